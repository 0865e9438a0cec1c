/*
 * Builds scaling white text tabs from an array of titles, with a short rounded white line
 * indicator. While building views, it keeps the title view at index 1, so setPlayListNum can later
 * rewrite that tab's text with a count. Clicks go by index to the OnTabItemSelectListener. All
 * sizes are given in dp and converted with dp2px, so the look stays the same across densities.
 */
package com.bravatro.yuliao.room.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.yuliao.ui.widget.XRecyclerView.ScaleTransitionPagerTitleView;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import java.util.Locale;

public class RoomMsgIndicatorAdapter extends CommonNavigatorAdapter {

    private String[] mTitleList;

    /**
     * Holds the view most recently built for index 1; if the navigator builds views again, the
     * newest one replaces it.
     */
    private ScaleTransitionPagerTitleView playListTitle;

    private OnTabItemSelectListener listener;

    /**
     * Varargs: passing "a", "b" gives an array of length 2, and passing nothing gives an empty
     * array with a count of 0.
     */
    public RoomMsgIndicatorAdapter(String... mTitleList) {
        this.mTitleList = mTitleList;
    }

    @Override
    public int getCount() {
        return mTitleList == null ? 0 : mTitleList.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {

        ScaleTransitionPagerTitleView commonPagerTitleView = new ScaleTransitionPagerTitleView(context);
        // Unselected titles use white with alpha 0x73 (115 of 255), so they look dimmed beside the
        // opaque selected colour.
        commonPagerTitleView.setNormalColor(Color.parseColor("#73ffffff"));
        commonPagerTitleView.setSelectedColor(Color.parseColor("#ffffffff"));
        int padding = ScreenUtils.dp2px(8);
        commonPagerTitleView.setPadding(padding,0,padding,0);
        commonPagerTitleView.setTextSize(16);
        commonPagerTitleView.setMinScale(0.8f);
        commonPagerTitleView.setText(mTitleList[index]);

        commonPagerTitleView.setOnClickListener(v ->{
            if (listener != null){
                listener.onTabItemSelect(index);
            }
        });
        // Only the second tab is captured; with fewer than two titles, playListTitle stays null
        // and setPlayListNum does nothing.
        if (index == 1){
            playListTitle = commonPagerTitleView;
        }
        return commonPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        int color = Color.parseColor("#FFFFFF");
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(ScreenUtils.dp2px(3));
        indicator.setRoundRadius(ScreenUtils.dp2px(3));
        indicator.setLineWidth(ScreenUtils.dp2px(12));
        indicator.setColors(color);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1,-1);
        // -1 means MATCH_PARENT in both directions, and the 4dp bottom margin lifts the 3dp-high,
        // 12dp-wide line off the bottom edge.
        params.bottomMargin = ScreenUtils.dp2px(4);
        indicator.setLayoutParams(params);
        return indicator;
    }

    /**
     * The count is not stored: a call made before the views exist is lost, and a rebuilt view
     * shows the original title again.
     */
    public void setPlayListNum(int num){
        if (playListTitle != null){
            // Example: num 3 gives 播放列表(3), replacing whatever title index 1 started with;
            // Locale.getDefault() controls how the digits are formatted.
            playListTitle.setText(String.format(Locale.getDefault(),"播放列表(%d)",num));
        }
    }

    public void setOnTabItemSelectListener(OnTabItemSelectListener listener) {
        this.listener = listener;
    }

    public interface OnTabItemSelectListener{
        void onTabItemSelect(int position);
    }
}
