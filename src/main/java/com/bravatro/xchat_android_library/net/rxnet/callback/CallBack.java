/*
 * Result callback for one asynchronous call: onSuccess with the data, or onFail with a code and a
 * message for the user.
 */
package com.bravatro.xchat_android_library.net.rxnet.callback;

public interface CallBack<T> {

    void onSuccess(T data);

    void onFail(int code, String error);
}
