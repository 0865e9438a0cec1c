/*
 * Text tab title whose colour and text size (in sp) blend between normal and selected as the
 * pager moves onto or away from its tab; with selectBold the selected tab's text is bold.
 */
package com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.titles;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

public class TextSizeColorTransitionPagerTitleView extends SimplePagerTitleView {

    private final ArgbEvaluator mArgbEvaluator = new ArgbEvaluator();
    private float mNormalSize = 14;
    private float mSelectedSize = 14;
    private boolean mSelectBold;

    public TextSizeColorTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, mSelectedSize);
        if (mSelectBold) {
            setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, mNormalSize);
        setTypeface(Typeface.DEFAULT);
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
        setTextSize(TypedValue.COMPLEX_UNIT_SP, mNormalSize + (mSelectedSize - mNormalSize) * selectedness);
    }

    public void setNormalSize(float normalSize) {
        mNormalSize = normalSize;
    }

    public void setSelectedSize(float selectedSize) {
        mSelectedSize = selectedSize;
    }

    public void setSelectBold(boolean selectBold) {
        mSelectBold = selectBold;
    }
}
