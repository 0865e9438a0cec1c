/** Stand-in for the object-storage SDK's OSSLog: writes to the Android log. */
package com.alibaba.sdk.android.oss.common;

public class OSSLog {
    public static void logInfo(String msg) {
        android.util.Log.i("OSS", msg == null ? "null" : msg);
    }
}
