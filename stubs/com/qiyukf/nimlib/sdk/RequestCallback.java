/*
 * Stand-in for the customer-service SDK's request callback: the result of an asynchronous call
 * arrives as a value, an error code or an exception.
 */
package com.qiyukf.nimlib.sdk;

public interface RequestCallback<T> {

    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
