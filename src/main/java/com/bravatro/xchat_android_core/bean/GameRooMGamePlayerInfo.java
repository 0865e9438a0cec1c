/*
 * A player of the game room, as handed to the game page.
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;

/**
 * Every field, ids included, is a String, unlike the long uids in the other beans here; getters
 * and setters pass values through untouched, so empty or null text is kept as given.
 */
public class GameRooMGamePlayerInfo implements Serializable {

    /**
     * uid is text here, so it has to be parsed to be used as a number; Long.parseLong throws
     * NumberFormatException on null or non-numeric text.
     */
    private String uid;
    private String erbanNo;
    private String nick;
    private String avatar;
    /**
     * gender and memberType are Strings, so they are compared with equals on the text rather than
     * as ints.
     */
    private String gender;
    private String memberType;
    /**
     * roomId and roomUid are separate strings, so setting one does not change the other.
     */
    private String roomId;
    private String roomUid;
    private String gameTicket;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getErbanNo() {
        return erbanNo;
    }

    public void setErbanNo(String erbanNo) {
        this.erbanNo = erbanNo;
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

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomUid() {
        return roomUid;
    }

    public void setRoomUid(String roomUid) {
        this.roomUid = roomUid;
    }

    public String getGameTicket() {
        return gameTicket;
    }

    public void setGameTicket(String gameTicket) {
        this.gameTicket = gameTicket;
    }
}
