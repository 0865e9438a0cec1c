/*
 * Connecting line between seats in the one-to-many matchmaking room: a thin, rounded,
 * semi-transparent white stroke across the middle of the view, horizontal when the view is wider
 * than tall and vertical otherwise.
 */
package com.bravatro.yuliao.avroom.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.tordarel.utils.ScreenUtils;

public class TheOneLineView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TheOneLineView(Context context) {
        this(context, null);
    }

    public TheOneLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0x66FFFFFF);
        paint.setStrokeWidth(ScreenUtils.dp2px(1));
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (w >= h) {
            float y = getPaddingTop() + h / 2f;
            canvas.drawLine(getPaddingLeft(), y, getPaddingLeft() + w, y, paint);
        } else {
            float x = getPaddingLeft() + w / 2f;
            canvas.drawLine(x, getPaddingTop(), x, getPaddingTop() + h, paint);
        }
    }
}
