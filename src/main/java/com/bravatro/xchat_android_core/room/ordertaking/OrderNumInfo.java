/*
 * Order num info as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.ordertaking;

import java.io.Serializable;

public class OrderNumInfo implements Serializable {

    /** 1 when the user may take orders. */
    private int role;
    /** Orders waiting to be taken. */
    private int waitNum;

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getWaitNum() {
        return waitNum;
    }

    public void setWaitNum(int waitNum) {
        this.waitNum = waitNum;
    }

}
