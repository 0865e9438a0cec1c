/*
 * EventBus event carrying another user's freshly loaded info.
 */
package com.bravatro.xchat_android_core.user.event;

import com.bravatro.xchat_android_core.user.bean.UserInfo;

public class OtherUserInfoEvent {

    private UserInfo data;

    public OtherUserInfoEvent(UserInfo data) {
        this.data = data;
    }

    public UserInfo getData() {
        return data;
    }
}
