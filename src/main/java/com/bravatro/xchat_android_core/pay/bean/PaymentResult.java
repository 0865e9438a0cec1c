/*
 * What PaymentActivity hands back to the recharge screen: a result code (as text) and a message.
 */
package com.bravatro.xchat_android_core.pay.bean;

import java.io.Serializable;

public class PaymentResult implements Serializable {

    private final String code;
    private final String msg;

    public PaymentResult(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
