/*
 * Fm headlines bean as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.headlines.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, and its two lists hold HeadlineGiftBean and HeadlinesListBean, both Serializable
 * as well, so a whole instance can be written out as one object graph.
 */
public class FmHeadlinesBean implements Serializable {

    private String avatar;
    private String curRoomAvatar;
    private String curRoomNick;
    /**
     * Compared in isHasHeadlines against CurrentTimeUtils.getCurrentTime(), so it must be on the
     * same time scale as that value.
     */
    private long endTime;
    private String nick;
    private String roomAvatar;
    private long roomUid;
    private List<HeadlineGiftBean> giftList;
    /**
     * Null here makes isHasHeadlines false whatever hasHeadlines says; an empty but non-null list
     * passes that check.
     */
    private List<HeadlinesListBean> headlinesList;
    /**
     * Raw flag as received; read it through isHasHeadlines, which also checks the list and the end
     * time.
     */
    private boolean hasHeadlines;
    private long price;
    private boolean grabStatus;
    private long uid;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCurRoomAvatar() {
        return curRoomAvatar;
    }

    public void setCurRoomAvatar(String curRoomAvatar) {
        this.curRoomAvatar = curRoomAvatar;
    }

    public String getCurRoomNick() {
        return curRoomNick;
    }

    public void setCurRoomNick(String curRoomNick) {
        this.curRoomNick = curRoomNick;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getRoomAvatar() {
        return roomAvatar;
    }

    public void setRoomAvatar(String roomAvatar) {
        this.roomAvatar = roomAvatar;
    }

    public long getRoomUid() {
        return roomUid;
    }

    public void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
    }

    public List<HeadlineGiftBean> getGiftList() {
        return giftList;
    }

    /**
     * The list is stored as given, not copied, so later changes made by the caller show here.
     */
    public void setGiftList(List<HeadlineGiftBean> giftList) {
        this.giftList = giftList;
    }

    public List<HeadlinesListBean> getHeadlinesList() {
        return headlinesList;
    }

    public void setHeadlinesList(List<HeadlinesListBean> headlinesList) {
        this.headlinesList = headlinesList;
    }

    /** A headline runs until its end time on the server-aligned clock, and until its end or cancel clears headlinesList (FmHeadlinesDialogFragment, AllServerChatRoomUtils 1302). */
    public boolean isHasHeadlines() {
        // All three must hold and the time test is strict: with endTime 1000, a current time of
        // 999 gives true but 1000 gives false, as does a null headlinesList even with the flag
        // set.
        return hasHeadlines && headlinesList != null && endTime > com.tordarel.utils.CurrentTimeUtils.getCurrentTime();
    }

    /**
     * Setting true alone does not make isHasHeadlines true; headlinesList and endTime must also
     * qualify.
     */
    public void setHasHeadlines(boolean hasHeadlines) {
        this.hasHeadlines = hasHeadlines;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public boolean getGrabStatus() {
        return grabStatus;
    }

    public void setGrabStatus(boolean grabStatus) {
        this.grabStatus = grabStatus;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
