/*
 * Supplies the tab titles and the underline indicator for a CommonNavigator-based tab strip, with
 * one scaling, colour-fading title for each string in the list. The navigator calls getCount, then
 * getTitleView for each index and getIndicator once; both read the current colour fields. bleach
 * swaps that palette and calls notifyDataSetChanged so the views are built again. A tap on a title
 * only reports its index to the registered listener and leaves any page change to that listener.
 */
package com.bravatro.yuliao.avroom.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.yuliao.ui.widget.XRecyclerView.ScaleTransitionPagerTitleView;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import java.util.List;

public class AddVideoIndicatorAdapter extends CommonNavigatorAdapter {

    private List<String> mTitleList;
    /**
     * Default palette: semi-transparent white for unselected titles, and opaque white for the
     * selected title and the indicator line; bleach replaces both.
     */
    private int mNormalColor = Color.parseColor("#7affffff");
    private int mSelectedColor = Color.parseColor("#ffffff");
    private OnTabItemSelectListener listener;
    /**
     * Records the last palette bleach applied and starts false; the default colours differ from
     * the non-bleached palette, so the first call to bleach always applies its palette.
     */
    private boolean isBleach;
    private boolean mPaletteApplied;

    public AddVideoIndicatorAdapter(List<String> titleList) {
        mTitleList = titleList;
    }

    @Override
    public int getCount() {
        // A null list gives zero tabs instead of failing; getTitleView still assumes the list is
        // non-null.
        return mTitleList == null ? 0 : mTitleList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        ScaleTransitionPagerTitleView colorTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
        colorTransitionPagerTitleView.setNormalColor(mNormalColor);
        colorTransitionPagerTitleView.setSelectedColor(mSelectedColor);
        int padding = ScreenUtils.dp2px(10);
        colorTransitionPagerTitleView.setPadding(padding, 0, padding, 0);
        colorTransitionPagerTitleView.setTextSize(16f);
        colorTransitionPagerTitleView.setMinScale(0.8f);
        // Width and height are zero until layout, so the pivot is set in a posted runnable; the
        // bottom-centre pivot makes scaling toward the 0.8 minimum shrink the title toward its
        // baseline.
        colorTransitionPagerTitleView.post(() -> {
            colorTransitionPagerTitleView.setPivotX(colorTransitionPagerTitleView.getWidth() / 2f);
            colorTransitionPagerTitleView.setPivotY(colorTransitionPagerTitleView.getHeight());
        });
        colorTransitionPagerTitleView.setText(mTitleList.get(index));
        // The lambda captures index, so each title reports its own position; with no listener set
        // a tap does nothing.
        colorTransitionPagerTitleView.setOnClickListener(view -> {
            if (null != listener) {
                listener.onTabItemSelect(index);
            }
        });
        return colorTransitionPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(2);
        indicator.setLineHeight(6);
        indicator.setRoundRadius(3);
        indicator.setLineWidth(24);
        // The line colour is fixed when the indicator is built and takes whatever selected colour
        // is current at that moment.
        indicator.setColors(mSelectedColor);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Layout-param margins are in pixels, so this 10 is not scaled for density, unlike the
        // dp-converted title padding.
        layoutParams.bottomMargin = 10;
        indicator.setLayoutParams(layoutParams);
        return indicator;
    }

    public void setOnTabItemSelectListener(OnTabItemSelectListener listener) {
        this.listener = listener;
    }

    public void bleach(boolean bleach) {
        if (mPaletteApplied && this.isBleach == bleach) return;
        mPaletteApplied = true;
        isBleach = bleach;
        if (bleach) {
            mNormalColor = Color.parseColor("#DDDDDD");
            mSelectedColor = Color.WHITE;
        } else {
            mNormalColor = Color.parseColor("#8C8C8C");
            mSelectedColor = Color.parseColor("#262626");
        }
        // A rebuild is needed because existing title views keep the colours they were created
        // with.
        notifyDataSetChanged();
    }

    public interface OnTabItemSelectListener {
        void onTabItemSelect(int index);
    }
}
