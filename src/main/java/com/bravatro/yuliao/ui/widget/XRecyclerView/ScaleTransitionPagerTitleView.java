/*
 * Text tab title that blends its colour between normal and selected and scales between minScale
 * and full size as the pager moves onto or away from its tab; a deselected tab rests at minScale.
 * With selectBold the selected tab's text is bold.
 */
package com.bravatro.yuliao.ui.widget.XRecyclerView;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Typeface;

import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class ScaleTransitionPagerTitleView extends SimplePagerTitleView {

    private final ArgbEvaluator mArgbEvaluator = new ArgbEvaluator();
    private float mMinScale = 0.75f;
    private boolean mSelectBold;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setScaleX(1f);
        setScaleY(1f);
        if (mSelectBold) {
            setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setScaleX(mMinScale);
        setScaleY(mMinScale);
        if (mSelectBold) {
            setTypeface(Typeface.DEFAULT);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        apply(1 - leavePercent);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        apply(enterPercent);
    }

    /** selectedness 0 gives the normal look, 1 the selected one. */
    private void apply(float selectedness) {
        setTextColor((Integer) mArgbEvaluator.evaluate(selectedness, mNormalColor, mSelectedColor));
        float scale = mMinScale + (1f - mMinScale) * selectedness;
        setScaleX(scale);
        setScaleY(scale);
    }

    public float getMinScale() {
        return mMinScale;
    }

    public void setMinScale(float minScale) {
        mMinScale = minScale;
    }

    public boolean isSelectBold() {
        return mSelectBold;
    }

    public void setSelectBold(boolean selectBold) {
        mSelectBold = selectBold;
    }
}
