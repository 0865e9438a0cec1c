/*
 * Deprecated callback with two switch requests, one to user detail and one to circle detail.
 */
package com.mellador.siyu.circle.callback;

/**
 * 这个回调已经不需要再用
 */
@Deprecated
public interface CircleDetailCallback {
    void switchToUserDetail();
    void switchToCircleDetail();
}
