/*
 * Countdown bar of the gold box: a background drawable across the whole view, and over it a
 * rounded fill whose length is the current progress out of the maximum. Layouts set the three
 * values through the max_progress, cur_progress and progress_bg binding attributes.
 */
package com.bravatro.yuliao.avroom.goldbox.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class GoldBoxCountDownProgressBar extends View {

    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private Drawable bgDrawable;
    private int maxProgress;
    private int currentProgress;

    public GoldBoxCountDownProgressBar(Context context) {
        this(context, null);
    }

    public GoldBoxCountDownProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressPaint.setColor(0xFFFFD34E);
    }

    /**
     * Sets both values; the current progress is clamped to 0 .. max.
     */
    public void setMaxAndCurrentProgress(int max, int current) {
        this.maxProgress = Math.max(0, max);
        this.currentProgress = Math.max(0, Math.min(current, this.maxProgress));
        invalidate();
    }

    public void setBgDrawable(Drawable drawable) {
        this.bgDrawable = drawable;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bgDrawable != null) {
            bgDrawable.setBounds(0, 0, getWidth(), getHeight());
            bgDrawable.draw(canvas);
        }
        if (maxProgress <= 0) {
            return;
        }
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth() * (currentProgress / (float) maxProgress), getHeight());
        canvas.drawRoundRect(rect, radius, radius, progressPaint);
    }
}
