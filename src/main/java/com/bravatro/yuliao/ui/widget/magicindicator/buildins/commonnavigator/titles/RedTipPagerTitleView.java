/*
 * Text tab title with a small red dot at its top-right corner that callers show or hide
 * (setShowRedTip, setGoneRedTip). An OnStateListener, if set, hears when the tab is selected
 * (with the tab's index) and deselected.
 */
package com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;

public class RedTipPagerTitleView extends SimplePagerTitleView {

    private final Paint mTipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mTipRadius;
    private boolean mRedTipVisible;
    private OnStateListener mOnStateListener;

    public RedTipPagerTitleView(Context context) {
        super(context);
        mTipPaint.setColor(Color.parseColor("#FF3B30"));
        mTipRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
                context.getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mRedTipVisible) {
            // The dot's centre is one radius to the right of the centred text's right edge, but
            // kept inside the view. Example: width 100, text 40, radius 3 gives min(97, 70 + 3) =
            // 73. A text wider than the view pins it at width minus radius.
            float textWidth = getPaint().measureText(getText().toString());
            float cx = Math.min(getWidth() - mTipRadius, (getWidth() + textWidth) / 2 + mTipRadius);
            // Vertically the dot sits at the gap above the text, taken as (height - textSize) / 2,
            // but never less than the radius, so it is not clipped at the top. Height 40 with size
            // 20 gives 10; height 20 with size 20 gives 3.
            float cy = Math.max(mTipRadius, (getHeight() - getTextSize()) / 2);
            canvas.drawCircle(cx, cy, mTipRadius, mTipPaint);
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // super runs first, so the text colour already matches the new state when the listener is
        // told.
        super.onSelected(index, totalCount);
        if (mOnStateListener != null) {
            mOnStateListener.onSelected(this, index);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        if (mOnStateListener != null) {
            mOnStateListener.onDeselected();
        }
    }

    /**
     * Both setters invalidate, so onDraw runs again and adds or drops the dot.
     */
    public void setShowRedTip() {
        mRedTipVisible = true;
        invalidate();
    }

    public void setGoneRedTip() {
        mRedTipVisible = false;
        invalidate();
    }

    public boolean isRedTipVisible() {
        return mRedTipVisible;
    }

    public void setOnStateListener(OnStateListener onStateListener) {
        mOnStateListener = onStateListener;
    }

    public interface OnStateListener {
        void onSelected(RedTipPagerTitleView redTipPagerTitleView, int index);

        void onDeselected();
    }
}
