/**
 * Stand-in for the blur-view library's RealtimeBlurView: draws its overlay colour over the view's
 * area; the content behind is not captured or blurred (blur() copies the bitmap as it is).
 * Of the layout attributes only the overlay colour (realtimeOverlayColor) is read.
 */
package com.github.mmin18.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class RealtimeBlurView extends View {

    private int overlayColor = 0xAAFFFFFF;
    private final Paint paint = new Paint();
    private final Rect src = new Rect();
    private final Rect dst = new Rect();

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, com.bravatro.yuliao.R.styleable.RealtimeBlurView);
        overlayColor = a.getColor(com.bravatro.yuliao.R.styleable.RealtimeBlurView_realtimeOverlayColor, overlayColor);
        a.recycle();
    }

    public void setOverlayColor(int color) {
        if (overlayColor != color) {
            overlayColor = color;
            invalidate();
        }
    }

    protected void blur(Bitmap bitmapToBlur, Bitmap blurredBitmap) {
        new Canvas(blurredBitmap).drawBitmap(bitmapToBlur, 0, 0, null);
    }

    protected void release() {
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        release();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBlurredBitmap(canvas, null, overlayColor);
    }

    protected void drawBlurredBitmap(Canvas canvas, Bitmap blurredBitmap, int overlayColor) {
        dst.right = getWidth();
        dst.bottom = getHeight();
        if (blurredBitmap != null) {
            src.right = blurredBitmap.getWidth();
            src.bottom = blurredBitmap.getHeight();
            canvas.drawBitmap(blurredBitmap, src, dst, null);
        }
        paint.setColor(overlayColor);
        canvas.drawRect(dst, paint);
    }
}
