/*
 * EventBus event posted when the IM server kicks this device offline; json is the description
 * the server sent, which the login screen shows.
 */
package com.bravatro.xchat_android_core.auth.event;

public class KickOutEvent {

    private String json;

    public KickOutEvent(String json) {
        this.json = json;
    }

    public String getJson() {
        return json;
    }
}
