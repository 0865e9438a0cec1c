/*
 * Posted on the RxBus after the user verified (bound) a phone number, with that number.
 */
package com.bravatro.yuliao.ui.setting.event;

public class VerifyPhoneEvent {
    private final String phone;

    public VerifyPhoneEvent(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }
}
