/*
 * Failure of a payment or withdrawal because the user has not passed real-name certification;
 * carries the server's message and code.
 */
package com.bravatro.xchat_android_core.exception;

public class NotRealNameYetException extends Exception {

    private int code;

    public NotRealNameYetException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
