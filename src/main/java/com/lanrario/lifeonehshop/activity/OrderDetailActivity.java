/*
 * Shows one order's details to the business and lets it confirm the order, accept a refund, or
 * open BackMoneyActivity. The order id comes from the intent extra "orderId". initViews wires the
 * buttons and queries the order, and onResume queries it again, so the screen is refilled each
 * time it returns to the foreground. onNetSuccess fills the views and stores the status codes, the
 * business phone and the rowsBean summary, which the click handlers read later. Confirm and refund
 * each post the order id; on a zero code they close the screen and post an UpdataFarivoteEvent for
 * other subscribers.
 */
package com.lanrario.lifeonehshop.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanrario.lifeonehshop.R;
import com.lanrario.lifeonehshop.base.BaseActivity;
import com.lanrario.lifeonehshop.bean.OrderDetailBean;
import com.lanrario.lifeonehshop.bean.SDBLBean;
import com.lanrario.lifeonehshop.databinding.ActivityOrderdetailBinding;
import com.lanrario.lifeonehshop.event.UpdataFarivoteEvent;
import com.lanrario.lifeonehshop.http.OkHttp3Utils;
import com.lanrario.lifeonehshop.http.ResultListener;
import com.lanrario.lifeonehshop.util.AppLog;
import com.lanrario.lifeonehshop.util.GlideUtils;
import com.lanrario.lifeonehshop.util.JsonUtils;
import com.lanrario.lifeonehshop.util.UrlParams;
import com.lanrario.lifeonehshop.util.UrlUtils;

import java.math.BigDecimal;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class OrderDetailActivity extends BaseActivity {


    ActivityOrderdetailBinding binding;
    private String orderId;

    /**
     * Set by each successful query and replaced even when the reply's phone is empty. It stays
     * null until the first reply, and the phone row passes that null to callPhone if tapped
     * earlier.
     */
    private String businessPhone;
    /**
     * Rebuilt on every successful query and handed to BackMoneyActivity. It is null before the
     * first successful reply.
     */
    private SDBLBean.RowsBean rowsBean;

    /**
     * Both codes are overwritten by each query. onNetSuccess compares them to decide which
     * sections, buttons and status texts appear.
     */
    int confirmStatus;
    private int orderStatus;

    @Override
    protected void initViews(Bundle savedInstanceState) {

        // The layout is bound before initView attaches listeners to its views. The orderId read
        // here is the id every request on this screen posts.
        binding = ActivityOrderdetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        orderId = getIntent().getStringExtra("orderId");

        initView();
        businessOrderIfo(orderId);
    }

    //    查询接口
    private void businessOrderIfo(String oid) {
        // Loading is dismissed in both callbacks. A zero code is the only success; any other code
        // shows the server msg, if there is one, and leaves the views unchanged.
        showLoading();
        // String.valueOf turns a null id into the text "null" rather than throwing.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.BUSINESSORDERIFO), UrlParams.businessOrderIfo(String.valueOf(oid)), new ResultListener() {
            @Override
            public void onSucess(Call call, String body) {
                AppLog.e("OrderDetailActivity-BUSINESSORDERIFO", body);
                JSONObject jsonObject = JsonUtils.pareJsonObject(body);
                if (jsonObject.optInt("code") == 0) {
                    // The whole reply is turned back into text and parsed as OrderDetailBean, so
                    // onNetSuccess gets the outer wrapper and reads its data itself.
                    OrderDetailBean orderDetailBean = JsonUtils.parse(jsonObject.toString(), OrderDetailBean.class);
                    onNetSuccess(orderDetailBean);
                } else {
                    String msg = jsonObject.optString("msg");
                    if (!StringUtils.isEmpty(msg)) {
                        ToastUtils.showShort(msg);
                    }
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
     * A null data leaves the screen and the saved status codes untouched. Fields that come back
     * empty keep whatever text they already had, which matters when onResume refreshes the screen.
     */
    private void onNetSuccess(OrderDetailBean result) {

        OrderDetailBean.DataBean data = result.getData();
        if (data != null) {

            confirmStatus = data.getConfirmStatus();
            orderStatus = data.getOrderStatus();

            // A fresh summary is built on each reply. Its business part is attached only when
            // shBusiness is present, so a reply without it yields a summary with no business.
            rowsBean = new SDBLBean.RowsBean();
            SDBLBean.RowsBean.ShBusinessBean shBusinessBean = new SDBLBean.RowsBean.ShBusinessBean();


            OrderDetailBean.DataBean.ShBusinessBean shBusiness = data.getShBusiness();
            if (shBusiness != null) {
                String businessName = shBusiness.getBusinessName();
                businessPhone = shBusiness.getBusinessPhone();
                if (!TextUtils.isEmpty(businessName)) {
                    binding.businessName.setText(businessName);
                    shBusinessBean.setBusinessName(businessName);
                }

                String businessImage = shBusiness.getBusinessImage();

                if (!TextUtils.isEmpty(businessImage)) {
                    shBusinessBean.setBusinessImage(businessImage);
                    GlideUtils.glideNetWorkPicR(businessImage, binding.businessPhoto);
                }
                rowsBean.setShBusiness(shBusinessBean);
            }


            double discount = data.getDiscount();

            // The discount double is shown as is with 折 appended, e.g. 8.5 shows as 8.5折. The same
            // text is repeated in tvDiscount further down.
            binding.discount.setText(discount + "折");
            rowsBean.setDiscount(discount);
            String totalMoney = data.getTotalMoney();
            if (!TextUtils.isEmpty(totalMoney)) {
                binding.totalMoney.setText("￥" + totalMoney);
                // OR-ing the flag keeps the paint's other flags, and setting it again on a refresh
                // changes nothing.
                binding.totalMoney.getPaint().setFlags(binding.totalMoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中线
                rowsBean.setTotalMoney(totalMoney);
            }

            String actualMoney = data.getActualMoney();
            if (!TextUtils.isEmpty(actualMoney)) {
                binding.actualMoney.setText("￥" + actualMoney);
                rowsBean.setActualMoney(actualMoney);
            }

            String orderNumber = data.getOrderNumber();
            if (!TextUtils.isEmpty(orderNumber)) binding.orderNumber.setText(orderNumber);
            String createTime = data.getCreateTime();
            if (!TextUtils.isEmpty(createTime)) binding.payTime.setText(createTime);


            // Confirm-time row: hidden for an unconfirmed status-2 order and shown with its time
            // for a confirmed one. Statuses 3, 4 and 5 show it again further down; any other
            // combination leaves it as it was.
            if (confirmStatus == 0 && orderStatus == 2) {
                binding.llConfirmTime.setVisibility(View.GONE);
            } else if (orderStatus == 2 && confirmStatus == 1) {
                //已确认
                binding.llConfirmTime.setVisibility(View.VISIBLE);
                String confirmTime = data.getConfirmTime();
                if (!TextUtils.isEmpty(confirmTime)) {
                    binding.tvConfirmTime.setText(confirmTime);
                }
            }

            // Any payType other than 1, including 0, is labelled 支付宝 (Alipay); only 1 is labelled
            // 微信 (WeChat).
            String typeStr = "支付宝";
            int payType = data.getPayType();
            if (payType == 1) {
                typeStr = "微信";
            }

            if (!TextUtils.isEmpty(typeStr)) binding.payTypeStr.setText(typeStr);


            OrderDetailBean.DataBean.ShUserBean shUser = data.getShUser();
            if (shUser != null) {
                String userNickname = shUser.getUserNickname();
                String userPhone = shUser.getUserPhone();
                // The row is filled when at least one of the two values is non-empty, with the two
                // joined by three spaces.
                if (!StringUtils.isEmpty(userNickname) || !StringUtils.isEmpty(userPhone)) {
                    binding.usermsg.setText(userNickname + "   " + userPhone);
                }
            }


            // The summary rows repeat the total, the discount and the paid amount, without the
            // strike-through.
            if (!TextUtils.isEmpty(totalMoney)) {
                binding.tvAmonutmoney.setText("￥" + totalMoney);
            }

            binding.tvDiscount.setText(discount + "折");
            if (!StringUtils.isEmpty(actualMoney)) {
                binding.tvShifu.setText("￥" + actualMoney);
            }


            String businessShare = data.getBusinessShare();
            if (!StringUtils.isEmpty(businessShare)) {

                // The other share is 100 minus the business share. For example, "30" gives 70.0
                // and shows as 70%/30%. intValue truncates, so "12.5" gives 87.5 and shows as
                // 87%/12.5%. A non-numeric share makes Double.valueOf throw NumberFormatException.
                BigDecimal otherShare = BigDecimal.valueOf(100.0).subtract(BigDecimal.valueOf(Double.valueOf(businessShare)));
                int otherPercent = BigDecimal.valueOf(Double.valueOf(otherShare.toString())).intValue();
                binding.businessShare.setText(otherPercent + "%/" + businessShare + "%");
            }

            double businessIncome = data.getBusinessIncome();
            // The income double uses Java's text form, e.g. 12.5 shows as ￥12.5.
            binding.businessIncome.setText("￥" + businessIncome);

            // A confirmed status-2 order hides the confirm button, so confirmation cannot be sent
            // again from this screen.
            if (confirmStatus == 1 && orderStatus == 2) {
                //已确认
                binding.tvStatus.setText("已确认");
                binding.tvStatusDes.setText("感谢您对平台的支持");
                binding.llButtonSurepay.setVisibility(View.GONE);
            }

            // Statuses 3, 4 and 5 share the refund section and also hide the confirm button. Each
            // then sets its own status text and its own visibility for the refund-button and
            // refund-time rows.
            if (orderStatus == 4 || orderStatus == 3 || orderStatus == 5) {
                binding.llConfirmTime.setVisibility(View.VISIBLE);
                String confirmTime = data.getConfirmTime();
                if (!TextUtils.isEmpty(confirmTime)) {
                    binding.tvConfirmTime.setText(confirmTime);
                }


                double refundMoney = data.getRefundMoney();
                binding.refundMoney.setText("￥" + refundMoney);
                String refundReason = data.getRefundReason();
                String refundType = data.getRefundType();
                // When present, the refund type is prefixed in brackets, e.g. type A with reason B
                // shows as [A] B. Without a reason, the reason view is not touched.
                String typePre = "";
                if (!TextUtils.isEmpty(refundType)) typePre = "[" + refundType + "] ";

                if (!TextUtils.isEmpty(refundReason)) binding.refundReason.setText(typePre + refundReason);
                String refundApplyTime = data.getRefundApplyTime();
                if (!TextUtils.isEmpty(refundApplyTime)) binding.refundApplyTime.setText(refundApplyTime);

                binding.llButtonSurepay.setVisibility(View.GONE);
                binding.llTuikuanxinxi.setVisibility(View.VISIBLE);


                // Status 4 (refund succeeded) shows the refund time and hides the refund buttons.
                if (orderStatus == 4) {
                    binding.tvStatus.setText("退款成功");
                    binding.tvStatusDes.setText("感谢您对平台的支持");
                    binding.llTuikuanButton.setVisibility(View.GONE);
                    binding.llTuikuanshijian.setVisibility(View.VISIBLE);
                    String refundTime = data.getRefundTime();
                    if (!TextUtils.isEmpty(refundTime)) {
                        binding.tvTuikuanshijian.setText(refundTime);
                    }
                }

                // Status 3 (refund requested) keeps the refund buttons visible. INVISIBLE keeps
                // the space of the time row in the layout, while the other statuses remove it.
                if (orderStatus == 3) {
                    binding.tvStatus.setText("申请退款");
                    binding.tvStatusDes.setText("用户申请退款");
                    binding.llTuikuanButton.setVisibility(View.VISIBLE);
                    binding.llTuikuanshijian.setVisibility(View.INVISIBLE);
                }

                if (orderStatus == 5) {
                    //退款失败
                    binding.tvStatus.setText("退款失败");
                    // The refusal reason is appended after 原因： exactly as received.
                    String refundRefuseReason = data.getRefundRefuseReason();
                    binding.tvStatusDes.setText("原因：" + refundRefuseReason);
                    binding.llTuikuanButton.setVisibility(View.GONE); //底部按钮
                    binding.llTuikuanshijian.setVisibility(View.GONE); //退款时间
                }

            }

        }

    }

    @Override
    public void doNormalSet(int layoutColor) {
        // The passed color is ignored, and the base class always receives color_EE2A1A.
        super.doNormalSet(R.color.color_EE2A1A);
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    /**
     * Each listener reads orderId, businessPhone or rowsBean at click time, so it uses whatever
     * the latest query stored.
     */
    private void initView() {
        binding.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.llPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPhone(OrderDetailActivity.this, businessPhone);
            }
        });

        // The confirm button, tvSureback (refund) and tvNo (BackMoneyActivity) each act on the
        // orderId from the intent.
        binding.llButtonSurepay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                businessConfirm(orderId);
            }
        });

        binding.tvSureback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                businessRefund(orderId);
            }
        });

        binding.tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backMoney();
            }
        });
    }

    private void backMoney() {
        // BackMoneyActivity receives the summary under "data" and the id under "orderId". The
        // summary is null if no query has succeeded yet.
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", rowsBean);
        bundle.putString("orderId", orderId);
        ActivityUtils.startActivity(bundle, BackMoneyActivity.class);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The order is queried again so that returning from BackMoneyActivity or another screen
        // shows the current status.
        businessOrderIfo(orderId);
    }


    //确认支付
    private void businessConfirm(String oid) {
        // On a zero code the screen finishes and posts the update event. The server msg is toasted
        // for any code, so success text is shown too. A non-zero code keeps the screen open.
        showLoading();
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.BUSINESSCONFIRM), UrlParams.businessConfirm(String.valueOf(oid)), new ResultListener() {
            @Override
            public void onSucess(Call call, String body) {
                AppLog.e("OrderDetailActivity-BUSINESSCONFIRM", body);
                JSONObject jsonObject = JsonUtils.pareJsonObject(body);
                if (jsonObject.optInt("code") == 0) {
                    finish();
                    update();
                }
                String msg = jsonObject.optString("msg");
                if (!StringUtils.isEmpty(msg)) {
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

    //退款
    private void businessRefund(String oid) {
        // Same flow as businessConfirm, but posting to the refund endpoint.
        showLoading();
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.BUSINESSREFUND), UrlParams.businessRefund(String.valueOf(oid)), new ResultListener() {
            @Override
            public void onSucess(Call call, String body) {
                AppLog.e("OrderDetailActivity-BUSINESSREFUND", body);
                JSONObject jsonObject = JsonUtils.pareJsonObject(body);
                if (jsonObject.optInt("code") == 0) {
                    finish();
                    update();
                }
                String msg = jsonObject.optString("msg");
                if (!StringUtils.isEmpty(msg)) {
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

  private void update() {
        // Posts an UpdataFarivoteEvent with changeTime 1 on the default bus. This activity does
        // not register for events (isRegisterEventBus returns false), so only other subscribers
        // receive it.
        UpdataFarivoteEvent event = new UpdataFarivoteEvent();
        event.setChangeTime(1);
        EventBus.getDefault().post(event);
    }
}
