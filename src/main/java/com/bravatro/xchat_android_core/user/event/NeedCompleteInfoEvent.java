/*
 * EventBus event posted when the signed-in user has no nickname yet, so the profile completion
 * screen opens; phone is the user's phone number, passed on to that screen.
 */
package com.bravatro.xchat_android_core.user.event;

public class NeedCompleteInfoEvent {

    private String phone;

    public NeedCompleteInfoEvent(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }
}
