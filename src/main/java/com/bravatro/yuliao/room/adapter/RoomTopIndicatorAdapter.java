/*
 * Supplies the tab titles and the underline indicator for a common navigator, with one scaling
 * title view per string. Title colors live in fields that are read only when a title view is
 * built, so setDarkMode swaps the palette and calls notifyDataSetChanged to have the navigator
 * rebuild its views. Tab clicks are only forwarded as an index to the registered listener.
 */
package com.bravatro.yuliao.room.adapter;

import android.content.Context;
import android.graphics.Color;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.yuliao.ui.widget.XRecyclerView.ScaleTransitionPagerTitleView;
import com.bravatro.yuliao.ui.widget.magicindicator.WaveLineIndicator;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.List;

public class RoomTopIndicatorAdapter extends CommonNavigatorAdapter {

    private final List<String> mTitleList;
    /**
     * These start values differ from the light palette in setDarkMode, which is applied only after
     * dark mode has been switched on and off again, because a call with an unchanged flag returns
     * early.
     */
    private int normalColor = Color.parseColor("#9EA3BB");
    private int selectedColor = Color.parseColor("#081250");
    private boolean darkMode;
    private OnTabItemSelectListener listener;

    public RoomTopIndicatorAdapter(List<String> titleList) {
        mTitleList = titleList;
    }

    public int getCount() {
        // A null list reports zero tabs, so getTitleView is not asked for an index into it.
        return mTitleList == null ? 0 : mTitleList.size();
    }

    public IPagerTitleView getTitleView(Context context, final int index) {
        ScaleTransitionPagerTitleView commonPagerTitleView = new ScaleTransitionPagerTitleView(context);
        commonPagerTitleView.setNormalColor(normalColor);
        commonPagerTitleView.setSelectedColor(selectedColor);
        int padding = ScreenUtils.dp2px(10);
        commonPagerTitleView.setPadding(padding, 0, padding, 0);
        commonPagerTitleView.setTextSize(20f);
        commonPagerTitleView.setMinScale(0.8f);
        commonPagerTitleView.setText(mTitleList.get(index));
        // Clicking does not select the tab itself; without a listener the click does nothing.
        commonPagerTitleView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTabItemSelect(index);
            }
        });
        return commonPagerTitleView;
    }

    public IPagerIndicator getIndicator(Context context) {
        WaveLineIndicator indicator = new WaveLineIndicator(context);
        indicator.setYOffset(ScreenUtils.dp2px(4));
        return indicator;
    }

    public void setDarkMode(boolean darkMode) {
        if (this.darkMode == darkMode) {
            return;
        }
        this.darkMode = darkMode;
        if (darkMode) {
            normalColor = Color.parseColor("#80FFFFFF");
            selectedColor = Color.parseColor("#C3AEFF");
        } else {
            normalColor = Color.parseColor("#77787D");
            selectedColor = Color.parseColor("#262626");
        }
        notifyDataSetChanged();
    }

    public void setOnTabItemSelectListener(OnTabItemSelectListener listener) {
        this.listener = listener;
    }

    public interface OnTabItemSelectListener {
        void onTabItemSelect(int index);
    }
}
