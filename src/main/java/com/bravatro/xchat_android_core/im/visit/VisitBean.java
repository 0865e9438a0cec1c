/*
 * Gson-mapped holder for one user entry in a visit record, with plain getters and setters and no
 * logic. Every JSON key comes from @SerializedName and matches the field name, so renaming a field
 * keeps the wire format but changing an annotation breaks parsing. Because it implements
 * Serializable, the nested info types must also be serializable, or Java serialization of a
 * VisitBean fails at runtime.
 */
package com.bravatro.xchat_android_core.im.visit;

import com.google.gson.annotations.SerializedName;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.user.bean.UserInRoomInfo;
import com.bravatro.xchat_android_core.user.bean.UserNamePlateInfo;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;

import java.io.Serializable;

public class VisitBean implements Serializable {

    /**
     * remarkNick is kept separately from nick, and nothing here combines or prefers one over the
     * other.
     */
    @SerializedName("remarkNick")
    private String remarkNick;

    /**
     * When a key is absent from the JSON, Gson leaves primitive fields such as this at 0 and
     * object fields at null.
     */
    @SerializedName("uid")
    private long uid;
    /**
     * '用户的erban号',
     */
    @SerializedName("erbanNo")
    private long erbanNo;
    /**
     * '用户描述',
     */
    @SerializedName("userDesc")
    private String userDesc;
    /**
     * 头像,
     */
    @SerializedName("avatar")
    private String avatar;

    /**
     * gender is a raw int, and this class defines no constants for its values.
     */
    @SerializedName("gender")
    private int gender;
    /**
     * '用户昵称',
     */
    @SerializedName("nick")
    private String nick;


    /**
     * This and the other nested objects may be null whenever the server omits them, so callers
     * check before reading into them.
     */
    @SerializedName("userLevelVo")
    private UserLevelVo userLevelVo;

    @SerializedName("userHeadwear")
    private HeadWearInfo userHeadwear;

    @SerializedName("userInRoom")
    private UserInRoomInfo userInRoom;

    /**
     * visitedTime is a long copied straight from JSON, and its unit is not interpreted here.
     */
    @SerializedName("visitedTime")
    private long visitedTime;

    /**
     * focusStatus is a plain int passed through unchanged, and no meaning is assigned to its
     * values in this class.
     */
    @SerializedName("focusStatus")
    private int focusStatus;

    @SerializedName("userNamePlate")
    private UserNamePlateInfo userNamePlate;

    /**
     * isFollowInRoom is an int rather than a boolean, and its getter keeps the "Is" prefix:
     * getIsFollowInRoom.
     */
    @SerializedName("isFollowInRoom")
    private int isFollowInRoom;

    /**
     * online is stored as an int as sent, and no conversion is done.
     */
    @SerializedName("online")
    private int online;


    @SerializedName("userVipInfo")
    private UserVipInfo userVipInfo;


    public String getRemarkNick() {
        return remarkNick;
    }

    public void setRemarkNick(String remarkNick) {
        this.remarkNick = remarkNick;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getErbanNo() {
        return erbanNo;
    }

    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
    }

    public String getUserDesc() {
        return userDesc;
    }

    public void setUserDesc(String userDesc) {
        this.userDesc = userDesc;
    }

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

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public UserLevelVo getUserLevelVo() {
        return userLevelVo;
    }

    public void setUserLevelVo(UserLevelVo userLevelVo) {
        this.userLevelVo = userLevelVo;
    }

    public HeadWearInfo getUserHeadwear() {
        return userHeadwear;
    }

    public void setUserHeadwear(HeadWearInfo userHeadwear) {
        this.userHeadwear = userHeadwear;
    }

    public UserInRoomInfo getUserInRoom() {
        return userInRoom;
    }

    public void setUserInRoom(UserInRoomInfo userInRoom) {
        this.userInRoom = userInRoom;
    }

    public long getVisitedTime() {
        return visitedTime;
    }

    public void setVisitedTime(long visitedTime) {
        this.visitedTime = visitedTime;
    }

    public int getFocusStatus() {
        return focusStatus;
    }

    public void setFocusStatus(int focusStatus) {
        this.focusStatus = focusStatus;
    }

    public UserNamePlateInfo getUserNamePlate() {
        return userNamePlate;
    }

    public void setUserNamePlate(UserNamePlateInfo userNamePlate) {
        this.userNamePlate = userNamePlate;
    }

    public int getIsFollowInRoom() {
        return isFollowInRoom;
    }

    public void setIsFollowInRoom(int isFollowInRoom) {
        this.isFollowInRoom = isFollowInRoom;
    }

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public UserVipInfo getUserVipInfo() {
        return userVipInfo;
    }

    public void setUserVipInfo(UserVipInfo userVipInfo) {
        this.userVipInfo = userVipInfo;
    }
}
