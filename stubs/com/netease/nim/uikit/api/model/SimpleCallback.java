/*
 * Stand-in for the NetEase UI kit's result callback: success flag, result and code.
 */
package com.netease.nim.uikit.api.model;

public interface SimpleCallback<T> {

    void onResult(boolean success, T result, int code);
}
