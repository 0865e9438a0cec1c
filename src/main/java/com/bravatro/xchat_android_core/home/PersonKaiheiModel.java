/*
 * Holds one live-room entry for display: text, the room uid and room number, the host's UserInfo,
 * the online count and a tag picture url. The class is Serializable with plain accessors, and it
 * also has a constructor that rebuilds its fields from an Android Parcel.
 */
package com.bravatro.xchat_android_core.home;

import android.os.Parcel;

import com.bravatro.xchat_android_core.user.bean.UserInfo;

import java.io.Serializable;

public class PersonKaiheiModel implements  Serializable {
    //直播间文案
    private String text;
    //房间id
    private long roomUid;
    //房间号
    private long erbanNo;
    //用户信息实体
    private UserInfo userGeneralVo;
    //房间人数
    private int onlineNum;
    //房间tag图标
    private String tagPict;

    public String getTagPict() {
        return tagPict;
    }

    public void setTagPict(String tagPict) {
        this.tagPict = tagPict;
    }

    /**
     * Declaring the Parcel constructor removes the implicit no-argument constructor, so this one
     * is written out explicitly.
     */
    public PersonKaiheiModel() {
    }

    /**
     * Reads text, roomUid, erbanNo, userGeneralVo and onlineNum in that fixed order, so whatever
     * wrote the Parcel must have written the same types in the same order. tagPict is not read and
     * stays null. readParcelable needs UserInfo to be Parcelable and uses UserInfo's class loader
     * to find it.
     */
    protected PersonKaiheiModel(Parcel in) {
        text = in.readString();
        roomUid = in.readLong();
        erbanNo = in.readLong();
        userGeneralVo = in.readParcelable(UserInfo.class.getClassLoader());
        onlineNum = in.readInt();
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public long getRoomUid() {
        return roomUid;
    }

    public void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
    }

    public long getErbanNo() {
        return erbanNo;
    }

    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
    }

    public UserInfo getUserGeneralVo() {
        return userGeneralVo;
    }

    public void setUserGeneralVo(UserInfo userGeneralVo) {
        this.userGeneralVo = userGeneralVo;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }
}
