/*
 * Room rocket info as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

/**
 * Nests the UserRocketInfo in vo next to a count and an end time; every field has a setter, so a
 * caller may update any of them in place.
 */
public class RoomRocketInfo implements Serializable {

    private int num;
    /**
     * A long with no unit fixed here, so compare it only against values on the same scale.
     */
    private long rocketEndTime;
    private UserRocketInfo vo;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public long getRocketEndTime() {
        return rocketEndTime;
    }

    public void setRocketEndTime(long rocketEndTime) {
        this.rocketEndTime = rocketEndTime;
    }

    public UserRocketInfo getVo() {
        return vo;
    }

    public void setVo(UserRocketInfo vo) {
        this.vo = vo;
    }
}
