/*
 * Binds one income record per list row. The income type picks the title label, and the creation
 * time, order number and "+"-prefixed amount fill the other views each time the base adapter calls
 * convert for a row.
 */
package com.lanrario.lifeonehshop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrario.lifeonehshop.R;
import com.lanrario.lifeonehshop.bean.InComeBean;

public class AdapterIncomeBread extends BaseQuickAdapter<InComeBean, BaseViewHolder> {
    public AdapterIncomeBread(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, InComeBean item) {
        if(item != null) {
            // Type 1 shows the consumption-rebate label and type 2 the sales-income label; any
            // other value sets no title.
            switch (item.getIncomeType()) {
                case 1:
                    helper.setText(R.id.income_title,"消费返利");
                    break;
                case 2:
                    helper.setText(R.id.income_title,"销售收入");
                    break;
            }
            helper.setText(R.id.income_time,item.getCreateTime() );
            helper.setText(R.id.income_order_num,"订单号：" + item.getIncomeNum());
            helper.setText(R.id.income_price,"+" +  item.getIncomeMoney());

        }
    }

}
