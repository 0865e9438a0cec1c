/*
 * Posted on RxBus when someone unlocked a WeChat contact in the room.
 */
package com.bravatro.xchat_android_core.bean;

import com.bravatro.xchat_android_core.im.custom.bean.VxUnlockAttachment;

public class VxUnlockEvent {

    private final VxUnlockAttachment customAttachment;

    public VxUnlockEvent(VxUnlockAttachment attachment) {
        this.customAttachment = attachment;
    }

    public VxUnlockAttachment getCustomAttachment() {
        return customAttachment;
    }
}
