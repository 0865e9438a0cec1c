/*
 * RxBus request from the public screen to move into another room (a headline's room, or the
 * room a member is in). onlookers is true when the user goes there to look on.
 */
package com.bravatro.xchat_android_core.room.bean;

public class MessageRoomInEvent {

    private final long roomUid;
    private final boolean onlookers;

    public MessageRoomInEvent(long roomUid) {
        this(roomUid, false);
    }

    public MessageRoomInEvent(long roomUid, boolean onlookers) {
        this.roomUid = roomUid;
        this.onlookers = onlookers;
    }

    public long getRoomUid() {
        return roomUid;
    }

    public boolean isOnlookers() {
        return onlookers;
    }
}
