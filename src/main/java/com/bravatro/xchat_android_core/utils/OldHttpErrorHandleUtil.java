/*
 * Turns an exception thrown by a blocking HTTP call into the message shown to the user.
 */
package com.bravatro.xchat_android_core.utils;

public class OldHttpErrorHandleUtil {

    private OldHttpErrorHandleUtil() {
    }

    public static String handle(Exception e) {
        return ErrorTipUtils.getMsg(e);
    }
}
