/*
 * Supplies the tab titles and the underline indicator for a CommonNavigator built from a list of
 * strings, and forwards title clicks to an optional listener. The adapter only reports the tapped
 * index; switching pages is left to whoever listens.
 */
package com.bravatro.yuliao.findplay.adapter;

import android.content.Context;
import android.graphics.Color;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.yuliao.ui.widget.XRecyclerView.ScaleTransitionPagerTitleView;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import java.util.List;

public class FindPlayIndicatorAdapter extends CommonNavigatorAdapter {

    private List<String> mTitleList;
    private OnTabItemSelectListener listener;

    public FindPlayIndicatorAdapter(List<String> mTitleList) {
        this.mTitleList = mTitleList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no tabs are built. getTitleView assumes the index is
        // within the list.
        return mTitleList == null ? 0 : mTitleList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
        titleView.setNormalColor(Color.parseColor("#999999"));
        titleView.setSelectedColor(Color.parseColor("#282828"));
        // Gives 30dp of horizontal padding on both sides, converted to pixels for the current
        // screen density.
        int padding = ScreenUtils.dp2px(30);
        titleView.setPadding(padding, 0, padding, 0);
        titleView.setTextSize(20);
        // Sets a minimum scale of 0.8 for the scale transition between the normal and selected
        // states.
        titleView.setMinScale(0.8f);
        titleView.setText(mTitleList.get(index));
        // The listener is read at click time, so it may be set after the views are created. With
        // no listener set, clicks do nothing.
        titleView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTabItemSelect(index);
            }
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setColors(Color.parseColor("#C3AEFF"));
        indicator.setMode(2);
        // The line is 16dp wide, 3dp tall and has a 2dp corner radius, with a 3dp y offset, all
        // converted to pixels.
        indicator.setLineHeight(ScreenUtils.dp2px(3));
        indicator.setRoundRadius(ScreenUtils.dp2px(2));
        indicator.setLineWidth(ScreenUtils.dp2px(16));
        indicator.setYOffset(ScreenUtils.dp2px(3));
        return indicator;
    }

    public void setOnTabItemSelectListener(OnTabItemSelectListener listener) {
        this.listener = listener;
    }

    public interface OnTabItemSelectListener {

        void onTabItemSelect(int index);

    }

}
