/*
 * Result of an asynchronous IM request: success with the SDK's result, failure with its error
 * code, or an exception (ignored unless the caller handles it).
 */
package com.bravatro.xchat_android_core.xim.abs;

public interface XRequestCallback {

    void onSuccess(Object param);

    void onFailed(int code);

    default void onException(Throwable exception) {
    }
}
