/*
 * Result of an asynchronous call on the RTC side (0 is success).
 */
package com.bravatro.xchat_android_core.ktv.callbacks;

public interface IRTCCommonCallback {
    void onRTCCallback(int errorCode);
}
