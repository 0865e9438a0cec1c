/*
 * Checked exception that the models and screens use to fail a request or a stream with a readable
 * message (shown to the user by ErrorTipUtils), an underlying cause, or both.
 */
package com.bravatro.xchat_android_core.base;

public class BaseException extends Exception {

    public BaseException() {
        super();
    }

    public BaseException(String message) {
        super(message);
    }

    public BaseException(String message, Throwable cause) {
        super(message, cause);
    }

    public BaseException(Throwable cause) {
        super(cause);
    }
}
