/** Stand-in for the face-check SDK's WLogger: writes to the Android log. */
package com.tencent.cloud.huiyansdkface.normal.tools;

public class WLogger {
    public static void d(String tag, String msg) {
        android.util.Log.d(tag, msg == null ? "null" : msg);
    }
}
