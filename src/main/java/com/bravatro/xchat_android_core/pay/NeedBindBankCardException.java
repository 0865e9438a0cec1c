/*
 * Raised when a bank-card order needs a bound card first (code 30006).
 */
package com.bravatro.xchat_android_core.pay;

public class NeedBindBankCardException extends Exception {

    private final int code;

    public NeedBindBankCardException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
