/*
 * Order user record info as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.ordertaking;

import java.io.Serializable;

/**
 * Holds one user match record: the other user's profile fields, the play (playEnum), the payment
 * flag, the operation type, the match time and duration, and a ready-made match label. All fields
 * have plain getters and setters, and nothing is derived.
 */
public class OrderUserRecordInfo implements Serializable {

    private String avatar;
    private String charmUrl;
    /**
     * duration is a String while matchTime is a long, so the two cannot be combined without
     * parsing duration first.
     */
    private String duration;
    private int gender;
    /**
     * paymentType is a boolean despite its name, read through isPaymentType and false by default.
     */
    private boolean paymentType;
    /**
     * This label is stored as received and is not computed by
     * OrderMatchInfo.getMatchNameByMatchType. When absent it stays null rather than falling back
     * to the free or paid text.
     */
    private String matchNameByMatchType;
    /**
     * matchTime is a long with no unit fixed by this class; it is 0 when unset.
     */
    private long matchTime;
    private String nick;
    /**
     * opType and playEnum are ints whose codes this class does not interpret.
     */
    private int opType;
    private int playEnum;
    /**
     * uid is a String here, as in OrderMatchInfo, so matching it against a numeric uid needs
     * String.valueOf or parsing.
     */
    private String uid;
    private String wealthUrl;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCharmUrl() {
        return charmUrl;
    }

    public void setCharmUrl(String charmUrl) {
        this.charmUrl = charmUrl;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public boolean isPaymentType() {
        return paymentType;
    }

    public void setPaymentType(boolean paymentType) {
        this.paymentType = paymentType;
    }

    public String getMatchNameByMatchType() {
        return matchNameByMatchType;
    }

    public void setMatchNameByMatchType(String matchNameByMatchType) {
        this.matchNameByMatchType = matchNameByMatchType;
    }

    public long getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(long matchTime) {
        this.matchTime = matchTime;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public int getOpType() {
        return opType;
    }

    public void setOpType(int opType) {
        this.opType = opType;
    }

    public int getPlayEnum() {
        return playEnum;
    }

    public void setPlayEnum(int playEnum) {
        this.playEnum = playEnum;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getWealthUrl() {
        return wealthUrl;
    }

    public void setWealthUrl(String wealthUrl) {
        this.wealthUrl = wealthUrl;
    }
}
