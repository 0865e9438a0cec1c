/*
 * Builds scaling text tabs from a string list, with a fixed-width rounded line indicator.
 * selectedPos, set through changeTitleTextColor, decides which title is drawn with fake-bold text
 * when its view is created. Each title posts a task that centres its scale pivot once it has a
 * size. Tab clicks are passed by index to the OnTabItemSelectListener. Unlike the message-root
 * adapter, no padding is added around the titles.
 */
package com.bravatro.yuliao.room.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.widget.FrameLayout;

import com.bravatro.yuliao.ui.widget.XRecyclerView.ScaleTransitionPagerTitleView;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import java.util.List;

public class PKTopIndicatorAdapter extends CommonNavigatorAdapter {

    private List<String> mTitleList;

    private OnTabItemSelectListener listener;

    /**
     * Starts at 0, so the first title is bold until changeTitleTextColor sets another position.
     */
    private int selectedPos = 0;

    public PKTopIndicatorAdapter(List<String> mTitleList) {
        this.mTitleList = mTitleList;
    }

    @Override
    public int getCount() {
        return mTitleList == null ? 0 : mTitleList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {

        ScaleTransitionPagerTitleView commonPagerTitleView = new ScaleTransitionPagerTitleView(context);
        commonPagerTitleView.setNormalColor(Color.parseColor("#8C8C8C"));
        commonPagerTitleView.setSelectedColor(Color.parseColor("#262626"));
        commonPagerTitleView.setTextSize(20);
        TextPaint paint = commonPagerTitleView.getPaint();

        // Bold is decided only here, at creation. A later changeTitleTextColor call does not
        // change views that already exist.
        if (index == selectedPos){
            paint.setFakeBoldText(true);
        }else {
            paint.setFakeBoldText(false);
        }

        commonPagerTitleView.setMinScale(0.8f);
        // The task is posted because width and height are still 0 before layout. After layout, a
        // width of 120 gives pivotX 60 (shift right by one halves it), so the title scales about
        // its centre.
        commonPagerTitleView.post(() -> {
            commonPagerTitleView.setPivotX(commonPagerTitleView.getWidth() >> 1);
            commonPagerTitleView.setPivotY(commonPagerTitleView.getHeight() >> 1);
        });
        commonPagerTitleView.setText(mTitleList.get(index));

        commonPagerTitleView.setOnClickListener(v -> {
            if (listener != null){
                listener.onTabItemSelect(index);
            }
        });
        return commonPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // The indicator uses the same dark colour as the selected title text.
        int color = Color.parseColor("#262626");
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY is paired with an explicit line width of 12. Height 8 and radius 3 are
        // passed as plain numbers, without dp2px.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(8);
        indicator.setRoundRadius(3);
        indicator.setLineWidth(12);
        indicator.setColors(color);
        // -1 is MATCH_PARENT for both width and height. The bottom margin of 10 lifts the line
        // above the bottom edge.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1,-1);
        params.bottomMargin = 10;
        indicator.setLayoutParams(params);
        return indicator;
    }

    public void setOnTabItemSelectListener(OnTabItemSelectListener listener) {
        this.listener = listener;
    }

    public interface OnTabItemSelectListener{
        void onTabItemSelect(int position);
    }

    /**
     * Only stores the position; nothing is redrawn until title views are created again.
     */
    public void changeTitleTextColor(int pos){
        selectedPos = pos;
    }
}
