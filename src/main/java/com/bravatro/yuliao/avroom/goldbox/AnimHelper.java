/*
 * Builds two property animations for the gold box. startWholeGiftAnim moves animView from its own
 * spot toward the centre of target while it scales 0 → 1.2 → 0 and fades in and out over 4000 ms,
 * then removes animView from its parent. At the same time it spins goldRootAnimView four full
 * turns, so both animations end together. createMicro8Anim only builds and returns a short pop-in
 * and never starts it.
 */
package com.bravatro.yuliao.avroom.goldbox;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.ViewGroup;

public class AnimHelper {

    public static void startWholeGiftAnim(View animView , View goldRootAnimView , View target){

        // The target centre is taken in window coordinates; for a target at (100, 200) sized
        // 60×40, px = 130 and py = 220.
        int[] itemLocation = new int[2];
        target.getLocationInWindow(itemLocation);
        int px = itemLocation[0] + target.getWidth() / 2;
        int py = itemLocation[1] + target.getHeight() / 2;

        animView.setVisibility(View.VISIBLE);

        PropertyValuesHolder scaleInX = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0f, 0),
                Keyframe.ofFloat(0.5f, 1.2f),
                Keyframe.ofFloat(1f, 0));

        PropertyValuesHolder scaleInY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0f, 0),
                Keyframe.ofFloat(0.5f, 1.2f),
                Keyframe.ofFloat(1f, 0));

        PropertyValuesHolder scaleInAlpha = PropertyValuesHolder.ofKeyframe(View.ALPHA,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(0.5f, 1f),
                Keyframe.ofFloat(1f, 0f));

        PropertyValuesHolder rotations = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                Keyframe.ofFloat(0f, 0),
                Keyframe.ofFloat(0.25f, -360),
                Keyframe.ofFloat(0.5f, -360 * 2),
                Keyframe.ofFloat(0.75f, -360 *3),
                Keyframe.ofFloat(1f, -360  * 4));

        // Each end offset is the target centre minus animView's centre, taken from getX/getY
        // relative to its parent at call time; for example, px 130, x 20 and width 40 give an X
        // offset of 90.
        ObjectAnimator scaleWholeAnim = ObjectAnimator.ofPropertyValuesHolder(animView, scaleInX, scaleInY,
                PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X,
                        Keyframe.ofFloat(0f, 0f),
                        Keyframe.ofFloat(1f, px - animView.getX() - animView.getWidth() / 2)),
                PropertyValuesHolder.ofKeyframe(View.TRANSLATION_Y,
                        Keyframe.ofFloat(0f, 0f),
                        Keyframe.ofFloat(1f, py - animView.getY() - animView.getHeight() / 2)), scaleInAlpha);

        scaleWholeAnim.setDuration(4000);
        scaleWholeAnim.start();
        // The listener is added after start() but still fires, because the end comes on a later
        // frame.
        scaleWholeAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removal is posted so it runs after the end callback returns, and the null check
                // covers a view that has already been detached.
                animView.post(() -> {
                    ViewGroup parent = (ViewGroup) animView.getParent();
                    if (parent != null) {
                        parent.removeView(animView);
                    }
                });
            }
        });

        // Rotation drops by 360 degrees every quarter, so this is four full counter-clockwise
        // turns at a steady rate.
        ObjectAnimator rotatoAnim = ObjectAnimator.ofPropertyValuesHolder(goldRootAnimView, rotations);

        rotatoAnim.setDuration(4000);
        rotatoAnim.start();

    }

    /**
     * The caller must start the returned animator; it scales from 0 to full size in 340 ms.
     */
    public static ObjectAnimator createMicro8Anim(View view) {

        // Alpha climbs to 0.6 and drops to 0 in the last 1% of the time, so the view ends full
        // size but invisible.
        ObjectAnimator microAnim = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                        Keyframe.ofFloat(0f, 0),
                        Keyframe.ofFloat(1f, 1f)),
                PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                        Keyframe.ofFloat(0f, 0),
                        Keyframe.ofFloat(1f, 1f)),
                PropertyValuesHolder.ofKeyframe(View.ALPHA,
                        Keyframe.ofFloat(0f, 0f),
                        Keyframe.ofFloat(0.6f, 0.3f),
                        Keyframe.ofFloat(0.99f, 0.6f),
                        Keyframe.ofFloat(1f, 0f)));

        microAnim.setDuration(340);
        return microAnim;
    }

}
