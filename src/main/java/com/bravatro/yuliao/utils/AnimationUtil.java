/*
 * Shows or hides a view with a fade of the given duration; the view is made visible before a fade
 * in and gone after a fade out.
 */
package com.bravatro.yuliao.utils;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public final class AnimationUtil {

    public enum AnimationState {
        STATE_SHOW,
        STATE_HIDDEN
    }

    private AnimationUtil() {
    }

    public static void showAndHiddenAnimation(final View view, AnimationState state, long duration) {
        if (view == null) {
            return;
        }
        final boolean show = state == AnimationState.STATE_SHOW;
        AlphaAnimation animation = show ? new AlphaAnimation(0f, 1f) : new AlphaAnimation(1f, 0f);
        animation.setDuration(duration);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
                if (show) {
                    view.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animation a) {
                if (!show) {
                    view.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }
        });
        view.clearAnimation();
        view.startAnimation(animation);
    }
}
