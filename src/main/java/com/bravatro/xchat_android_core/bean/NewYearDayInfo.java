/*
 * Serializable bean of a lucky-bag record: user and room uids, bag id, gift count, total gold
 * value, a time value and a list of gift entries. Getters and setters store values as given,
 * without checks.
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of a non-empty zodiacGiftList also requires NewYearDayListInfo to be
 * serializable, or writing throws NotSerializableException.
 */
public class NewYearDayInfo implements Serializable {

    private long uid;
    private long roomUid;
    private long luckyBagId;
    private int totalGiftNum;
    private long totalGoldValue;
    private long currentTime;
    /**
     * Stays null until set; nothing here creates an empty list.
     */
    private List<NewYearDayListInfo> zodiacGiftList;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getRoomUid() {
        return roomUid;
    }

    public void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
    }

    public long getLuckyBagId() {
        return luckyBagId;
    }

    public void setLuckyBagId(long luckyBagId) {
        this.luckyBagId = luckyBagId;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by this object.
     */
    public List<NewYearDayListInfo> getZodiacGiftList() {
        return zodiacGiftList;
    }

    public void setZodiacGiftList(List<NewYearDayListInfo> zodiacGiftList) {
        this.zodiacGiftList = zodiacGiftList;
    }

    public int getTotalGiftNum() {
        return totalGiftNum;
    }

    public void setTotalGiftNum(int totalGiftNum) {
        this.totalGiftNum = totalGiftNum;
    }

    public long getTotalGoldValue() {
        return totalGoldValue;
    }

    public void setTotalGoldValue(long totalGoldValue) {
        this.totalGoldValue = totalGoldValue;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }
}
