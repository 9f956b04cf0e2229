/*
 * Shows a paged list of orders filtered by the search key and confirm status from the launching
 * intent's extras and by the logged-in user's brand id. businessOderList posts these filters with
 * the current pageNum. Its callback sends a code-0 reply to onNetDataSuccess, and any other code
 * or a network failure to onNetDataFailed. Pull-to-refresh resets pageNum to 1 and sets isRefresh,
 * so the reply replaces the list. Load-more clears isRefresh and advances pageNum, so the reply is
 * appended. allTotal, taken from each reply, tells when the list is complete and load-more should
 * stop.
 */
package com.lanrario.lifeonehshop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanrario.lifeonehshop.R;
import com.lanrario.lifeonehshop.adapter.SDBLAdapterr;
import com.lanrario.lifeonehshop.base.BaseActivity;
import com.lanrario.lifeonehshop.bean.LoginUserInfo;
import com.lanrario.lifeonehshop.bean.SDBLBean;
import com.lanrario.lifeonehshop.databinding.ActivitySearchBinding;
import com.lanrario.lifeonehshop.http.OkHttp3Utils;
import com.lanrario.lifeonehshop.http.ResultListener;
import com.lanrario.lifeonehshop.util.AppLog;
import com.lanrario.lifeonehshop.util.JsonUtils;
import com.lanrario.lifeonehshop.util.LoginManager;
import com.lanrario.lifeonehshop.util.UrlParams;
import com.lanrario.lifeonehshop.util.UrlUtils;

import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class SearchActivity extends BaseActivity {

    ActivitySearchBinding binding;
    RecyclerView mRv;
    /**
     * Row count the server reports for the whole query; it is compared with the adapter's size to
     * decide when paging ends.
     */
    int allTotal;
    /**
     * 1-based page to request next; a load-more raises it before the call, and onNetDataFailed
     * lowers it again if that call fails.
     */
    int pageNum = 1;
    private String searchKey;
    private String confirmStatus;

    /**
     * Stays 0 when no login user info is stored, and is then sent as "0".
     */
    private int mBrandId;
    SDBLAdapterr mAdapter;
    /**
     * True while the pending request is the first load or a pull-to-refresh, so its rows replace
     * the list; false for load-more, so they are appended.
     */
    boolean isRefresh = true;
    int userId;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initView();
        // The brand id is read before the first request below, because businessOderList sends it.
        getUserInfo();
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                // Missing extras leave searchKey and confirmStatus null, and they are handed to
                // the request params as they are.
                searchKey = extras.getString("searchKey");
                confirmStatus = extras.getString("confirmStatus");
            }
        }
        // The first load runs with the defaults isRefresh true and pageNum 1, so page 1 fills the
        // empty list.
        businessOderList();
    }

    private void getUserInfo() {
        LoginManager loginManager = LoginManager.getInstance(this);
        LoginUserInfo userInfo = loginManager.getUserInfo();
        if (userInfo != null) {
            mBrandId = userInfo.getBrandId();
        }
    }

    private void initView() {
        binding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                isRefresh = true;
                businessOderList();
            }
        });
        mRv = binding.rvSport;

        initRv();

        binding.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initRv() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SDBLAdapterr(this, R.layout.item_rv_sdbl, -1);
        mRv.setAdapter(mAdapter);
        mAdapter.setEmptyView(getEmptyView());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a row opens its order detail, with the status and id passed as strings
                // in the extras.
                List<SDBLBean.RowsBean> data = adapter.getData();
                SDBLBean.RowsBean rowsBean = data.get(position);
                Bundle bundle = new Bundle();
                int orderId = rowsBean.getOrderId();
                bundle.putString("orderStates", String.valueOf(rowsBean.getOrderStatus()));
                bundle.putString("orderId", String.valueOf(orderId));
                ActivityUtils.startActivity(bundle, OrderDetailActivity.class);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example: with 20 rows shown and allTotal 20, no request is sent and the footer
                // shows the end; with 10 rows shown, pageNum goes from 1 to 2 and page 2 is
                // requested.
                if (mAdapter.getData().size() == allTotal) {
                    mAdapter.loadMoreEnd();
                } else {
                    isRefresh = false;
                    pageNum++;
                    businessOderList();
                }
            }
        }, mRv);
    }

    private void businessOderList() {
        showLoading();
        String url = UrlUtils.getUrlType(UrlUtils.UrlType.BUSINESSODERLIST);
        // The two empty strings fill parameters this screen does not filter on; mBrandId and
        // pageNum are sent as decimal strings.
        OkHttp3Utils.sendPostRequest(url, UrlParams.businessOderListPro(String.valueOf(mBrandId), confirmStatus, "", "", searchKey, String.valueOf(pageNum)), new ResultListener() {
            @Override
            public void onSucess(Call call, String response) {
                AppLog.e("FragmentOrder-BUSINESSODERLIST", response);
                JSONObject jsonObject = JsonUtils.pareJsonObject(response);
                // A reply whose code is not 0 shows its msg, if there is one, and is then handled
                // like a network failure.
                if (jsonObject.optInt("code") == 0) {
                    SDBLBean sdblBean = JsonUtils.parse(jsonObject.toString(), SDBLBean.class);
                    onNetDataSuccess(sdblBean);
                } else {
                    String msg = jsonObject.optString("msg");
                    if (!StringUtils.isEmpty(msg)) {
                        ToastUtils.showShort(msg);
                    }
                    onNetDataFailed();
                }
                // The dialog is dismissed on both branches, so it does not stay up after a server
                // error.
                dismissLoading();
            }

            @Override
            public void onFilure(Call call) {
                ToastUtils.showShort(getResources().getString(R.string.net_faile));
                onNetDataFailed();
                dismissLoading();
            }
        });
    }

    /**
     * Ends the pull or load-more that asked; a page that did not load is asked for again next time.
     */
    private void onNetDataFailed() {
        binding.smartRefresh.finishRefresh();
        mAdapter.loadMoreFail();
        if (!isRefresh) {
            pageNum--;
        }
    }

    /**
     * Applies a parsed code-0 page: it records allTotal, replaces or appends the rows according to
     * isRefresh, and ends load-more once the list holds allTotal rows. A null bean is ignored.
     */
    public void onNetDataSuccess(SDBLBean response) {
        if (response == null)
            return;
        if (response.getCode() == 0) {
            allTotal = response.getTotal();
            List<SDBLBean.RowsBean> rows = response.getRows();
            // Only the refresh path stops the pull spinner; both paths complete the load-more
            // footer so it can trigger again.
            if (isRefresh) {
                if (binding.smartRefresh != null) {
                    binding.smartRefresh.finishRefresh();
                }
                mAdapter.loadMoreComplete();
                mAdapter.setNewData(rows);
            } else {
                mAdapter.loadMoreComplete();
                mAdapter.addData(rows);
            }
            // Example: if allTotal is 25 and the appended pages have brought the list to 25 rows,
            // load-more is ended and the footer stops asking for more.
            if (mAdapter.getData().size() == allTotal) {
                mAdapter.loadMoreEnd();
                return;
            }
        } else {
            ToastUtils.showShort(response.getMsg());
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
