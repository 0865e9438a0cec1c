/*
 * Stand-in for the NetEase IM SDK's response codes.
 */
package com.netease.nimlib.sdk;

public class ResponseCode {

    public static final int RES_SUCCESS = 200;

    /** Code handed to RequestCallbackWrapper when the call threw. */
    static final int RES_EXCEPTION = 1000;
}
