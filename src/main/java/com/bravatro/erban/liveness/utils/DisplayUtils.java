/*
 * Unit conversion with the display density: dp to whole pixels (of the system's display, or of a
 * given context).
 */
package com.bravatro.erban.liveness.utils;

import android.content.Context;
import android.content.res.Resources;

public class DisplayUtils {

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
