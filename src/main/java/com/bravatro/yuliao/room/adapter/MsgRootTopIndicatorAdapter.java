/*
 * Builds scaling text tabs from a string list, with a WaveLineIndicator under them. selectedPos,
 * set through changeTitleTextColor, decides which title gets fake-bold text. It is read only when
 * a title view is created, so it must be set before the navigator builds its views again. Clicks
 * go by index to the OnTabItemSelectListener.
 */
package com.bravatro.yuliao.room.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.yuliao.ui.widget.XRecyclerView.ScaleTransitionPagerTitleView;
import com.bravatro.yuliao.ui.widget.magicindicator.WaveLineIndicator;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.List;

public class MsgRootTopIndicatorAdapter extends CommonNavigatorAdapter {

    private List<String> mTitleList;

    private OnTabItemSelectListener listener;

    /**
     * Starts at 0, so the first tab is bold until another position is set.
     */
    private int selectedPos = 0;

    public MsgRootTopIndicatorAdapter(List<String> mTitleList) {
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
        // The 10dp horizontal padding is converted to pixels, so the spacing stays the same across
        // screen densities.
        int padding = ScreenUtils.dp2px(10);
        commonPagerTitleView.setPadding(padding,0,padding,0);
        commonPagerTitleView.setTextSize(20);
        TextPaint paint = commonPagerTitleView.getPaint();
        // Bold is fixed when the view is built and does not follow scrolling. Example: with
        // selectedPos 1, only the second title is bold, even after the user swipes to the third.
        if (index == selectedPos){
            paint.setFakeBoldText(true);
        }else {
            paint.setFakeBoldText(false);
        }
        commonPagerTitleView.setMinScale(0.8f);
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
        WaveLineIndicator indicator = new WaveLineIndicator(context);
        // The wave line is offset by 4dp through dp2px.
        indicator.setYOffset(ScreenUtils.dp2px(4));
        return indicator;
    }

    public void setOnTabItemSelectListener(OnTabItemSelectListener listener) {
        this.listener = listener;
    }

    public interface OnTabItemSelectListener{
        void onTabItemSelect(int position);
    }

    /**
     * Only stores the position and redraws nothing itself; the change appears when title views are
     * next created.
     */
    public void changeTitleTextColor(int pos){
        selectedPos = pos;
    }
}
