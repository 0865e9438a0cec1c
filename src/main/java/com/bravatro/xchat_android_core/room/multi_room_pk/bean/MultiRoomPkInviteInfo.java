/*
 * Multi room pk invite info as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.multi_room_pk.bean;

import java.io.Serializable;

/**
 * Holds one multi-room PK invitation. Every field has a plain getter and setter, and any field
 * that was never set keeps its Java default: 0 for the numbers and null for the strings. The class
 * is Serializable but declares no serialVersionUID, so adding, removing or retyping a field
 * changes the default serial identity, and objects serialized before such a change will not read
 * back.
 */
public class MultiRoomPkInviteInfo implements Serializable {

    /**
     * A long whose unit this class does not fix; it stays 0 when absent.
     */
    private long duration;
    private String avatarUrl;
    private int gender;
    private String guildName;
    /**
     * inviteUid and uid are independent fields; neither is derived from or checked against the
     * other.
     */
    private long inviteUid;
    private String nick;
    private String roomTitle;
    /**
     * roomUid is a long like the uids, so 0 is what an unset room looks like here.
     */
    private long roomUid;
    /**
     * showNick is kept apart from nick, and this class never picks one over the other; callers
     * choose.
     */
    private String showNick;
    private String title;
    private long uid;

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getGuildName() {
        return guildName;
    }

    public void setGuildName(String guildName) {
        this.guildName = guildName;
    }

    public long getInviteUid() {
        return inviteUid;
    }

    public void setInviteUid(long inviteUid) {
        this.inviteUid = inviteUid;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public void setRoomTitle(String roomTitle) {
        this.roomTitle = roomTitle;
    }

    public long getRoomUid() {
        return roomUid;
    }

    public void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
    }

    public String getShowNick() {
        return showNick;
    }

    public void setShowNick(String showNick) {
        this.showNick = showNick;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
