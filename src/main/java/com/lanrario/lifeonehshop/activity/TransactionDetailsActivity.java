/*
 * Lists the logged-in business's transactions page by page, with pull-to-refresh and load-more.
 * getData posts the business id, a fixed "2" and pageNum. The reply goes to onNetDataSuccess on
 * code 0 and to onNetDataFailed otherwise. isRefresh and pageNum carry the mode from the trigger
 * to the callback: a refresh resets to page 1 and replaces the list, while load-more advances the
 * page and appends. allTotal from the latest reply decides when load-more ends.
 */
package com.lanrario.lifeonehshop.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanrario.lifeonehshop.R;
import com.lanrario.lifeonehshop.adapter.TransDetailsAdapterr;
import com.lanrario.lifeonehshop.base.BaseActivity;
import com.lanrario.lifeonehshop.bean.LoginUserInfo;
import com.lanrario.lifeonehshop.bean.TransDetailBean;
import com.lanrario.lifeonehshop.databinding.ActivityTransactiondetailsBinding;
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

public class TransactionDetailsActivity extends BaseActivity {

    ActivityTransactiondetailsBinding mBinding;
    RecyclerView mRv;
    TransDetailsAdapterr mAdapter;
    /**
     * Total row count from the latest successful reply; paging stops when the adapter holds this
     * many rows.
     */
    int allTotal;
    /**
     * 1-based page for the next request; load-more raises it before calling, and a failure lowers
     * it again.
     */
    int pageNum = 1;
    /**
     * Tells the callback whether to replace the list (first load or refresh) or append to it
     * (load-more).
     */
    boolean isRefresh = true;
    int userId;

    private int state;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBinding = ActivityTransactiondetailsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
        // The first load uses the defaults pageNum 1 and isRefresh true, so the first page
        // replaces the empty list.
        getData();

    }

    private void getData() {
        LoginManager loginManager = LoginManager.getInstance(this);
        // User info is read on each call, so every page request uses the business id stored at
        // that moment.
        LoginUserInfo userInfo = loginManager.getUserInfo();
        showLoading();
        String url = UrlUtils.getUrlType(UrlUtils.UrlType.SHTRANSACTION);
        OkHttp3Utils.sendPostRequest(url, UrlParams.shTransaction(String.valueOf(userInfo.getBusinessId()), "2", String.valueOf(pageNum)), new ResultListener() {
            @Override
            public void onSucess(Call call, String response) {
                AppLog.e("RegistActivity", response);
                JSONObject jsonObject = JsonUtils.pareJsonObject(response);
                // A non-zero code shows its msg, if there is one, and rolls back the same way as a
                // network failure.
                if (jsonObject.optInt("code") == 0) {
                    TransDetailBean transDetailBean = JsonUtils.parse(jsonObject.toString(), TransDetailBean.class);
                    onNetDataSuccess(transDetailBean);
                } else {
                    String msg = jsonObject.optString("msg");
                    if (!StringUtils.isEmpty(msg)) {
                        ToastUtils.showShort(msg);
                    }
                    onNetDataFailed();
                }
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
        mBinding.tdSmartRefresh.finishRefresh();
        mAdapter.loadMoreFail();
        if (!isRefresh) {
            pageNum--;
        }
    }

    @Override
    public void doNormalSet(int status) {
        // The status argument is ignored, and this screen passes the light grey color resource.
        super.doNormalSet(R.color.color_F5F5F5);
    }

    private void initView() {
        mBinding.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.tdSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // pageNum and isRefresh are reset before the call so the reply replaces the list
                // instead of being appended.
                pageNum = 1;
                isRefresh = true;
                getData();
            }
        });
        mRv = mBinding.rvTd;
        initRv();

    }

    private void initRv() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new TransDetailsAdapterr(R.layout.item_rv_transactiondetail_pro);
        mRv.setAdapter(mAdapter);
        mAdapter.setEmptyView(getEmptyView());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example: with 30 rows shown and allTotal 30, the footer ends and nothing is
                // sent; with 10 rows shown, pageNum goes from 1 to 2 and page 2 is requested.
                if (mAdapter.getData().size() == allTotal) {
                    mAdapter.loadMoreEnd();
                } else {
                    isRefresh = false;
                    pageNum++;
                    getData();
                }
            }
        }, mRv);
    }


    /**
     * Applies a parsed code-0 page: it stores allTotal, replaces or appends the rows according to
     * isRefresh, then ends load-more when the list reaches allTotal. A null bean is ignored, and a
     * non-zero code shows the bean's msg.
     */
    public void onNetDataSuccess(TransDetailBean response) {
        if (response == null)
            return;
        if (response.getCode() == 0) {
            allTotal = response.getTotal();
            List<TransDetailBean.RowsBean> rows = response.getRows();
            // Only the refresh path stops the pull spinner; both paths complete the load-more
            // footer so it can fire again.
            if (isRefresh) {
                if (mBinding.tdSmartRefresh != null) {
                    mBinding.tdSmartRefresh.finishRefresh();
                }
                mAdapter.loadMoreComplete();
                mAdapter.setNewData(rows);
            } else {
                mAdapter.loadMoreComplete();
                mAdapter.addData(rows);
            }
            // Example: allTotal 25 with 25 rows now in the adapter ends load-more, so the next
            // scroll to the bottom sends nothing.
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
