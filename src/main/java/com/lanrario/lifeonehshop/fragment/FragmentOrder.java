/*
 * Shows one tab of the business's order list, filtered by the order state given to newInstance,
 * with pull-to-refresh and paged load-more. Every list request goes to the BUSINESSODERLIST
 * endpoint with the business id, state, date range and page number. Results pass through
 * onNetDataSuccess, which replaces or appends rows depending on isRefresh. EventBus events drive
 * the rest: a DataEvent starts a confirm or refund request that reloads page 1 on success, and an
 * UpdataFarivoteEvent may change the date range and reload. pageNum, isRefresh and allTotal are
 * shared by all these paths, so each caller sets them before it sends a request.
 */
package com.lanrario.lifeonehshop.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanrario.lifeonehshop.R;
import com.lanrario.lifeonehshop.activity.OrderDetailActivity;
import com.lanrario.lifeonehshop.adapter.SDBLAdapterr;
import com.lanrario.lifeonehshop.bean.LoginUserInfo;
import com.lanrario.lifeonehshop.bean.SDBLBean;
import com.lanrario.lifeonehshop.databinding.FragmentOrderoneBinding;
import com.lanrario.lifeonehshop.event.DataEvent;
import com.lanrario.lifeonehshop.event.UpdataFarivoteEvent;
import com.lanrario.lifeonehshop.http.OkHttp3Utils;
import com.lanrario.lifeonehshop.http.ResultListener;
import com.lanrario.lifeonehshop.util.AppLog;
import com.lanrario.lifeonehshop.util.JsonUtils;
import com.lanrario.lifeonehshop.util.LoginManager;
import com.lanrario.lifeonehshop.util.UrlParams;
import com.lanrario.lifeonehshop.util.UrlUtils;

import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class FragmentOrder extends Fragment {

    /**
     * The page to request next. It starts at 1, goes up before a load-more and comes back down if
     * that load fails.
     */
    int pageNum = 1;
    /**
     * True when the next result should replace the list, false when it should be added to the end.
     */
    boolean isRefresh = true;
    SDBLAdapterr mAdapter;
    FragmentOrderoneBinding mBinding;
    RecyclerView mRv;
    /**
     * The state filter from the arguments. It is sent with every list request and also passed to
     * the adapter and the detail screen.
     */
    private int orderStates;
    /**
     * The row count the server reports for the whole filter. The list is complete once the adapter
     * holds this many rows.
     */
    int allTotal;
    int userId;
    LoadingPopupView loadingPopupView;
    /**
     * Both strings stay empty, meaning no date range, until an UpdataFarivoteEvent with changeTime
     * 1 sets them.
     */
    private String beginTime = "";
    private String endTime = "";

    private int state;
    /**
     * Lets only one confirm or refund run at a time. It is cleared when a request starts and set
     * again in both of that request's callbacks.
     */
    private boolean couldIn = true;

    public static FragmentOrder newInstance(int status) {
        FragmentOrder fragment = new FragmentOrder();
        Bundle args = new Bundle();
        args.putInt("orderStates", status);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The business id as a string. It stays null if no user is logged in when the view is created.
     */
    private String mBrandId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentOrderoneBinding.inflate(getLayoutInflater());
        View view = mBinding.getRoot();
        // getArguments must not be null here, so the fragment has to be built through newInstance.
        orderStates = getArguments().getInt("orderStates");
        getUserInfo();

        // The view can be created more than once for the same instance, while registration lasts
        // until onDestroy, so this check prevents registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initView();

        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(DataEvent messageEvent) {
        // Type 1 confirms the order and type 3 refunds it. Other types leave the gate open.
        if (couldIn){
            if (messageEvent != null) {
                int orderId = messageEvent.getOrderId();
                int type = messageEvent.getType();
                if (type == 1) {
                    couldIn = false;
                    showLoading();
                    businessConfirm(orderId);
                }else if (type == 3) {
                    couldIn = false;
                    showLoading();
                    businessRefund(orderId);
                }
            }
        }

    }
    private void businessRefund(int orderId) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.BUSINESSREFUND),
                UrlParams.businessRefund(String.valueOf(orderId)), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        // The gate is reopened before the result is checked, so a new confirm or
                        // refund can start whether or not this one worked.
                        couldIn = true;
                        AppLog.e("FragmentOrder-BUSINESSREFUND", result);
                        JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                        // On code 0 the list is reloaded from page 1 so the new order state shows.
                        // The server's msg is shown as a toast in either case.
                        if (jsonObject.optInt("code") == 0) {
                           pageNum = 1;
                           isRefresh = true;
                           businessOderList();
                        }
                        String msg = jsonObject.optString("msg");
                        if (!StringUtils.isEmpty(msg)) {
                            ToastUtils.showShort(msg);
                        }
                        dismissLoading();
                    }

                    @Override
                    public void onFilure(Call call) {
                        couldIn = true;
                        ToastUtils.showShort(getResources().getString(R.string.net_faile));
                        dismissLoading();
                    }
                });
    }

    private void getUserInfo() {
        LoginUserInfo loginUserInfo = LoginManager.getInstance(getActivity()).getUserInfo();
        if (loginUserInfo != null) {
            // Joining the int to an empty string turns it into text, so 42 becomes "42".
            mBrandId = loginUserInfo.getBusinessId() + "";
        }
    }

    private void businessConfirm(int orderId) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.BUSINESSCONFIRM),
                UrlParams.businessConfirm(String.valueOf(orderId)), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        couldIn = true;
                        AppLog.e("FragmentOrder-BUSINESSCONFIRM", result);
                        JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                        // Same flow as the refund: on code 0 page 1 is reloaded, any msg is shown
                        // as a toast, and the loading popup is closed.
                        if (jsonObject.optInt("code") == 0) {
                            pageNum = 1;
                            isRefresh = true;
                            businessOderList();
                        }
                        String msg = jsonObject.optString("msg");
                        if (!StringUtils.isEmpty(msg)) {
                            ToastUtils.showShort(msg);
                        }
                        dismissLoading();
                    }

                    @Override
                    public void onFilure(Call call) {
                        couldIn = true;
                        ToastUtils.showShort(getResources().getString(R.string.net_faile));
                        dismissLoading();
                    }
                });
    }

    private void businessOderList() {
        // Shows the shared loading popup. Both callbacks close it.
        showLoading();
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.BUSINESSODERLIST),
                UrlParams.businessOderList(mBrandId, String.valueOf(orderStates), beginTime, endTime, String.valueOf(pageNum)), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        AppLog.e("FragmentOrder-BUSINESSODERLIST", result);
                        JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                        if (jsonObject.optInt("code") == 0) {
                            // The whole response object is parsed into SDBLBean, so its code,
                            // total and rows come from the top level of the reply.
                            SDBLBean sdblBean = JsonUtils.parse(jsonObject.toString(), SDBLBean.class);
                            onNetDataSuccess(sdblBean);
                        } else {
                            String msg = jsonObject.optString("msg");
                            if (!StringUtils.isEmpty(msg)) {
                                ToastUtils.showShort(msg);
                            }
                            // A non-zero code is handled like a network failure: the refresh or
                            // load-more indicator is stopped and the page counter is rolled back.
                            onNetDataFailed();
                        }
                        dismissLoading();
                    }

                    @Override
                    public void onFilure(Call call) {
                        onNetDataFailed();
                        dismissLoading();
                    }
                });
    }

    /**
     * Ends the pull or load-more that asked; a page that did not load is asked for again next time.
     */
    private void onNetDataFailed() {
        mBinding.smartRefresh.finishRefresh();
        mAdapter.loadMoreFail();
        if (!isRefresh) {
            // Example: a load-more raised pageNum from 2 to 3. If it fails, pageNum drops back to
            // 2, so the next scroll asks for page 3 again.
            pageNum--;
        }
    }

    private void businessOderListS() {
        // Uses whatever isRefresh and pageNum were last set to, so the result may replace the list or
        // append to it.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.BUSINESSODERLIST),
                UrlParams.businessOderList(mBrandId, String.valueOf(orderStates), beginTime, endTime, String.valueOf(pageNum)), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        AppLog.e("FragmentOrder-BUSINESSODERLIST", result);
                        JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                        if (jsonObject.optInt("code") == 0) {
                            SDBLBean sdblBean = JsonUtils.parse(jsonObject.toString(), SDBLBean.class);
                            onNetDataSuccess(sdblBean);
                        } else {
                            String msg = jsonObject.optString("msg");
                            if (!StringUtils.isEmpty(msg)) {
                                ToastUtils.showShort(msg);
                            }
                        }
                    }

                    // A failed request leaves the list and the counters as they were and shows
                    // nothing to the user.
                    @Override
                    public void onFilure(Call call) {
                    }
                });
    }

    private void initView() {
        // Shows the state number as text, so 2 becomes "2".
        mBinding.textView.setText(orderStates + "");
        businessOderList();
        mBinding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh always goes back to page 1 and replaces the whole list.
                pageNum = 1;
                isRefresh = true;
                businessOderList();
            }
        });
        mRv = mBinding.rcv;
        initRv();

    }

    public View getEmptyView() {
        View view = LayoutInflater.from(getActivity())
                .inflate(R.layout.item_empty_lay, null);
        return view;
    }

    private void initRv() {
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new SDBLAdapterr(getActivity(), R.layout.item_rv_sdbl, orderStates);
        mRv.setAdapter(mAdapter);
        mAdapter.setEmptyView(getEmptyView());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read back from the adapter's own data, so the tapped position matches
                // what is on screen.
                SDBLBean.RowsBean item = (SDBLBean.RowsBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                int orderId = item.getOrderId();
                // Both extras are strings, so the detail screen gets the state and the id as text.
                bundle.putString("orderStates", String.valueOf(orderStates));
                bundle.putString("orderId", String.valueOf(orderId));
                ActivityUtils.startActivity(bundle, OrderDetailActivity.class);
            }
        });


        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Stops paging once the adapter holds every row the server reported. Otherwise it
                // moves to the next page and asks for rows to add to the end.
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

    public void onNetDataSuccess(SDBLBean baseData) {

        if (null != baseData) {
            if (baseData.getCode() == 0) {
                // The total is updated with every page, so if the server's count changes, the
                // point where the list ends moves with it.
                allTotal = baseData.getTotal();
                List<SDBLBean.RowsBean> list = baseData.getRows();
                if (isRefresh) {
                    if (mBinding.smartRefresh != null) {
                        mBinding.smartRefresh.finishRefresh();
                    }

                    // Load-more is marked complete on both paths, so the adapter can ask for
                    // another page after this one.
                    mAdapter.loadMoreComplete();
                    mAdapter.setNewData(list);
                } else {
                    mAdapter.loadMoreComplete();
                    mAdapter.addData(list);
                }

                // Example: a total of 25 that arrives as pages of 10, 10 and 5 rows reaches 25
                // after the third page, and load-more ends there.
                if (mAdapter.getData().size() == allTotal) {
                    mAdapter.loadMoreEnd();
                }
            } else {
                ToastUtils.showShort(baseData.getMsg());
            }
        }

    }

    public void showLoading() {
        // The popup is created once and reused. The isShow check below stops it being shown again
        // while it is already visible.
        if (loadingPopupView == null) {
            loadingPopupView = new XPopup.Builder(getActivity())
                    .asLoading("加载中...");
        }
        if (loadingPopupView.isShow()) {
            return;
        }
        loadingPopupView.show();
    }

    public void dismissLoading() {
        if (loadingPopupView != null) {
            // Every request shares this one popup, so the first callback to finish closes it for
            // all of them.
            loadingPopupView.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(UpdataFarivoteEvent event) {
        // changeTime 1 replaces the date range. Any other value keeps the previous range and
        // simply re-requests without a popup. Either way the list restarts at page 1.
        if (event.getChangeTime() == 1) {
            beginTime = event.getBeginTime();
            endTime = event.getEndTime();
        }
        // The date range may have changed, so the list restarts at page 1 and the result replaces
        // the whole list.
        pageNum = 1;
        isRefresh = true;
        businessOderListS();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Kept while the page has no view, so a range confirmed then still reaches it.
        EventBus.getDefault().unregister(this);
    }
}
