/*
 * Shows a merchant's income for one month. The header totals come from cached user info, while the
 * month's rows and their sum come from a POST request keyed by business id and the month text in
 * incomeTime. That text is the shared state: setUpView fills it with the current month and
 * showTime replaces it with the picked one. Each then calls sendPostIncome, which reads the text
 * back at send time. The response callback rebuilds dataList and mMonthSum from scratch, then
 * updateUi and the adapter show them. The refresh and load-more gestures close their indicators
 * after a delay and send no request.
 */
package com.lanrario.lifeonehshop.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanrario.lifeonehshop.R;
import com.lanrario.lifeonehshop.adapter.AdapterIncomeBread;
import com.lanrario.lifeonehshop.base.BaseActivity;
import com.lanrario.lifeonehshop.bean.InComeBean;
import com.lanrario.lifeonehshop.bean.UserInfoMsg;
import com.lanrario.lifeonehshop.databinding.ActivityIncomeBreakdownBinding;
import com.lanrario.lifeonehshop.http.OkHttp3Utils;
import com.lanrario.lifeonehshop.http.ResultListener;
import com.lanrario.lifeonehshop.util.AppLog;
import com.lanrario.lifeonehshop.util.JsonUtils;
import com.lanrario.lifeonehshop.util.UrlParams;
import com.lanrario.lifeonehshop.util.UrlUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 收益明细页面
 */
public class ActivityIncomeBreakDown extends BaseActivity implements View.OnClickListener {
    ActivityIncomeBreakdownBinding binding;
    private AdapterIncomeBread adapterIncome;
    private List<InComeBean> dataList;
    private UserInfoMsg userInfo;
    /**
     * Row count reported by the server; rows are parsed only when it is above 0.
     */
    private int total = 0;
    /**
     * Stays null when no row was added, and updateUi then shows 0.00.
     */
    private BigDecimal mMonthSum;//最终金额 BigDecimal
    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding=ActivityIncomeBreakdownBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initOnClickListener();
        setUpView();
    }

    private void initOnClickListener() {
        binding.backIv.setOnClickListener(this);
        binding.incomeTime.setOnClickListener(this);
    }

    private void setUpView() {
        adapterIncome=new AdapterIncomeBread(R.layout.adapter_income_item);
        binding.recycIncome.setLayoutManager(new LinearLayoutManager(ActivityIncomeBreakDown.this));
        binding.recycIncome.setAdapter(adapterIncome);
        // Read once here. If it is null, the header keeps its layout text and sendPostIncome
        // returns without a request.
        userInfo = mLogin.getUserInfoPerSonal();
        if (userInfo!=null){
            // An empty income string is shown as "0" instead of blank.
            if (TextUtils.isEmpty(userInfo.getBusinessIncome())){
                binding.incomeAll.setText("0");
            }else {
                binding.incomeAll.setText(""+userInfo.getBusinessIncome());
            }
            String businessDayIncome = userInfo.getBusinessDayIncome();
            if (!StringUtils.isEmpty(businessDayIncome)){
                binding.incomeDay.setText(businessDayIncome);
            }else {
                binding.incomeDay.setText("0");
            }
        }
        binding.refsh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                new Handler().postDelayed(()->
                        refreshLayout.finishLoadMore(),500
                );
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                new Handler().postDelayed(()->
                        refreshLayout.finishRefresh(),1000);
            }
        });
        // The same year-month pattern is used by the picker, so the request always receives the
        // month in one form.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        Date date=new Date();
        String format = sdf.format(date);
        binding.incomeTime.setText(format);
        // The early return and both callbacks in sendPostIncome each call dismissLoading.
        showLoading();
        sendPostIncome(true);
    }

    private void sendPostIncome(boolean refrsh) {
        if (userInfo == null) {
            dismissLoading();
            return;
        }
        // The month parameter is taken from the label text at the moment of sending, not from a
        // stored date.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.SHINCOME),
                UrlParams.buildIncomeList(userInfo.getBusinessId(),binding.incomeTime.getText().toString()),
                new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        JSONObject json = JsonUtils.pareJsonObject(result);
                        AppLog.e("total  "+result);
                        // Reset on every response, so rows from an earlier month never carry over.
                        // A non-zero code leaves the list empty and the header at 0.00.
                        dataList=new ArrayList<>();
                        mMonthSum=null;
                        // Code 0 marks success; any other code shows the server's msg text.
                        if (json.optInt("code") == 0) {
                            total = json.optInt("total");
                            if (total>0){
                                JSONArray data = json.optJSONArray("rows");
                                for (int i = 0; i < data.length(); i++) {
                                    // If getJSONObject throws for a row, that row is skipped, adds
                                    // nothing to the sum, and the loop carries on.
                                    try {
                                        InComeBean bean = JsonUtils.parse(data.getJSONObject(i).toString(),InComeBean.class);
                                        dataList.add(bean);
                                         // The sum is kept exact and cut, not rounded, to
                                         // two places. For example, a running sum of 1.239 is
                                         // shown as 1.23.
                                         mMonthSum = (mMonthSum == null ? BigDecimal.ZERO : mMonthSum).add(new BigDecimal(bean.getIncomeMoney())).setScale(2,BigDecimal.ROUND_DOWN);
                                        AppLog.e("计算  "+String.valueOf(mMonthSum));
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        } else {
                            ToastUtils.showShort(json.optString("msg"));
                        }
                        // The sum label is updated before the list, and both run on success and
                        // error codes alike.
                        updateUi();
                        adapterIncome.setNewData(dataList);
                        binding.refsh.finishLoadMore();
                        dismissLoading();
                        AppLog.e("商户收益列表 " + result);
                    }
                    @Override
                    public void onFilure(Call call) {
                        dismissLoading();
                        binding.refsh.finishLoadMore();
                    }
                });

    }
    private void updateUi() {
        // The sum already has scale 2, so toString prints two decimals, such as 12.50.
        if (mMonthSum!=null){
            binding.incomeAllTv.setText("收入￥"+mMonthSum.toString());
        }else {
            binding.incomeAllTv.setText("收入￥0.00");
        }

    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.income_time:
                showTime();
                break;
        }
    }
    private void showTime() {
        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(ActivityIncomeBreakDown.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Formats the picked date to year-month so the label and the request parameter
                // match what setUpView produced.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                String s = sdf.format(date);
                binding.incomeTime.setText(s);
                showLoading();
                // The loading view shows at once, but the request starts 500 ms later and reads
                // the label then.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sendPostIncome(true);
                    }
                },500);
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .build();
        // The setType flags enable only the first two columns, year and month, which matches the
        // year-month label.
        pvTime.show();
    }
}
