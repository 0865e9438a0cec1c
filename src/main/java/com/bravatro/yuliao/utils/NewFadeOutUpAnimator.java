/*
 * Slides the target up by its full height, which is read when prepare runs, so an unmeasured view
 * with height 0 does not move.
 */
package com.bravatro.yuliao.utils;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

public class NewFadeOutUpAnimator extends BaseViewAnimator {
    @Override
    public void prepare(View target) {
        float distance = -target.getHeight();
        getAnimatorAgent().playTogether(
                ObjectAnimator.ofFloat(target, "translationY", 0,distance)
        );
    }
}
