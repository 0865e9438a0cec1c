/*
 * A reward of a room check-in: its name, picture, number and whether it is an extra reward.
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;

public class RoomCheckInAward implements Serializable {

    private String prizeName;
    private String prizeUrl;
    private int prizeNum;
    private boolean attachReward;

    public String getPrizeName() {
        return prizeName;
    }

    public String getPrizeUrl() {
        return prizeUrl;
    }

    public int getPrizeNum() {
        return prizeNum;
    }

    public boolean isAttachReward() {
        return attachReward;
    }
}
