/*
 * Withdrawal bill list: type-2 rows use list_withdraw_bills_item and show the full timestamp, the
 * withdrawn amount and the money received, all from mWithdrawInfo.
 */
package com.bravatro.yuliao.bills.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.tordarel.utils.TimeUtils;
import com.bravatro.xchat_android_core.bills.bean.BillItemEntity;
import com.bravatro.xchat_android_core.bills.bean.IncomeInfo;
import com.bravatro.yuliao.R;

import java.util.List;

public class WithdrawBillsAdapter extends BillBaseAdapter {

    public WithdrawBillsAdapter(List<BillItemEntity> data) {
        super(data);
        addItemType(2, R.layout.list_withdraw_bills_item);
    }

    @Override
    public void convertNormal(BaseViewHolder helper, BillItemEntity item) {
        IncomeInfo withdrawInfo = item.mWithdrawInfo;

        if (withdrawInfo == null) {
            return;
        }

        // Amount and money are separate fields. For example, amount 100 and money 10 show
        // "提现100星光" and "+10元".
        helper.setText(R.id.tv_date, TimeUtils.getYearMonthDayHourMinuteSecond(withdrawInfo.getRecordTime()))
                .setText(R.id.tv_diamondNum, "提现" + withdrawInfo.getAmount() + "星光")
                .setText(R.id.tv_money, "+" + withdrawInfo.getMoney() + "元");
    }

}
