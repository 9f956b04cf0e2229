/*
 * Sends a business's refusal, with a typed reason, for the order passed in. initData reads the
 * order bean from the data extra and the id from the orderId extra. It fills in the discount, a
 * crossed-out total, the actual amount, and the business name and picture. Tapping the reason
 * button rejects an empty reason; otherwise businessRefuse posts the order id and reason. On
 * success the screen closes and an UpdataFarivoteEvent with change time 1 is posted on the default
 * EventBus.
 */
package com.lanrario.lifeonehshop.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanrario.lifeonehshop.R;
import com.lanrario.lifeonehshop.base.BaseActivity;
import com.lanrario.lifeonehshop.bean.SDBLBean;
import com.lanrario.lifeonehshop.databinding.ActivityBackmoneyBinding;
import com.lanrario.lifeonehshop.event.UpdataFarivoteEvent;
import com.lanrario.lifeonehshop.http.OkHttp3Utils;
import com.lanrario.lifeonehshop.http.ResultListener;
import com.lanrario.lifeonehshop.util.AppLog;
import com.lanrario.lifeonehshop.util.GlideUtils;
import com.lanrario.lifeonehshop.util.JsonUtils;
import com.lanrario.lifeonehshop.util.UrlParams;
import com.lanrario.lifeonehshop.util.UrlUtils;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class BackMoneyActivity extends BaseActivity {

    ActivityBackmoneyBinding binding;

    /**
     * Read from the orderId extra in initData, and only when the data extra holds a bean.
     */
    private String orderId;
    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding = ActivityBackmoneyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initData();
        binding.tvBackmoneyReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because of trim(), a reason of only spaces counts as empty and is rejected
                // before any request is sent.
                String reason = binding.etChangenickename.getText().toString().trim();
                if(StringUtils.isEmpty(reason)){
                    ToastUtils.showShort("请输入理由");
                    return;
                }
                businessRefuse(reason);
            }
        });
    }

    private void businessRefuse(String reason) {
        showLoading();
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.BUSINESSREFUSE), UrlParams.businessRefuse(orderId + "",reason), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                AppLog.e("BackMoneyActivity-BUSINESSREFUSE",result);
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                int code = jsonObject.optInt("code");
                // On code 0 the screen finishes first and the event is posted afterwards; the
                // toast and dismissLoading below still run in the same callback.
                if(code==0){
                    finish();
                    update();
                }

                // Shown for both success and failure codes, but an empty msg shows nothing.
                String msg = jsonObject.optString("msg");
                if(!StringUtils.isEmpty(msg)){
                    ToastUtils.showShort(msg);
                }
                dismissLoading();
            }

            @Override
            public void onFilure(Call call) {
                ToastUtils.showShort(getResources().getString(R.string.net_faile));
                dismissLoading();
            }
        });

    }
    /**
     * Subscribers registered on the default EventBus receive this event; this screen does not
     * register itself, since isRegisterEventBus returns false.
     */
    private void update(){
        UpdataFarivoteEvent updataFarivoteEvent = new UpdataFarivoteEvent();
        updataFarivoteEvent.setChangeTime(1);
        EventBus.getDefault().post(updataFarivoteEvent);
    }
    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            SDBLBean.RowsBean rowsBean = (SDBLBean.RowsBean) intent.getSerializableExtra("data");
            // When there is no bean, every view keeps its layout default and orderId stays unset.
            if (rowsBean != null) {
                orderId = getIntent().getExtras().getString("orderId");
                // For example, a discount of 8.5 shows as "8.5折"; a double always prints with a
                // decimal point, so 8 shows as "8.0折".
                double discount = rowsBean.getDiscount();
                binding.discount.setText(discount+"折");
                AppLog.e("退款 " + orderId);
                String totalMoney = rowsBean.getTotalMoney();
                if (!TextUtils.isEmpty(totalMoney)) {
                    binding.totalMoney.setText("￥" + totalMoney);
                    // setFlags replaces the paint's existing flags with the strike-through flag,
                    // so the original total appears crossed out.
                    binding.totalMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                }
                String actualMoney = rowsBean.getActualMoney();
                if (!TextUtils.isEmpty(actualMoney)) {
                    binding.fenjie.setText("￥" + actualMoney);
                }
                SDBLBean.RowsBean.ShBusinessBean shBusiness = rowsBean.getShBusiness();
                if (shBusiness != null) {
                    String businessImage = shBusiness.getBusinessImage();
                    String businessName = shBusiness.getBusinessName();
                    if (!StringUtils.isEmpty(businessName)) {
                        binding.businessName.setText(businessName);
                    }
                    if (!StringUtils.isEmpty(businessImage)) {
                        GlideUtils.glideNetWorkPicR(businessImage, binding.businessPhoto);
                    }
                }
            }

        }
    }
    @Override
    public void doNormalSet(int color) {
        // The passed color is ignored; this screen always hands the color_F5F5F5 resource to the
        // base implementation.
        super.doNormalSet(R.color.color_F5F5F5);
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
