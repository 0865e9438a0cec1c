/*
 * Supplies the tabs of a room user list to a CommonNavigator. It creates one scaling title view
 * per title string and a wave line indicator for the selected tab. A tab click only reports its
 * index to the OnTabItemSelectListener; any page change is left to that listener.
 */
package com.bravatro.yuliao.avroom.adapter;

import android.content.Context;
import android.graphics.Color;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.yuliao.ui.widget.XRecyclerView.ScaleTransitionPagerTitleView;
import com.bravatro.yuliao.ui.widget.magicindicator.WaveLineIndicator;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.List;

public class RoomUserListIndicatorAdapter extends CommonNavigatorAdapter {

    /**
     * Fixed colors for unselected and selected titles, parsed once per adapter.
     */
    private final int normalColor = Color.parseColor("#B3B6C2");
    private final int selectedColor = Color.parseColor("#222222");
    private final List<String> mTitleList;

    private OnTabItemSelectListener listener;

    public RoomUserListIndicatorAdapter(List<String> titleList) {
        mTitleList = titleList;
    }

    @Override
    public int getCount() {
        // A null title list yields zero tabs instead of failing.
        return mTitleList == null ? 0 : mTitleList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ScaleTransitionPagerTitleView colorTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
        colorTransitionPagerTitleView.setNormalColor(normalColor);
        colorTransitionPagerTitleView.setSelectedColor(selectedColor);

        // 10dp of horizontal padding is converted to pixels for each title view.
        int padding = ScreenUtils.dp2px(10);
        colorTransitionPagerTitleView.setPadding(padding, 0, padding, 0);
        colorTransitionPagerTitleView.setTextSize(14);
        // A minimum scale of 1f is passed to the title view.
        colorTransitionPagerTitleView.setMinScale(1f);
        colorTransitionPagerTitleView.getPaint().setFakeBoldText(true);
        colorTransitionPagerTitleView.setText(mTitleList.get(index));
        // The listener field is read at click time, so a listener set after the tabs are built
        // still receives clicks. With none set, clicks do nothing.
        colorTransitionPagerTitleView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTabItemSelect(index);
            }
        });
        return colorTransitionPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        WaveLineIndicator waveLineIndicator = new WaveLineIndicator(context);
        // The indicator's Y offset is 4dp, converted to pixels.
        waveLineIndicator.setYOffset(ScreenUtils.dp2px(4));
        return waveLineIndicator;
    }

    public void setOnTabItemSelectListener(OnTabItemSelectListener listener) {
        this.listener = listener;
    }

    public interface OnTabItemSelectListener {
        void onTabItemSelect(int position);
    }
}
