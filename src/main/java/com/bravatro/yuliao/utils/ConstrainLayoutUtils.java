/*
 * Clears every constraint of a ConstraintLayout child's layout params (all sides, start/end,
 * baseline, the bias-free centring links and the margins), so that a caller can set new ones.
 */
package com.bravatro.yuliao.utils;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstrainLayoutUtils {

    private ConstrainLayoutUtils() {
    }

    public static void clear(ConstraintLayout.LayoutParams params) {
        int unset = ConstraintLayout.LayoutParams.UNSET;
        params.leftToLeft = unset;
        params.leftToRight = unset;
        params.rightToLeft = unset;
        params.rightToRight = unset;
        params.topToTop = unset;
        params.topToBottom = unset;
        params.bottomToTop = unset;
        params.bottomToBottom = unset;
        params.startToStart = unset;
        params.startToEnd = unset;
        params.endToStart = unset;
        params.endToEnd = unset;
        params.baselineToBaseline = unset;
        params.leftMargin = 0;
        params.topMargin = 0;
        params.rightMargin = 0;
        params.bottomMargin = 0;
    }
}
