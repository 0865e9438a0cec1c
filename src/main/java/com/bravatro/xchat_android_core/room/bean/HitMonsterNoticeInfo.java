/*
 * Hit monster notice info as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

/**
 * Every field is private and only getters are declared, with no constructor or setter, so a new
 * instance holds null for each String and the nested banner, 0 for each number and false for each
 * flag until it is filled from outside this class.
 */
public class HitMonsterNoticeInfo implements Serializable {

    private String attachment;
    private String avatar;
    private int bannerAppearType;
    private String bannerMp4Url;
    private String content;
    private int duration;
    /**
     * The nested banner goes along when the notice is written with Java serialization, so
     * FullBannerInfo must itself be Serializable, or writing a notice whose banner is non-null
     * throws NotSerializableException.
     */
    private FullBannerInfo fullBannerPushMsg;
    private String nick;
    private int roomType;
    private long roomUid;
    private String svgUrl;
    private String svga;
    private String targetAvatar;
    private String targetNick;
    private int textScrollTime;
    private long uid;
    /**
     * The three flags are independent booleans read through isBlack, isLockRoom and isSkipRoom,
     * and a value that was never filled in reads as false.
     */
    private boolean black;
    private boolean lockRoom;
    private boolean skipRoom;

    public String getAttachment() {
        return attachment;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getBannerAppearType() {
        return bannerAppearType;
    }

    public String getBannerMp4Url() {
        return bannerMp4Url;
    }

    public String getContent() {
        return content;
    }

    public int getDuration() {
        return duration;
    }

    public FullBannerInfo getFullBannerPushMsg() {
        return fullBannerPushMsg;
    }

    public String getNick() {
        return nick;
    }

    public int getRoomType() {
        return roomType;
    }

    public long getRoomUid() {
        return roomUid;
    }

    public String getSvgUrl() {
        return svgUrl;
    }

    public String getSvga() {
        return svga;
    }

    public String getTargetAvatar() {
        return targetAvatar;
    }

    public String getTargetNick() {
        return targetNick;
    }

    public int getTextScrollTime() {
        return textScrollTime;
    }

    public long getUid() {
        return uid;
    }

    public boolean isBlack() {
        return black;
    }

    public boolean isLockRoom() {
        return lockRoom;
    }

    public boolean isSkipRoom() {
        return skipRoom;
    }
}
