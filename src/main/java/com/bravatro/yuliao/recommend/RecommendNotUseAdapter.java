/*
 * Binds an unused recommendation card into item_recommend_car_not_use, showing its name, count,
 * validity range as dates and the remaining days.
 */
package com.bravatro.yuliao.recommend;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.xchat_android_core.recommend.RecommendCard;
import com.bravatro.yuliao.R;

import java.text.SimpleDateFormat;

public class RecommendNotUseAdapter extends BaseQuickAdapter<RecommendCard, BaseViewHolder> {

    private SimpleDateFormat format;

    public RecommendNotUseAdapter() {
        super(R.layout.item_recommend_car_not_use, null);
        // Created once and reused for every row.
        format = new SimpleDateFormat("yyyy.MM.dd");
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendCard item) {
        String validStartDayString = format.format(item.getValidStartTime());
        String validEndDayString = format.format(item.getValidEndTime());

        helper
                .setText(R.id.tv_name, item.getCardName())
                .setText(R.id.tv_count, item.getCount()+"")
                .setText(R.id.tv_time, validStartDayString + " - " + validEndDayString)
                .setText(R.id.stv_residue_day, item.getDays()+"天");
    }
}
