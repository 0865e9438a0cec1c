/*
 * One transaction of a team's weekly bill: the room and user concerned, the amount and when.
 */
package com.bravatro.xchat_android_core.team.bean;

import java.io.Serializable;

public class TeamTransactionRecordInfo implements Serializable {

    private String roomAccount;
    private String nick;
    private String avatar;
    private double amount;
    private long createTime;

    public String getRoomAccount() {
        return roomAccount;
    }

    public String getNick() {
        return nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public double getAmount() {
        return amount;
    }

    public long getCreateTime() {
        return createTime;
    }
}
