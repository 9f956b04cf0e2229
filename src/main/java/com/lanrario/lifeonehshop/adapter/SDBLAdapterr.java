/*
 * Binds one shop order per list row: order number, shop name and rounded shop image, discount,
 * struck-through total, actual amount beside business income, and creation time. The order status
 * and confirmation status together choose the status label and which of the action button, reject
 * link and time view are shown. Each clickable view opens the order detail screen with a bundle
 * holding the order's id and status as strings. Both status fields are reassigned from each item
 * inside convert, so between calls they hold the last bound row's values.
 */
package com.lanrario.lifeonehshop.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrario.lifeonehshop.R;
import com.lanrario.lifeonehshop.activity.OrderDetailActivity;
import com.lanrario.lifeonehshop.bean.SDBLBean;
import com.lanrario.lifeonehshop.util.GlideRoundTransform;
import com.lanrario.lifeonehshop.util.GlideUtils;

public class SDBLAdapterr extends BaseQuickAdapter<SDBLBean.RowsBean, BaseViewHolder> {
    private int status;
    private int confirmStatus;
   private Activity activity;
    /**
     * The activity ties each image load to its lifecycle and gives the rounding transform a
     * context.
     */
    public SDBLAdapterr(Activity activity,int layoutResId,int status) {
        super(layoutResId);
        this.status = status;
        this.activity = activity;
    }


    @Override
    protected void convert(BaseViewHolder helper, SDBLBean.RowsBean item) {
        TextView item_next_bt = helper.getView(R.id.item_next_bt);
        ImageView iv_photo = helper.getView(R.id.iv_photo);
        TextView Tvordernum = helper.getView(R.id.tv_sdbl_ordernum);
        String orderNumber = item.getOrderNumber();
        if (!TextUtils.isEmpty(orderNumber)){
            Tvordernum.setText("订单号："+orderNumber);
        }

        //店铺名
        TextView tv_name = helper.getView(R.id.tv_name);
        SDBLBean.RowsBean.ShBusinessBean shBusiness = item.getShBusiness();
        if (shBusiness!=null){
            String shopName = shBusiness.getBusinessName();
            if (!TextUtils.isEmpty(shopName)){
                tv_name.setText(shopName);
            }
            String businessImage = shBusiness.getBusinessImage();//图片链接
            // Only a non-empty link is loaded; the request applies the rounded-corner transform
            // with 5 as its argument and falls back to the empty icon if loading fails.
            if (!StringUtils.isEmpty(businessImage)){
                GlideUtils.glideNetWorkPicR(businessImage, iv_photo);
//通过RequestOptions扩展功能
                RequestOptions options = new RequestOptions()
                        .error(R.drawable.ico_empty)
                        .transform(new GlideRoundTransform(activity, 5))
                        ;
                Glide.with(activity).load(businessImage) .apply(options) .into(iv_photo);

            }
        }

        //多少折
        TextView tv_sdbl_discount = helper.getView(R.id.tv_sdbl_discount);
        // The discount value becomes text and gets the discount suffix, e.g. 8.5 shows as 8.5折.
        String discount = String.valueOf(item.getDiscount());
        if (!TextUtils.isEmpty(discount)){
            tv_sdbl_discount.setText(discount+"折");
        }


        TextView tv_order_uselessprice = helper.getView(R.id.tv_order_uselessprice);
        // ORs strike-through into the paint's existing flags, so the total reads as the
        // pre-discount price while other paint flags stay set.
        tv_order_uselessprice.getPaint().setFlags(tv_order_uselessprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        String originalAmount = item.getTotalMoney();
        if (!TextUtils.isEmpty(originalAmount)){
            tv_order_uselessprice.setText("￥"+originalAmount);
        }

        TextView tv_two_price = helper.getView(R.id.tv_two_price);
        String actualAmount = item.getActualMoney();
        double businessIncome = item.getBusinessIncome();
        // Paid amount and business income share one view, e.g. actual "90" with income 85.5 shows
        // ￥90/￥85.5; nothing is set when the actual amount is empty.
        if (!TextUtils.isEmpty(actualAmount)) {
            tv_two_price.setText("￥" + actualAmount + "/￥" + businessIncome);
        }

        TextView tv_time = helper.getView(R.id.tv_time);
        String createTime = item.getCreateTime();
        if (!TextUtils.isEmpty(createTime)){
            tv_time.setText("下单时间："+createTime);
        }

        TextView tv_jujue = helper.getView(R.id.tv_jujue);

        TextView tvstatus = helper.getView(R.id.tv_orderlist_orderstatus);
        status = item.getOrderStatus();
        confirmStatus = item.getConfirmStatus();

        // A reused row may come from another status: time shown and reject link hidden by default.
        tv_time.setVisibility(View.VISIBLE);
        tv_jujue.setVisibility(View.GONE);
        // Status 2 with confirmation 0 awaits the shop's confirmation, so the button is shown and
        // opens this order's detail screen.
        if (status == 2&&confirmStatus == 0){
            tvstatus.setText("待确认");
            item_next_bt.setVisibility(View.VISIBLE);
            item_next_bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Id and status are read from this row's item when the click happens, not when
                    // the row was bound.
                    int orderId = item.getOrderId();
                int orderStatus = item.getOrderStatus();
                Bundle bundle = new Bundle();
                bundle.putString("orderStates",orderStatus+"");
                bundle.putString("orderId",orderId+"");
                ActivityUtils.startActivity(bundle,OrderDetailActivity.class);
            }
        });
        }else if (status == 2&&confirmStatus == 1){

            // Status 2 already confirmed: only the confirmed label, with no action button.
            item_next_bt.setVisibility(View.GONE);
            tvstatus.setText("已确认");
        }else {
            int orderStatus = item.getOrderStatus();

            // Any other status starts with the button, reject link and time hidden. Status 3, a
            // refund request, then shows the button relabelled as confirm refund, plus the reject
            // link. Statuses 4 and 5 only set the refund success or failure label.
            tv_jujue.setVisibility(View.GONE);
            item_next_bt.setVisibility(View.GONE);
            tv_time.setVisibility(View.GONE);

            if (orderStatus ==3){
                tvstatus.setText("申请退款");
                item_next_bt.setText("确认退款");//设置文字
                tv_jujue.setVisibility(View.VISIBLE);
                item_next_bt.setVisibility(View.VISIBLE);
            }else if (orderStatus ==4){
                tvstatus.setText("退款成功");//退款成功
            }else if (orderStatus ==5){
                tvstatus.setText("退款失败");//退款失败
            }
            // The listener is set in this branch for every status, visible button or not, and
            // sends the same bundle keys as the pending branch.
            item_next_bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                int  orderId = item.getOrderId();
                int orderStatus = item.getOrderStatus();
                Bundle bundle = new Bundle();
                bundle.putString("orderStates",orderStatus+"");
                bundle.putString("orderId",orderId+"");
                ActivityUtils.startActivity(bundle,OrderDetailActivity.class);
            }
        });
        }

        // Every row gets this listener, but the link is visible only for refund-requested orders.
        // It opens the same detail screen with the same bundle as the button.
        tv_jujue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int  orderId = item.getOrderId();
                int orderStatus = item.getOrderStatus();
                Bundle bundle = new Bundle();
                bundle.putString("orderStates",orderStatus+"");
                bundle.putString("orderId",orderId+"");
                ActivityUtils.startActivity(bundle,OrderDetailActivity.class);
            }
        });

    }

}
