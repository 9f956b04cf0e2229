/*
 * Binds one withdrawal record per list row each time the base adapter calls convert: the
 * destination code picks the title, and the record's time and amount fill the other views.
 */
package com.lanrario.lifeonehshop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrario.lifeonehshop.R;
import com.lanrario.lifeonehshop.bean.WidthDrawListBean;

public class AdapterWidthDraw extends BaseQuickAdapter<WidthDrawListBean, BaseViewHolder> {
    public AdapterWidthDraw(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, WidthDrawListBean item) {
        if(item != null) {
            // Destination 1 shows WeChat and 2 shows Alipay; any other value sets no title.
            switch (item.getWithdrawalTo()) {
                case 1:
                    helper.setText(R.id.income_title,"微信");
                    break;
                case 2:
                    helper.setText(R.id.income_title,"支付宝");
                    break;
            }
            helper.setText(R.id.income_time,item.getCreateTime() );
            // Appending an empty string turns the numeric amount into text for setText.
            helper.setText(R.id.income_price,  item.getWithdrawalMoney() + "");

        }
    }

}
