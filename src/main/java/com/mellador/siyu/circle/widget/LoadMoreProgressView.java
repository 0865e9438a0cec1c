/*
 * Plays a frame animation held as the view's background while the view is visible and stops it
 * when hidden. Every constructor runs initView, which takes the background as an AnimationDrawable
 * and installs its callback. setVisibility then drives start and stop, but only on an actual
 * change of visibility.
 */
package com.mellador.siyu.circle.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class LoadMoreProgressView extends AppCompatImageView {

    private AnimationDrawable animationDrawable;

    public LoadMoreProgressView(Context context) {
        super(context);
        initView();
    }

    public LoadMoreProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LoadMoreProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // The background set on this view must be an AnimationDrawable, or this cast throws
        // ClassCastException.
        animationDrawable = (AnimationDrawable) getBackground();
        // The installed callback forwards the drawable's invalidate, schedule and unschedule
        // requests to this view.
        if (animationDrawable == null) {
            return;
        }
        animationDrawable.setCallback(new Drawable.Callback() {
            @Override
            public void invalidateDrawable(Drawable who) {
                LoadMoreProgressView.this.invalidateDrawable(who);
            }

            @Override
            public void scheduleDrawable(Drawable who, Runnable what, long when) {
                LoadMoreProgressView.this.scheduleDrawable(who, what, when);
            }

            @Override
            public void unscheduleDrawable(Drawable who, Runnable what) {
                LoadMoreProgressView.this.unscheduleDrawable(who, what);
            }
        });

    }

    @Override
    public void setVisibility(int visibility) {
        // Repeated calls with the current visibility do nothing, so start is not issued again
        // while already visible.
        if (getVisibility() != visibility) {
            super.setVisibility(visibility);

            if (visibility == GONE || visibility == INVISIBLE) {
                stopAnim();
            } else {
                startAnim();
            }
        }
    }

    private void startAnim() {
        // initView is retried when the field is null, and the second check guards the call if it
        // is still null.
        if (animationDrawable == null) {
            initView();
        }
        if (animationDrawable != null) {
            animationDrawable.start();
        }
    }

    private void stopAnim() {
        if (animationDrawable == null) {
            initView();
        }
        if (animationDrawable != null) {
            animationDrawable.stop();
        }
    }


}
