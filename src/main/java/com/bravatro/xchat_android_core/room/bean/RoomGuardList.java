/*
 * Room guard list as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

public class RoomGuardList implements Serializable {

    private RoomGuard goldGuard;
    private RoomGuard silverGuard;
    private long uid;

    public RoomGuard getGoldGuard() {
        return goldGuard;
    }

    public RoomGuard getSilverGuard() {
        return silverGuard;
    }

    public long getUid() {
        return uid;
    }
}
