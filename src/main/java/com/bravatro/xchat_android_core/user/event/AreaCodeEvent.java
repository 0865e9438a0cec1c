/*
 * EventBus event carrying the phone area code the user picked (for example "+86").
 */
package com.bravatro.xchat_android_core.user.event;

public class AreaCodeEvent {

    private String code;

    public AreaCodeEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
