/*
 * Binds a used, in-use or expired recommendation card into item_recommend_car. Used and in-use
 * cards show when they were used, with the end given as a time only. Expired cards show their
 * validity days instead. A status icon and a status label image are chosen for each card.
 */
package com.bravatro.yuliao.recommend;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.xchat_android_core.recommend.RecommendCard;
import com.bravatro.yuliao.R;

import java.text.SimpleDateFormat;

public class RecommendAdapter extends BaseQuickAdapter<RecommendCard, BaseViewHolder> {

    /**
     * These formatters are built once per adapter and reused for every bind, rather than created
     * for each row.
     */
    private SimpleDateFormat format;
    private SimpleDateFormat useStartTimeFormat;
    private SimpleDateFormat useEndTimeFormat;

    public RecommendAdapter() {
        super(R.layout.item_recommend_car, null);
        format = new SimpleDateFormat("yyyy.MM.dd");
        useStartTimeFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        // The end shows only hours and minutes, so a use from 10:00 to 11:00 reads as the start's
        // full date and time, then " - 11:00".
        useEndTimeFormat = new SimpleDateFormat("HH:mm");
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendCard item) {
        // All four strings are formatted before the switch, whatever the status.
        String validStartDayString = format.format(item.getValidStartTime());
        String validEndDayString = format.format(item.getValidEndTime());

        String useStartTimeString = useStartTimeFormat.format(item.getUseStartTime());
        String useEndTimeString = useEndTimeFormat.format(item.getUseEndTime());
        // The count and its multiplier sign appear only when there is more than one card, so a
        // count of 1 hides both; setGone's flag true means visible.
        helper.setText(R.id.tv_name, item.getCardName())
                .setGone(R.id.tv_count, item.getCount() > 1)
                .setGone(R.id.tv_x, item.getCount() > 1)
                .setText(R.id.tv_count, item.getCount()+"");

        ImageView statusTextImageView = helper.getView(R.id.iv_status_text);
        ImageView statusImageView = helper.getView(R.id.iv_status);

        // NOT_USER has no branch here because RecommendListFragment gives those cards
        // RecommendNotUseAdapter instead.
        switch (item.getStatus()) {
            case RecommendListFragment.USED:
                helper
                        .setText(R.id.tv_time, useStartTimeString + " - " + useEndTimeString)
                        .setText(R.id.tv_valid_time, "使用日期:");
                statusImageView.setVisibility(View.VISIBLE);
                statusImageView.setImageResource(R.drawable.ic_recommend_used);
                statusTextImageView.setImageResource(R.drawable.ic_recommend_used_text);
                break;
            case RecommendListFragment.USING:
                helper
                        .setText(R.id.tv_time, useStartTimeString + " - " + useEndTimeString)
                        .setText(R.id.tv_valid_time, "使用日期:");
                // Rows are recycled, so each branch sets the status icon's visibility again.
                // Without this, a row that last held a used card would keep that card's icon.
                statusImageView.setVisibility(View.GONE);
                statusTextImageView.setImageResource(R.drawable.ic_recommend_using_text);
                break;
            case RecommendListFragment.EXPIRED:
                helper
                        .setText(R.id.tv_time, validStartDayString + " - " + validEndDayString)
                        .setText(R.id.tv_valid_time, "有效期:");
                statusImageView.setVisibility(View.VISIBLE);
                statusImageView.setImageResource(R.drawable.ic_recommend_expired);
                statusTextImageView.setImageResource(R.drawable.ic_recommend_expired_text);
                break;
        }
    }
}
