/*
 * EventBus event posted by AuthModel once the signed-in uid is known after a login.
 */
package com.bravatro.xchat_android_core.auth.event;

public class GetCurrentUidEvent {

    private boolean success;

    public GetCurrentUidEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
