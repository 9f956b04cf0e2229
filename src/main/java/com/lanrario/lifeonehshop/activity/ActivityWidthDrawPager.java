/*
 * Shows the current business's withdrawal records in a list. initViews inflates the layout and
 * calls setUpView, which attaches an AdapterWidthDraw to the RecyclerView, shows the loading
 * indicator and sends one POST keyed by the business id. The reply callback parses each row into a
 * WidthDrawListBean, then either replaces or appends the adapter data depending on the isRefsh
 * flag. Both the success and failure callbacks dismiss the loading indicator. total and dataList
 * are overwritten by each successful reply.
 */
package com.lanrario.lifeonehshop.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanrario.lifeonehshop.R;
import com.lanrario.lifeonehshop.adapter.AdapterWidthDraw;
import com.lanrario.lifeonehshop.base.BaseActivity;
import com.lanrario.lifeonehshop.bean.WidthDrawListBean;
import com.lanrario.lifeonehshop.databinding.ActivityWidthDrawBinding;
import com.lanrario.lifeonehshop.http.OkHttp3Utils;
import com.lanrario.lifeonehshop.http.ResultListener;
import com.lanrario.lifeonehshop.util.AppLog;
import com.lanrario.lifeonehshop.util.JsonUtils;
import com.lanrario.lifeonehshop.util.UrlParams;
import com.lanrario.lifeonehshop.util.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityWidthDrawPager extends BaseActivity implements View.OnClickListener {

    ActivityWidthDrawBinding binding;
    private AdapterWidthDraw adapterWidthDraw;
    private String userId;
    /**
     * Holds the server's total field from the latest reply; zero means the empty view is shown
     * instead of rows.
     */
    private int total = 0;
    private int pager = 1;
    /**
     * Rebuilt as a fresh list on each successful reply that has rows, so it only ever holds the
     * latest response.
     */
    private List<WidthDrawListBean> dataList;
    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding = ActivityWidthDrawBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setOnClickListener();

        setUpView();
    }

    private void setOnClickListener() {
        binding.backIv.setOnClickListener(this);
    }

    private void setUpView() {
        adapterWidthDraw = new AdapterWidthDraw(R.layout.adapter_widthdraw_item);
        binding.recycWidthDraw.setLayoutManager(new LinearLayoutManager(this));
        binding.recycWidthDraw.setAdapter(adapterWidthDraw);
        showLoading();
        // userId must be set before sendPostWidthDraw, because the request body is built from it;
        // concatenating with "" turns the business id into a string.
        userId = mLogin.getUserInfo().getBusinessId()+"";
        // true makes this first reply replace whatever the adapter holds rather than append to it.
        sendPostWidthDraw(true);

        binding.refsh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {


            }
        });


    }

    /**
     * isRefsh picks setNewData (replace) when true and addData (append) when false; on the path
     * with rows, both end the refresh layout's load-more state.
     */
    private void sendPostWidthDraw(boolean isRefsh) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.WIDTHDRAW), UrlParams.buildWidthDraw(userId + ""), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                AppLog.e("提现明细 "+result);
                int code = jsonObject.optInt("code");
                // code 0 means success; any other code shows the server's msg as a toast and
                // leaves the list untouched.
                if (code == 0) {
                    total = jsonObject.optInt("total");
                    // For example, total 3 with three rows yields three beans; total 0 skips
                    // parsing and sets the empty view instead.
                    if(total>0){
                        JSONArray rows = jsonObject.optJSONArray("rows");
                        dataList = new ArrayList<>();
                        for (int i = 0; i < rows.length(); i++) {
                            // A row that fails to read is printed and skipped, so the list can
                            // come out shorter than rows.
                            try {
                                JSONObject row = rows.getJSONObject(i);
                                WidthDrawListBean widthDrawListBean = JsonUtils.parse(row.toString(), WidthDrawListBean.class);
                                dataList.add(widthDrawListBean);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                        if(isRefsh){
                            adapterWidthDraw.setNewData(dataList);
                        }else{
                            adapterWidthDraw.addData(dataList);
                        }
                        binding.refsh.finishLoadMore();
                    }else{
                        adapterWidthDraw.setEmptyView(getEmptyView());
                    }
                } else {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                }
                // Runs after both success and error codes, so the indicator opened by showLoading
                // is closed either way.
                dismissLoading();
            }

            @Override
            public void onFilure(Call call) {
                // On network failure the list keeps its contents; only the load-more state and the
                // loading indicator are reset.
                binding.refsh.finishLoadMore();
                dismissLoading();
            }
        });

    }


    @Override
    public void onClick(View v) {
        // Only the back icon is registered with this listener, so any other id is ignored.
        if (v.getId() == R.id.back_iv) {
            finish();
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }


}
