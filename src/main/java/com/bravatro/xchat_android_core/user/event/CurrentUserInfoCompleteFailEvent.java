/*
 * EventBus event posted when completing the new user's profile failed; errorMsg is the failure.
 */
package com.bravatro.xchat_android_core.user.event;

public class CurrentUserInfoCompleteFailEvent {

    public Throwable errorMsg;

    public CurrentUserInfoCompleteFailEvent(Throwable errorMsg) {
        this.errorMsg = errorMsg;
    }
}
