/*
 * EventBus notice that fresh room info arrived from the server; event is the code the request
 * was made with.
 */
package com.bravatro.xchat_android_core.room.event;

import com.bravatro.xchat_android_core.room.bean.RoomInfo;

public class RoomInfoEvent {

    private final int event;
    private final RoomInfo roomInfo;

    public RoomInfoEvent(int event, RoomInfo roomInfo) {
        this.event = event;
        this.roomInfo = roomInfo;
    }

    public int getEvent() {
        return event;
    }

    public RoomInfo getRoomInfo() {
        return roomInfo;
    }
}
