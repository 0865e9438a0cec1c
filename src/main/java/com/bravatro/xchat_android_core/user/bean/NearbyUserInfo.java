/*
 * One user of the nearby list: profile basics, voice intro, the room the user is in, decorations
 * and whether the user is online.
 */
package com.bravatro.xchat_android_core.user.bean;

import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import java.io.Serializable;

/**
 * Getters return stored values as they are. The object members userInRoom, privateSound,
 * userHeadwear and userVipInfo stay null until set, so callers must check them before reading into
 * them. Serializing an instance also writes each non-null member, so their types must be
 * Serializable too.
 */
public class NearbyUserInfo implements Serializable {

    private long uid;
    private String nick;
    private String avatar;
    private int gender;
    /**
     * birth is a long that defaults to 0. This class stores it as given and works nothing out from
     * it.
     */
    private long birth;
    /**
     * userVoice is a plain String kept apart from privateSound, which carries its own address,
     * length and review state in UserAttachInfo.
     */
    private String userVoice;
    private UserAttachInfo privateSound;
    private UserInRoomInfo userInRoom;
    private HeadWearInfo userHeadwear;
    private UserVipInfo userVipInfo;
    /**
     * isFollowInRoom and online are int flags rather than booleans. They start at 0, and the
     * setters store any int without limiting it to 0 or 1.
     */
    private int isFollowInRoom;
    private int online;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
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

    public long getBirth() {
        return birth;
    }

    public void setBirth(long birth) {
        this.birth = birth;
    }

    public String getUserVoice() {
        return userVoice;
    }

    public void setUserVoice(String userVoice) {
        this.userVoice = userVoice;
    }

    public UserAttachInfo getPrivateSound() {
        return privateSound;
    }

    public void setPrivateSound(UserAttachInfo privateSound) {
        this.privateSound = privateSound;
    }

    public UserInRoomInfo getUserInRoom() {
        return userInRoom;
    }

    public void setUserInRoom(UserInRoomInfo userInRoom) {
        this.userInRoom = userInRoom;
    }

    public HeadWearInfo getUserHeadwear() {
        return userHeadwear;
    }

    public void setUserHeadwear(HeadWearInfo userHeadwear) {
        this.userHeadwear = userHeadwear;
    }

    public UserVipInfo getUserVipInfo() {
        return userVipInfo;
    }

    public void setUserVipInfo(UserVipInfo userVipInfo) {
        this.userVipInfo = userVipInfo;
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

}
