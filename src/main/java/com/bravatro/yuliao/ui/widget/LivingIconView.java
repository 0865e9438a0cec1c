/*
 * Small "live now" mark of a room card: three bars that rise and fall in turn while the view is
 * attached.
 */
package com.bravatro.yuliao.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class LivingIconView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator mAnimator;
    private float mPhase;

    public LivingIconView(Context context) {
        this(context, null);
    }

    public LivingIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new animator is made on every attach. It runs through one full sine cycle (0 to 2π) in
        // 900 ms and repeats for ever, and the linear interpolator keeps the bars moving at an
        // even speed.
        mAnimator = ValueAnimator.ofFloat(0f, (float) (2 * Math.PI));
        mAnimator.setDuration(900);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(animation -> {
            mPhase = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling on detach stops the frame updates, so the view does not keep redrawing after
        // it leaves the window. The next attach builds a fresh animator.
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The width is split into five equal slots. The bars fill slots 0, 2 and 4, with gaps in
        // slots 1 and 3; at a width of 20px, the bars are 4px wide and start at x = 0, 8 and 16.
        float barWidth = getWidth() / 5f;
        for (int i = 0; i < 3; i++) {
            // The level stays between 0.35 and 1.0 of the height, and each bar is shifted 2.1
            // radians from the one before it, so the bars peak in turn. At phase 0, bar 0 gets sin
            // 0 = 0, which gives 0.35 + 0.65 × 0.5 = 0.675.
            float level = 0.35f + 0.65f * (float) (0.5 + 0.5 * Math.sin(mPhase + i * 2.1));
            float left = barWidth * (2 * i);
            // Each bar grows up from the bottom edge; its top is at height × (1 − level).
            canvas.drawRect(left, getHeight() * (1 - level), left + barWidth, getHeight(), mPaint);
        }
    }
}
