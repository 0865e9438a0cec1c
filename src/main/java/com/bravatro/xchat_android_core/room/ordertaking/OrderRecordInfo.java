/*
 * Order record info as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.ordertaking;

import java.io.Serializable;

/**
 * Holds one past order record: the other party's avatar, nick and gender, a description, the start
 * time and the income. Setters store values unchecked.
 */
public class OrderRecordInfo implements Serializable {

    private String avatar;
    /**
     * connectStartTime is kept as an unparsed String; this class neither checks its format nor
     * converts it to a time.
     */
    private String connectStartTime;
    private String desc;
    private int gender;
    /**
     * income is a String, so it is shown as given and must be parsed before any arithmetic. The
     * goldIncome flag beside it is stored independently, and this class does not tie the two
     * together.
     */
    private String income;
    /**
     * goldIncome reads false when the data leaves it out.
     */
    private boolean goldIncome;
    private String nick;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getConnectStartTime() {
        return connectStartTime;
    }

    public void setConnectStartTime(String connectStartTime) {
        this.connectStartTime = connectStartTime;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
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

    public boolean isGoldIncome() {
        return goldIncome;
    }

    public void setGoldIncome(boolean goldIncome) {
        this.goldIncome = goldIncome;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }
}
