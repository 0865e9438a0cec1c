/*
 * Posted on RxBus when a private message arrived that may be shown as an in-app tip.
 */
package com.bravatro.xchat_android_core.im.event;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public class NotifyEvent {

    private final IMMessage message;

    public NotifyEvent(IMMessage message) {
        this.message = message;
    }

    public IMMessage getIMMessage() {
        return message;
    }
}
