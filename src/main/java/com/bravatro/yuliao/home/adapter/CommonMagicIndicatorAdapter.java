/*
 * Tab titles for a CommonNavigator built from TabInfo names: grey text that turns dark and larger
 * on the selected tab, with a short rounded line under it (lifted by lineYOffset dp). A tap on a
 * title reports its index to the OnItemSelectListener.
 */
package com.bravatro.yuliao.home.adapter;

import android.content.Context;
import android.graphics.Color;

import com.bravatro.xchat_android_core.home.bean.TabInfo;
import com.bravatro.yuliao.ui.widget.XRecyclerView.ScaleTransitionPagerTitleView;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import java.util.List;

public class CommonMagicIndicatorAdapter extends CommonNavigatorAdapter {

    private final Context mContext;
    private final List<TabInfo> mTabs;
    private final int mLineYOffset;
    private OnItemSelectListener mOnItemSelectListener;

    public CommonMagicIndicatorAdapter(Context context, List<TabInfo> tabs, int lineYOffset) {
        mContext = context;
        mTabs = tabs;
        mLineYOffset = lineYOffset;
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        mOnItemSelectListener = listener;
    }

    @Override
    public int getCount() {
        // A null tab list counts as zero tabs, so the navigator never asks for a title and
        // getTitleView never reads the null list.
        return mTabs == null ? 0 : mTabs.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
        titleView.setNormalColor(Color.parseColor("#999999"));
        titleView.setSelectedColor(Color.parseColor("#333333"));
        titleView.setMinScale(0.85f);
        titleView.setTextSize(16);
        titleView.setText(mTabs.get(index).getName());
        // Each title keeps its own index. The listener is read when the tap happens, so a listener
        // set after the titles were built still gets taps. With no listener set, taps are ignored.
        titleView.setOnClickListener(v -> {
            if (mOnItemSelectListener != null) {
                mOnItemSelectListener.onItemSelect(index);
            }
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Density comes from the constructor's context, not the navigator's. Sizes are dp times
        // density: at density 3 the line is 48 by 9 px with a 4.5 px radius, and a lineYOffset of
        // 2 lifts it 6 px.
        float density = mContext.getResources().getDisplayMetrics().density;
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY keeps the line at the fixed width set below rather than the title's width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineWidth(16 * density);
        indicator.setLineHeight(3 * density);
        indicator.setRoundRadius(1.5f * density);
        indicator.setYOffset(mLineYOffset * density);
        indicator.setColors(Color.parseColor("#7C4DFF"));
        return indicator;
    }

    /**
     * position is the tapped tab's index in the list given to the constructor.
     */
    public interface OnItemSelectListener {
        void onItemSelect(int position);
    }
}
