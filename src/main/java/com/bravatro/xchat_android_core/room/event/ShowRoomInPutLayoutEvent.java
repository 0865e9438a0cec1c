/*
 * RxBus request from the game page to show (1) or hide (0) the room's text input bar.
 */
package com.bravatro.xchat_android_core.room.event;

public class ShowRoomInPutLayoutEvent {

    private final int type;

    public ShowRoomInPutLayoutEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
