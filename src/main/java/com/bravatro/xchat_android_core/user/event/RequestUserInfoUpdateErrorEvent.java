/*
 * EventBus event posted when updating the user's profile failed; data is the error message.
 */
package com.bravatro.xchat_android_core.user.event;

public class RequestUserInfoUpdateErrorEvent {

    private String data;

    public RequestUserInfoUpdateErrorEvent(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
