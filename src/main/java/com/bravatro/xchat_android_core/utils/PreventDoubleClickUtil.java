/*
 * Guards against repeated taps: isFastClick and isQuickClick tell whether the previous accepted
 * tap was less than the interval ago (in which case the tap should be ignored), and otherwise
 * accept this one.
 */
package com.bravatro.xchat_android_core.utils;

import android.os.SystemClock;

public class PreventDoubleClickUtil {

    private static final long FAST_CLICK_INTERVAL = 500;

    private static long lastClickTime;

    private PreventDoubleClickUtil() {
    }

    public static boolean isFastClick() {
        return isQuickClick(FAST_CLICK_INTERVAL);
    }

    /**
     * @param interval 毫秒
     */
    public static synchronized boolean isQuickClick(long interval) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < interval) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
