/*
 * Rotates the target from 0 to 180 degrees; NewRotateOutAnimator plays the reverse turn.
 */
package com.bravatro.yuliao.utils;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

public class NewRotateInAnimator extends BaseViewAnimator {
    @Override
    public void prepare(View target) {
        getAnimatorAgent().playTogether(
                ObjectAnimator.ofFloat(target, "rotation", 0,180)
        );
    }
}
