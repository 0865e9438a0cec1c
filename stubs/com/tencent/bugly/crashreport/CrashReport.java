/** Stand-in for the crash-reporting SDK's CrashReport: caught exceptions are printed to the log, not uploaded. */
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    public static void postCatchedException(Throwable throwable) {
        android.util.Log.w("CrashReport", "caught exception", throwable);
    }

    public static void setUserId(Context context, String userId) {
    }
}
