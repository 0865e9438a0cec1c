/*
 * Finished call of the in-memory IM stand-in: holds a value or an error code and hands it to the
 * callback on the main looper, unless the call was aborted first.
 */
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.util.api.RequestResult;

public class LocalFuture<T> implements AbortableFuture<T> {

    final int code;
    final T result;
    private volatile boolean aborted;

    private LocalFuture(int code, T result) {
        this.code = code;
        this.result = result;
    }

    public static <T> LocalFuture<T> success(T result) {
        return new LocalFuture<>(ResponseCode.RES_SUCCESS, result);
    }

    public static <T> LocalFuture<T> failed(int code) {
        return new LocalFuture<>(code, null);
    }

    @Override
    public void setCallback(RequestCallback<T> callback) {
        if (callback == null) return;
        LocalIm.runOnMain(() -> {
            if (aborted) return;
            if (code == ResponseCode.RES_SUCCESS) {
                callback.onSuccess(result);
            } else {
                callback.onFailed(code);
            }
        });
    }

    @Override
    public boolean abort() {
        aborted = true;
        return true;
    }

    RequestResult<T> toResult() {
        return new RequestResult<>(code, result, null);
    }
}
