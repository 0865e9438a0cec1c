/*
 * Red packet bill list: reuses the recharge row layout. It fills tv_gold with the type text,
 * tv_money with the packet amount plus a yuan suffix, and tv_charge_time with the creation time.
 */
package com.bravatro.yuliao.bills.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.tordarel.utils.TimeUtils;
import com.bravatro.xchat_android_core.bills.bean.BillItemEntity;
import com.bravatro.xchat_android_core.bills.bean.RedBagInfo;
import com.bravatro.yuliao.R;

import java.util.List;

public class RedBagBillsAdapter extends BillBaseAdapter {

    public RedBagBillsAdapter(List<BillItemEntity> data) {
        super(data);
        addItemType(2, R.layout.list_charge_bills_item);
    }

    @Override
    public void convertNormal(BaseViewHolder helper, BillItemEntity item) {
        RedBagInfo redBagInfo = item.mRedBagInfo;

        // Entities without a red packet record are not rebound.
        if (redBagInfo == null) {
            return;
        }

        helper.setText(R.id.tv_gold, redBagInfo.getTypeStr())
                .setText(R.id.tv_money, "+" + redBagInfo.getPacketNum() + "元")
                .setText(R.id.tv_charge_time, TimeUtils.getYearMonthDayHourMinuteSecond(redBagInfo.getCreateTime()));
    }

}
