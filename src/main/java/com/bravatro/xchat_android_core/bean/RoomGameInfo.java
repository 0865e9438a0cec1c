/*
 * The game played in a game room: the game (id, channel such as "sud", page url, type, status,
 * number of players, description), the app keys of its channel, and when it ends.
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;

/**
 * Every field has a plain getter and setter that store the value as given, without checks. No
 * setter changes any other field.
 */
public class RoomGameInfo implements Serializable {

    private String gameId;
    /**
     * The channel is a free-form String, and the class does not limit it to known values.
     */
    private String gameChannel;
    private String name;
    private String url;
    private int type;
    private int status;
    /**
     * maxNumber and minNumber are ints and read 0 when unset.
     */
    private int maxNumber;
    private int minNumber;
    private String remark;
    private String appId;
    private String appKey;
    /**
     * Unlike every other number here, overTime is a boxed Long, so it is null when no end time was
     * set. Assigning getOverTime() to a long unboxes it and throws NullPointerException when it is
     * null, so check it for null first.
     */
    private Long overTime;

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getGameChannel() {
        return gameChannel;
    }

    public void setGameChannel(String gameChannel) {
        this.gameChannel = gameChannel;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getMaxNumber() {
        return maxNumber;
    }

    public void setMaxNumber(int maxNumber) {
        this.maxNumber = maxNumber;
    }

    public int getMinNumber() {
        return minNumber;
    }

    public void setMinNumber(int minNumber) {
        this.minNumber = minNumber;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    /**
     * Returns the Long exactly as stored, which may be null.
     */
    public Long getOverTime() {
        return overTime;
    }

    public void setOverTime(Long overTime) {
        this.overTime = overTime;
    }
}
