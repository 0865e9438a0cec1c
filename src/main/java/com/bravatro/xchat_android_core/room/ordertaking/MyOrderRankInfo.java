/*
 * My order rank info as the server sends it: plain fields, read through getters. The user's place
 * on the order income ranking (ranking, and whether they are on it at all), with their nick,
 * gender, avatar and income.
 */
package com.bravatro.xchat_android_core.room.ordertaking;

import java.io.Serializable;

public class MyOrderRankInfo implements Serializable {

    private int ranking;
    private boolean isRanking;
    private String nick;
    private int gender;
    private String avatar;
    private long income;

    public int getRanking() {
        return ranking;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public boolean isRanking() {
        return isRanking;
    }

    public void setRanking(boolean ranking) {
        isRanking = ranking;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public long getIncome() {
        return income;
    }

    public void setIncome(long income) {
        this.income = income;
    }
}
