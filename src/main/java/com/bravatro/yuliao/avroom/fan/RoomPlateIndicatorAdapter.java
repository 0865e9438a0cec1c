/*
 * Supplies tab titles and a line indicator to the navigator that draws the room plate tabs. The
 * navigator asks getCount for the tab number, then getTitleView for each index and getIndicator
 * once. Clicking a title reports its index to whatever listener is set at click time, so the
 * listener may be set before or after the views are built.
 */
package com.bravatro.yuliao.avroom.fan;

import android.content.Context;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.List;

public class RoomPlateIndicatorAdapter extends CommonNavigatorAdapter {

    /**
     * Stored as the caller's list reference; may be null, which getCount reports as zero tabs.
     */
    private List<String> titleList;

    private RoomPlateIndicatorAdapter.OnTabItemSelectListener onTabItemSelectListener;

    public void setOnTabItemSelectListener(RoomPlateIndicatorAdapter.OnTabItemSelectListener onTabItemSelectListener) {
        this.onTabItemSelectListener = onTabItemSelectListener;
    }

    public RoomPlateIndicatorAdapter(Context context, List<String> titleList) {
        this.titleList = titleList;
    }

    @Override
    public int getCount() {
        return titleList == null ? 0 : titleList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
        simplePagerTitleView.setText(titleList.get(index));
        simplePagerTitleView.setTextSize(13);
        simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.color_262626));
        simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.color_262626));
        // Sixteen dp of horizontal padding on each side widens the tap area; there is no vertical
        // padding.
        int ssp = ScreenUtils.dp2px(16);
        simplePagerTitleView.setPadding(ssp, 0, ssp, 0);
        simplePagerTitleView.setOnClickListener(v -> {
            if (onTabItemSelectListener != null) {
                onTabItemSelectListener.onTabItemSelect(index);
            }
        });
        return simplePagerTitleView;
    }


    @Override
    public IPagerIndicator getIndicator(Context context) {

        // The indicator is a 12dp wide, 2dp tall bar with 1dp rounded ends, offset 4dp vertically,
        // in the same color as the titles.
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(2);
        indicator.setLineWidth(ScreenUtils.dp2px(12));
        indicator.setLineHeight(ScreenUtils.dp2px(2));
        indicator.setRoundRadius(ScreenUtils.dp2px(1));
        indicator.setYOffset(ScreenUtils.dp2px(4));
        indicator.setColors(context.getResources().getColor(R.color.color_262626));
        return indicator;

    }


    public interface OnTabItemSelectListener {

        /**
         * 点击事件回调
         *
         * @param position tab位置
         */
        void onTabItemSelect(int position);
    }

}
