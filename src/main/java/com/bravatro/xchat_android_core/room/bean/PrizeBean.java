/*
 * Prize bean as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

/**
 * Unlike the read-only beans beside it, every field has both a getter and a setter, so client code
 * can build a prize notice itself or alter one after it is received.
 */
public class PrizeBean implements Serializable {

    private int actType;
    private String avatar;
    private long erbanNo;
    /**
     * Serializing a prize also serializes this banner, so FullBannerInfo must be Serializable
     * whenever the field is non-null.
     */
    private FullBannerInfo fullBannerPushMsg;
    private String nick;
    private String prizeName;
    private long roomUid;

    public int getActType() {
        return actType;
    }

    public void setActType(int actType) {
        this.actType = actType;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public long getErbanNo() {
        return erbanNo;
    }

    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
    }

    public FullBannerInfo getFullBannerPushMsg() {
        return fullBannerPushMsg;
    }

    /**
     * Stores the reference it is given, so later changes to that banner object show through
     * getFullBannerPushMsg.
     */
    public void setFullBannerPushMsg(FullBannerInfo fullBannerPushMsg) {
        this.fullBannerPushMsg = fullBannerPushMsg;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public long getRoomUid() {
        return roomUid;
    }

    public void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
    }
}
