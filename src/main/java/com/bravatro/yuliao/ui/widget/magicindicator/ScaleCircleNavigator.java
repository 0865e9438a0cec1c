/*
 * Dot navigator for a MagicIndicator: one dot per page in a centred row, in normalCircleColor,
 * with the current page's dot larger and in selectedCircleColor (both blend while the pager
 * scrolls). A tap on a dot reports its index to the circle click listener.
 */
package com.bravatro.yuliao.ui.widget.magicindicator;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.bravatro.yuliao.ui.widget.magicindicator.abs.IPagerNavigator;

public class ScaleCircleNavigator extends View implements IPagerNavigator {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArgbEvaluator mArgbEvaluator = new ArgbEvaluator();
    /**
     * Radii of an unselected and a selected dot, 3 dp and 4 dp. Each dot's slot is sized for the
     * larger one.
     */
    private final float mMinRadius;
    private final float mMaxRadius;
    /**
     * Gap between neighbouring dot slots, 8 dp.
     */
    private final float mSpacing;
    private int mCircleCount;
    private int mNormalCircleColor = Color.LTGRAY;
    private int mSelectedCircleColor = Color.GRAY;
    /**
     * Last selected page. It is read only to reset the selection when the count shrinks.
     */
    private int mCurrentIndex;
    /**
     * The page the pager is scrolled from, plus the fraction of the way to the next page. These
     * two values, not mCurrentIndex, decide how the dots are drawn.
     */
    private int mScrollPosition;
    private float mScrollOffset;
    private OnCircleClickListener mCircleClickListener;

    public ScaleCircleNavigator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mMinRadius = 3 * density;
        mMaxRadius = 4 * density;
        mSpacing = 8 * density;
    }

    /**
     * Centre x of a dot in a row centred in the view. With density 1, three dots and a width of
     * 100, the row is 40 wide, so the centres fall at 34, 50 and 66.
     */
    private float circleX(int index) {
        float step = mMaxRadius * 2 + mSpacing;
        float total = mCircleCount * mMaxRadius * 2 + Math.max(0, mCircleCount - 1) * mSpacing;
        return (getWidth() - total) / 2 + mMaxRadius + index * step;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        for (int i = 0; i < mCircleCount; i++) {
            // How selected a dot is, from 0 to 1: the dot scrolled from gets 1 - offset, the next
            // dot gets offset, and the rest get 0. At an offset of 0.25 the current dot is drawn
            // at 3.75 dp and the next at 3.25 dp, with their colours blended the same way.
            float selectedness = 0f;
            if (i == mScrollPosition) {
                selectedness = 1 - mScrollOffset;
            } else if (i == mScrollPosition + 1) {
                selectedness = mScrollOffset;
            }
            mPaint.setColor((Integer) mArgbEvaluator.evaluate(selectedness, mNormalCircleColor, mSelectedCircleColor));
            canvas.drawCircle(circleX(i), cy, mMinRadius + (mMaxRadius - mMinRadius) * selectedness, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a listener, taps fall to the default View handling.
        if (mCircleClickListener == null) {
            return super.onTouchEvent(event);
        }
        // Only the lift picks a dot. The first dot whose slot, half a step on each side of its
        // centre, holds the touch's x coordinate wins; the y coordinate is not checked.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float step = mMaxRadius * 2 + mSpacing;
            for (int i = 0; i < mCircleCount; i++) {
                if (Math.abs(event.getX() - circleX(i)) <= step / 2) {
                    mCircleClickListener.onClick(i);
                    break;
                }
            }
        }
        // Every event is consumed while a listener is set, which is what lets this view receive
        // ACTION_UP after ACTION_DOWN.
        return true;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mScrollPosition = position;
        mScrollOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // The scroll offset is reset so the chosen dot draws at full size even if no final scroll
        // callback arrives.
        mCurrentIndex = position;
        mScrollPosition = position;
        mScrollOffset = 0;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onAttachToMagicIndicator() {
        invalidate();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        // The dot count comes only from setCircleCount, so a data change just redraws.
        invalidate();
    }

    public void setCircleCount(int circleCount) {
        mCircleCount = circleCount;
        // When the count shrinks past the selected page, the selection goes back to the first dot.
        if (mCurrentIndex >= circleCount) {
            onPageSelected(0);
        }
        invalidate();
    }

    public void setNormalCircleColor(int normalCircleColor) {
        mNormalCircleColor = normalCircleColor;
        invalidate();
    }

    public void setSelectedCircleColor(int selectedCircleColor) {
        mSelectedCircleColor = selectedCircleColor;
        invalidate();
    }

    public void setCircleClickListener(OnCircleClickListener circleClickListener) {
        mCircleClickListener = circleClickListener;
    }

    public interface OnCircleClickListener {
        void onClick(int index);
    }
}
