/*
 * Binds one transaction per list row: order number and time when present, a label combining
 * payment channel and direction, a signed amount and the struck-through original amount. The
 * transaction type decides both the label's suffix and the amount's sign.
 */
package com.lanrario.lifeonehshop.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrario.lifeonehshop.R;
import com.lanrario.lifeonehshop.bean.TransDetailBean;

public class TransDetailsAdapterr extends BaseQuickAdapter<TransDetailBean.RowsBean, BaseViewHolder> {
    public TransDetailsAdapterr(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TransDetailBean.RowsBean item) {

        TextView tvsaveprice = helper.getView(R.id.tv_saved_money);
        TextView tvitemrvtransac = helper.getView(R.id.tv_item_rv_transac);

        if(item != null) {
            String transactionNum = item.getTransactionNum();
            //订单号
            if (!StringUtils.isEmpty(transactionNum)){
                helper.setText(R.id.tv_ordernum,"订单号："+transactionNum );
            }
            //时间
            String time = item.getCreateTime();
            if (!StringUtils.isEmpty(time)){
                helper.setText(R.id.tv_ordertime, time);
            }
            //支付方式  1:微信   其他：支付宝
            String payType = item.getTransactionParty();

            int type = item.getTransactionType();

            // Party "1" means WeChat and anything else Alipay. Type 1 adds the payment suffix and
            // any other type the refund suffix, e.g. party "1" with type 2 reads as a WeChat
            // refund.
            helper.setText(R.id.tv_way, (payType.equals("1") ? "微信":"支付宝") + (type == 1 ? "支付" : "退款"));
            double payPrice = item.getTransactionMoney();
            // Payments show as money out and other types as money in, e.g. type 1 with 12.5 shows
            // -12.5 and type 2 shows +12.5.
            helper.setText(R.id.tv_a_money, type ==1 ?"-"+payPrice:"+"+payPrice);

            tvitemrvtransac.setText(String.valueOf(item.getTransactionOriginalMoney()));

            tvitemrvtransac.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // For refunds (type 2) the saved-money text is set to empty.
            if (type == 2){
                tvsaveprice.setText("");
            }


        }
    }

}
