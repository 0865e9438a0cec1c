/*
 * Raised when the server refuses a bank-card order; carries the server's message and code.
 */
package com.bravatro.xchat_android_core.pay;

public class FailReasonException extends Exception {

    private final int code;

    public FailReasonException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
