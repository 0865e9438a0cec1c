/*
 * Recharge bill list: type-2 rows use list_charge_bills_item and show the charged coin count, the
 * display string and the full timestamp, all read from the entity's mChargeExpendInfo.
 */
package com.bravatro.yuliao.bills.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.tordarel.utils.TimeUtils;
import com.bravatro.xchat_android_core.bills.bean.BillItemEntity;
import com.bravatro.xchat_android_core.bills.bean.ExpendInfo;
import com.bravatro.yuliao.R;

import java.util.List;

public class ChargeBillsAdapter extends BillBaseAdapter {

    public ChargeBillsAdapter(List<BillItemEntity> data) {
        super(data);
        addItemType(2, R.layout.list_charge_bills_item);
    }

    @Override
    public void convertNormal(BaseViewHolder helper, BillItemEntity item) {
        ExpendInfo chargeExpendInfo = item.mChargeExpendInfo;

        // An entity without a recharge record is skipped, so its recycled row keeps whatever it
        // last showed.
        if (chargeExpendInfo == null) {
            return;
        }

        helper.setText(R.id.tv_gold, "充值" + chargeExpendInfo.getGoldNum() + "星币")
                .setText(R.id.tv_money, chargeExpendInfo.getShowStr())
                .setText(R.id.tv_charge_time, TimeUtils.getYearMonthDayHourMinuteSecond(chargeExpendInfo.getRecordTime()));
    }

}
