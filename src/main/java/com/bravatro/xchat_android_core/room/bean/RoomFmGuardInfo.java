/*
 * Room fm guard info as the server sends it (room/in) or a guard purchase leaves it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

public class RoomFmGuardInfo implements Serializable {

    private boolean goldGuard;
    private boolean silverGuard;

    public RoomFmGuardInfo(boolean goldGuard, boolean silverGuard) {
        this.goldGuard = goldGuard;
        this.silverGuard = silverGuard;
    }

    public boolean isGoldGuard() {
        return goldGuard;
    }

    public boolean isSilverGuard() {
        return silverGuard;
    }
}
