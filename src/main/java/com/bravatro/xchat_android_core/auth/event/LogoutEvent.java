/*
 * Holds an int logout event type; the no-argument constructor gives 0, the same value IAuthModel's
 * logout() passes by default.
 */
package com.bravatro.xchat_android_core.auth.event;

/**
 * 退出登录
 */

public class LogoutEvent {
    private int eventType;

    public LogoutEvent() {
        eventType = 0;
    }

    public LogoutEvent(int eventType) {
        this.eventType = eventType;
    }

    public int getEventType() {
        return eventType;
    }
}
