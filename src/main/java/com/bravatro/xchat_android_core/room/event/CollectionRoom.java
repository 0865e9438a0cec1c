/*
 * RxBus notice that the current room was added to or removed from the user's favourites.
 * type is 1 when it was added and 0 when it was removed; the no-argument form says only that
 * the favourite state changed.
 */
package com.bravatro.xchat_android_core.room.event;

public class CollectionRoom {

    private int type;

    public CollectionRoom() {
    }

    public CollectionRoom(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
