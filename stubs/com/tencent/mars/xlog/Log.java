package com.tencent.mars.xlog;

/** Stand-in for the file logger's Log: writes to the Android log. */
public class Log {
    public static void w(String tag, String msg) {
        android.util.Log.w(tag, msg == null ? "null" : msg);
    }
}
