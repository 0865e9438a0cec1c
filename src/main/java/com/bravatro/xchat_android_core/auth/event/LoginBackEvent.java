/*
 * RxBus event posted when the one-key login flow ends without a login: throwable is the failure
 * to show, or null when the user just went back.
 */
package com.bravatro.xchat_android_core.auth.event;

public class LoginBackEvent {

    private Throwable throwable;

    public Throwable getThrowable() {
        return throwable;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }
}
