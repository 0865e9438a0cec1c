/*
 * Lid animation of the hot-activity dialog: draws the given banner bitmap centred in the view and,
 * once begun, lifts it away (moving up and fading out); the listener hears when the lid is gone.
 */
package com.bravatro.yuliao.home.weight;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CapView extends View {

    public interface CapAnimListener {
        void onAnimEnd();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private Bitmap bitmap;
    private CapAnimListener capAnimListener;
    /**
     * Only one animator runs at a time, and cancelling a running ValueAnimator also delivers
     * onAnimationEnd, so restarting reports the earlier run's end to the listener.
     */
    private ValueAnimator animator;
    /**
     * Runs from 0, with the lid in place and opaque, to 1, with the lid raised by the whole view
     * height and fully transparent.
     */
    private float progress;

    public CapView(Context context) {
        this(context, null);
    }

    public CapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCapAnimListener(CapAnimListener listener) {
        this.capAnimListener = listener;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // Reset so that a new bitmap is drawn in place, even after an earlier lift.
        progress = 0f;
        invalidate();
    }

    public void beginAnim() {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(600);
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (capAnimListener != null) {
                    capAnimListener.onAnimEnd();
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            // Listeners are removed before the cancel, so detaching does not report onAnimEnd.
            animator.removeAllListeners();
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        float left = (getWidth() - bitmap.getWidth()) / 2f;
        // Example: with a view height of 400 and a bitmap height of 200, top is 100 at progress 0;
        // at progress 0.5 top is 100 - 200 = -100 and the alpha is 127.
        float top = (getHeight() - bitmap.getHeight()) / 2f - progress * getHeight();
        paint.setAlpha((int) (255 * (1f - progress)));
        canvas.drawBitmap(bitmap, left, top, paint);
    }
}
