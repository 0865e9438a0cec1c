/*
 * Exception for failing a request or stream with a readable message, an underlying cause, or both,
 * all passed straight to BaseException; it also holds string error-code constants that callers can
 * compare against.
 */
package com.bravatro.xchat_android_core.exception;

import com.bravatro.xchat_android_core.base.BaseException;

/**
 * @ClassName:ErrorThrowable
 * @describe:错误返回的异常，附带错误码常量
 */
public class ErrorThrowable extends BaseException {

    public @interface ErrorStr {
    }

    /**
     * 账号为空
     */
    public static final String ACCOUNT_NULL_ERROR = "500100";
    public static final String ROOM_INFO_NULL_ERROR = "50012";

    public ErrorThrowable(String message) {
        super(message);
    }

    public ErrorThrowable(String message, Throwable cause) {
        super(message, cause);
    }

    public ErrorThrowable(Throwable cause) {
        super(cause);
    }
}
