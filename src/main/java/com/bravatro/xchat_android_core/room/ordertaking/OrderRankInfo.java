/*
 * Order rank info as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.ordertaking;

import java.io.Serializable;

/**
 * Holds one row of the order income ranking: avatar, gender, income and nick, each with a plain
 * getter and setter.
 */
public class OrderRankInfo implements Serializable {

    private String avatar;
    private int gender;
    /**
     * income is a String here, while MyOrderRankInfo keeps it as a long. Ordering rows by it needs
     * parsing, because compared as text "9" sorts after "10".
     */
    private String income;
    private String nick;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }
}
