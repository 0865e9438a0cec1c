/*
 * Gem record list: type-2 rows read mGemInfo and show the converted gem count, the diamond income
 * and only the time of day.
 */
package com.bravatro.yuliao.bills.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.tordarel.utils.TimeUtils;
import com.bravatro.xchat_android_core.bills.bean.BillItemEntity;
import com.bravatro.xchat_android_core.bills.bean.IncomeInfo;
import com.bravatro.yuliao.R;

import java.util.List;
import java.util.Locale;

public class GemRecordAdapter extends BillBaseAdapter {

    public GemRecordAdapter(List<BillItemEntity> data) {
        super(data);
        addItemType(2, R.layout.list_gem_record_item);
    }

    @Override
    public void convertNormal(BaseViewHolder helper, BillItemEntity item) {
        IncomeInfo gemInfo = item.mGemInfo;
        if (gemInfo == null) {
            return;
        }

        // Both counts are widened to double and printed with one decimal in the default locale.
        // For example, gemNum 12 gives "12.0" and diamondNum 3 gives "+3.0"; in some locales the
        // separator is a comma.
        helper.setText(R.id.tv_gem_into, String.format(Locale.getDefault(), "%.1f", (double) gemInfo.getGemNum()) + "碎钻自动转入")
                .setText(R.id.tv_gem_income, "+" + String.format(Locale.getDefault(), "%.1f", (double) gemInfo.getDiamondNum()))
                .setText(R.id.tv_gem_date, TimeUtils.getDateTimeString(gemInfo.getRecordTime(), "HH:mm:ss"));
    }
}
