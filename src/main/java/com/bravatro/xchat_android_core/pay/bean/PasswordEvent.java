/*
 * Posted on EventBus once the user has typed the payment password for a bank-card recharge.
 */
package com.bravatro.xchat_android_core.pay.bean;

public class PasswordEvent {

    private final String password;

    public PasswordEvent(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }
}
