/*
 * Serializable holder that pairs a RoomQueueInfo with an int position through plain getters and
 * setters; position defaults to 0 when it is unset.
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;

public class RoomMicMaxInfo implements Serializable {
    /**
     * Package-private, so classes in this package can read and write it without the setters.
     */
    RoomQueueInfo roomQueueInfo;
    int position;

    public RoomQueueInfo getRoomQueueInfo() {
        return roomQueueInfo;
    }

    public void setRoomQueueInfo(RoomQueueInfo roomQueueInfo) {
        this.roomQueueInfo = roomQueueInfo;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

}
