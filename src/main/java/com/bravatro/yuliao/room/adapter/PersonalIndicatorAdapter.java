/*
 * Builds text tabs from a string list whose colour and weight change with selection, under a
 * WaveLineIndicator. Every title view gets the adapter's current normal and selected colours. A
 * click on a tab passes its index to the registered OnTabItemSelectListener. The two static
 * members are shared by every instance.
 */
package com.bravatro.yuliao.room.adapter;

import android.content.Context;
import android.graphics.Color;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.yuliao.ui.widget.magicindicator.WaveLineIndicator;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.titles.TextSizeColorTransitionPagerTitleView;

import java.util.List;

public class PersonalIndicatorAdapter extends CommonNavigatorAdapter {

    public static final int ATTENTION_INDEX = 0;

    public static boolean isShowAttentionRedPoint = false;

    private List<String> mTitleList;

    /**
     * Selected text is opaque white; the normal colour #CCFFFFFF is white with alpha 0xCC (204 of
     * 255), about 80% opaque.
     */
    private int selectedColor = Color.parseColor("#FFFFFF");
    private int normalColor = Color.parseColor("#CCFFFFFF");

    private boolean isBleach; //是否漂白

    private OnTabItemSelectListener listener;


    public PersonalIndicatorAdapter(List<String> mTitleList) {
        this.mTitleList = mTitleList;
    }

    @Override
    public int getCount() {
        return mTitleList == null ? 0 : mTitleList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {

        TextSizeColorTransitionPagerTitleView commonPagerTitleView = new TextSizeColorTransitionPagerTitleView(context);
        commonPagerTitleView.setNormalColor(normalColor);
        commonPagerTitleView.setSelectedColor(selectedColor);
        // Selected and normal sizes are both 14, so selection changes only colour and boldness,
        // not size.
        commonPagerTitleView.setSelectedSize(14);
        int padding = ScreenUtils.dp2px(10);
        // The 10dp padding on each side goes through dp2px, so tab spacing stays the same across
        // densities.
        commonPagerTitleView.setPadding(padding,0,padding,0);

        commonPagerTitleView.setNormalSize(14);
        commonPagerTitleView.setSelectBold(true);
        commonPagerTitleView.setText(mTitleList.get(index));
        // The listener is read when the click happens, so one set later still applies; with none
        // set, clicks are ignored.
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
        // The wave line is offset by 4dp, converted to pixels.
        indicator.setYOffset(ScreenUtils.dp2px(4));
        return indicator;
    }

    public void setOnTabItemSelectListener(OnTabItemSelectListener listener) {
        this.listener = listener;
    }

    public interface OnTabItemSelectListener{
        void onTabItemSelect(int position);
    }
}
