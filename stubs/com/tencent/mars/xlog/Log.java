/** Stand-in for the file logger's Log: writes to the Android log. */
package com.tencent.mars.xlog;

public class Log {
    public static void w(String tag, String msg) {
        android.util.Log.w(tag, msg == null ? "null" : msg);
    }
}
