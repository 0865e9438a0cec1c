/*
 * Stand-in for the NetEase IM SDK's pending call: the callback set here receives the result.
 */
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {

    void setCallback(RequestCallback<T> callback);
}
