/*
 * Rotates the target back from 180 to 0 degrees, the reverse of NewRotateInAnimator.
 */
package com.bravatro.yuliao.utils;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

public class NewRotateOutAnimator extends BaseViewAnimator {
    @Override
    public void prepare(View target) {

        getAnimatorAgent().playTogether(
                ObjectAnimator.ofFloat(target, "rotation", 180, 0)
        );
    }
}
