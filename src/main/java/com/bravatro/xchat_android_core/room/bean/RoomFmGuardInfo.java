/*
 * Room fm guard info as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

public class RoomFmGuardInfo implements Serializable {

    private boolean goldGuard;
    private boolean silverGuard;

    public boolean isGoldGuard() {
        return goldGuard;
    }

    public boolean isSilverGuard() {
        return silverGuard;
    }
}
