/*
 * Order taking info as the server sends it: plain fields, read through getters. The taker's
 * credit score (honor) and whether they are banned from taking orders.
 */
package com.bravatro.xchat_android_core.room.ordertaking;

import java.io.Serializable;

public class OrderTakingInfo implements Serializable {

    private int honor;
    private boolean banned;

    public int getHonor() {
        return honor;
    }

    public void setHonor(int honor) {
        this.honor = honor;
    }

    public boolean getBanned() {
        return banned;
    }

    public void setBanned(boolean banned) {
        this.banned = banned;
    }
}
