/*
 * Order match info as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.ordertaking;

import java.io.Serializable;

/**
 * Holds one match entry in the order-taking flow. It covers the user (uid, nick, gender, avatar,
 * charm and wealth badge URLs), the play (playEnum, playType, playName), the price (fee with
 * feeTypeName) and the match timing. Setters store values unchecked, and only the static helper
 * computes anything.
 */
public class OrderMatchInfo implements Serializable {

    private String avatar;
    private String charmUrl;
    /**
     * fee is a double, so a value like 0.1 is stored as the nearest binary fraction; format it
     * before display.
     */
    private double fee;
    private String feeTypeName;
    private int gender;
    private int playEnum;
    /**
     * id and uid are Strings here, not longs. Comparing them with a numeric uid needs a
     * conversion, for example String.valueOf(1001L) equals "1001".
     */
    private String id;
    /**
     * lastDuration and waitTime are ints with no unit fixed by this class.
     */
    private int lastDuration;
    /**
     * lastMatchType is a String, while matchType below is an int. The static label helper takes
     * the String form.
     */
    private String lastMatchType;
    private int matchType;
    private String nick;
    private String playName;
    private int playType;
    private String uid;
    /**
     * waitTime stays 0 when the data leaves it out.
     */
    private int waitTime;
    private String wealthUrl;
    private boolean hideInfo;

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

    public double getFee() {
        return fee;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public String getFeeTypeName() {
        return feeTypeName;
    }

    public void setFeeTypeName(String feeTypeName) {
        this.feeTypeName = feeTypeName;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getPlayEnum() {
        return playEnum;
    }

    public void setPlayEnum(int playEnum) {
        this.playEnum = playEnum;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getLastDuration() {
        return lastDuration;
    }

    public void setLastDuration(int lastDuration) {
        this.lastDuration = lastDuration;
    }

    public String getLastMatchType() {
        return lastMatchType;
    }

    public void setLastMatchType(String lastMatchType) {
        this.lastMatchType = lastMatchType;
    }

    public int getMatchType() {
        return matchType;
    }

    public void setMatchType(int matchType) {
        this.matchType = matchType;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getPlayName() {
        return playName;
    }

    public void setPlayName(String playName) {
        this.playName = playName;
    }

    public int getPlayType() {
        return playType;
    }

    public void setPlayType(int playType) {
        this.playType = playType;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getWaitTime() {
        return waitTime;
    }

    public void setWaitTime(int waitTime) {
        this.waitTime = waitTime;
    }

    public String getWealthUrl() {
        return wealthUrl;
    }

    public void setWealthUrl(String wealthUrl) {
        this.wealthUrl = wealthUrl;
    }

    /** Whether the user asked to stay anonymous: the list then shows a placeholder nick and avatar. */
    public boolean hideInfo() {
        return hideInfo;
    }

    public void setHideInfo(boolean hideInfo) {
        this.hideInfo = hideInfo;
    }

    /** Display name of a match mode: "0" is a free match, any other a paid one. */
    public static String getMatchNameByMatchType(String matchType) {
        // The literal comes first in the equals call, so a null argument yields false and returns
        // the paid label instead of throwing. Likewise "", "1" and " 0" all map to paid, and only
        // exactly "0" maps to free. An int matchType must be turned into a String first:
        // String.valueOf(0) gives the free label. The method is static and reads no instance
        // field.
        return "0".equals(matchType) ? "免费匹配" : "付费匹配";
    }
}
