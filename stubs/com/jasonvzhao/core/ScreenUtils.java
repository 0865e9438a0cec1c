/** Stand-in for the floating-view kit's ScreenUtils: dp to pixels and the screen size. */
package com.jasonvzhao.core;

import android.content.res.Resources;

public class ScreenUtils {
    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
