/*
 * Supplies the tab titles and the underline indicator for a CommonNavigator-style magic indicator.
 * getCount and getTitleView are called per tab and build ScaleTransitionPagerTitleView instances
 * from mTitleList, while getIndicator builds one LinePagerIndicator drawn at the bottom. The style
 * fields are read only while those views are being built. Changes made by the setters therefore
 * take effect the next time views are built, and only setColor asks for that rebuild through
 * notifyDataSetChanged. Tab taps are reported through OnItemSelectListener with the tapped index.
 */
package com.bravatro.yuliao.ui.relation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.yuliao.ui.widget.XRecyclerView.ScaleTransitionPagerTitleView;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import java.util.List;

/**
 * Magic indicator
 * 使用了类似ViewPager-indicator库里面的下划线指示器
 */
public class CenterScaleTextColorIndicator extends CommonNavigatorAdapter {

    /**
     * Held by reference as given; a null list yields zero tabs in getCount.
     */
    private List<String> mTitleList;
    private OnItemSelectListener mListener;
    /**
     * Normal and selected start as the same colour, so the title colour does not change with
     * selection until setColor supplies two different values.
     */
    private int colorNormal = Color.parseColor("#262626");
    private int colorSelected = Color.parseColor("#262626");
    private int colorIndicator = Color.parseColor("#5D92FF");
    private int mIndicatorMarginBottom = 0;
    private float mTextSize = 16;
    private int mHorizontalPadding = 0;
    /**
     * Pixel width, converted from 20dp when the adapter is created; setLineWidth expects pixels as
     * well.
     */
    private int mLineWidth = ScreenUtils.dp2px(20f);

    public CenterScaleTextColorIndicator(List<String> titleList) {
        mTitleList = titleList;
    }

    @Override
    public int getCount() {
        return mTitleList == null ? 0 : mTitleList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
        titleView.setNormalColor(colorNormal);
        titleView.setSelectedColor(colorSelected);
        titleView.setPadding(mHorizontalPadding, 0, mHorizontalPadding, 0);
        titleView.setTextSize(mTextSize);
        titleView.setMinScale(0.8f);
        titleView.setText(mTitleList.get(index));
        // The lambda captures index, so each title reports its own position; with no listener set,
        // a tap is ignored.
        titleView.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onTabItemSelect(index);
            }
        });
        return titleView;
    }

    /**
     * 指示器
     */
    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // With MODE_EXACTLY the line takes the fixed mLineWidth instead of following the title's
        // width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        // The 3dp height in pixels is reused as the corner radius, which gives the line fully
        // rounded ends.
        float lineHeight = ScreenUtils.dp2px(3f);
        indicator.setLineHeight(lineHeight);
        indicator.setRoundRadius(lineHeight);
        indicator.setLineWidth(mLineWidth);
        indicator.setColors(colorIndicator);
        // Match-parent params (-1, -1) with bottom gravity keep the line at the bottom, raised by
        // mIndicatorMarginBottom pixels.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
        params.gravity = Gravity.BOTTOM;
        params.bottomMargin = mIndicatorMarginBottom;
        indicator.setLayoutParams(params);
        return indicator;
    }

    public void setOnTabItemSelectListener(OnItemSelectListener listener) {
        mListener = listener;
    }

    public interface OnItemSelectListener {
        void onTabItemSelect(int index);
    }

    public void setColor(int colorNormal, int colorSelected) {
        this.colorNormal = colorNormal;
        this.colorSelected = colorSelected;
        // The only setter that rebuilds existing views; the others affect views built afterwards.
        notifyDataSetChanged();
    }

    public void setIndicatorMarginBottom(int mIndicatorMarginBottom) {
        this.mIndicatorMarginBottom = mIndicatorMarginBottom;
    }

    public void setLineWidth(int lineWidth) {
        this.mLineWidth = lineWidth;
    }

    public void setTextSize(float mTextSize) {
        this.mTextSize = mTextSize;
    }

    public float getTextSize(){
        return mTextSize;
    }

    public void setHorizontalPadding(int horizontalPadding) {
        this.mHorizontalPadding = horizontalPadding;
    }

    public void setIndicatorColor(int colorIndicator) {
        this.colorIndicator = colorIndicator;
    }

    public interface OnTabItemSelectListener {
        void onTabItemSelect(int position);
    }
}
