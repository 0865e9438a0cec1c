/*
 * EventBus notice that the user's room was locked by the platform; carries the notice
 * attachment whose text is shown as a system message.
 */
package com.bravatro.xchat_android_core.room.bean;

import com.bravatro.xchat_android_core.im.custom.bean.LockRoomAttachment;

public class LockRoomEvent {

    private final LockRoomAttachment lockRoomAttachment;

    public LockRoomEvent(LockRoomAttachment lockRoomAttachment) {
        this.lockRoomAttachment = lockRoomAttachment;
    }

    public LockRoomAttachment getLockRoomAttachment() {
        return lockRoomAttachment;
    }
}
