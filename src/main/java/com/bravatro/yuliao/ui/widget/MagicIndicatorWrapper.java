/*
 * Wraps a tab title of a CommonNavigator to give it a small red dot at its top-right corner; the
 * pager callbacks pass straight through to the wrapped title. setPointVisibility shows or hides
 * the dot.
 */
package com.bravatro.yuliao.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * A decorator: the wrapper takes the place of the title in the navigator, shows the title plus a
 * dot, and passes every pager callback on to the title.
 */
public class MagicIndicatorWrapper extends FrameLayout implements IPagerTitleView {

    /**
     * All four callbacks are forwarded to this title, so it must not be null, or the first
     * callback throws. A title that is not a View still gets the callbacks but is never added to
     * the wrapper, so it is not shown.
     */
    private final IPagerTitleView mTitleView;
    private final View mPoint;

    public MagicIndicatorWrapper(Context context, IPagerTitleView titleView) {
        super(context);
        mTitleView = titleView;
        if (titleView instanceof View) {
            // The title keeps its own width, fills the wrapper's height and is centred in it.
            addView((View) titleView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        }
        // 6dp is converted to pixels through the display metrics; at density 3 that is 18px.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6,
                context.getResources().getDisplayMetrics());
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.parseColor("#FF3B30"));
        mPoint = new View(context);
        mPoint.setBackground(dot);
        // The dot is pinned to the top-end corner and pushed down by its own size. At density 3 it
        // is an 18px circle whose top edge sits 18px below the wrapper's top.
        LayoutParams lp = new LayoutParams(size, size, Gravity.TOP | Gravity.END);
        lp.topMargin = size;
        addView(mPoint, lp);
        // The dot is hidden until setPointVisibility is called with View.VISIBLE.
        mPoint.setVisibility(View.GONE);
    }

    public void setPointVisibility(int visibility) {
        mPoint.setVisibility(visibility);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        mTitleView.onSelected(index, totalCount);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        mTitleView.onDeselected(index, totalCount);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        mTitleView.onLeave(index, totalCount, leavePercent, leftToRight);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        mTitleView.onEnter(index, totalCount, enterPercent, leftToRight);
    }
}
