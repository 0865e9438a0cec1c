/*
 * Red packet withdrawal list: shares list_withdraw_bills_item with WithdrawBillsAdapter but fills
 * only tv_diamondNum and tv_date from mRedBagInfo.
 */
package com.bravatro.yuliao.bills.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.tordarel.utils.TimeUtils;
import com.bravatro.xchat_android_core.bills.bean.BillItemEntity;
import com.bravatro.xchat_android_core.bills.bean.RedBagInfo;
import com.bravatro.yuliao.R;

import java.util.List;

public class WithdrawRedBillsAdapter extends BillBaseAdapter {


    public WithdrawRedBillsAdapter(List<BillItemEntity> data) {
        super(data);
        addItemType(2, R.layout.list_withdraw_bills_item);
    }

    @Override
    public void convertNormal(BaseViewHolder helper, BillItemEntity item) {
        RedBagInfo redBagInfo = item.mRedBagInfo;

        if (redBagInfo == null) {
            return;
        }

        // tv_money is never set here, so a row keeps whatever text the layout or an earlier bind
        // left in it.
        helper.setText(R.id.tv_diamondNum, "提现" + redBagInfo.getPacketNum() + "星币")
                .setText(R.id.tv_date, TimeUtils.getYearMonthDayHourMinuteSecond(redBagInfo.getCreateTime()));
    }
}
