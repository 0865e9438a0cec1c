/*
 * Song as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.songorder;

import java.io.Serializable;

/**
 * Holds one song entry as fields that are all public and also have getter and setter pairs, so
 * each value can be reached either way. No accessor changes a value on the way in or out.
 */
public class Song implements Serializable {

    /**
     * avatar pairs with nick below; both are plain strings, stored with no check.
     */
    public String avatar;
    public String background;
    /**
     * Gift counts come in three pairs, each with a picture: baseService, compereMic and place.
     * Each count is an int that defaults to 0, and each picture defaults to null when not sent.
     */
    public int baseServiceGiftNum;
    public String baseServiceGiftPic;
    public int compereMicGiftNum;
    public String compereMicGiftPic;
    public String nick;
    /**
     * picUrl and background are separate image strings, each stored as given.
     */
    public String picUrl;
    public int placeGiftNum;
    public String placeGiftPic;
    public String singNick;
    /**
     * singUid and uid are separate ids, each paired with its own nickname field (singNick and
     * nick); nothing here ties them to each other.
     */
    public long singUid;
    /**
     * The song's text is held in a field called song, so getSong returns this String, not a Song
     * object.
     */
    public String song;
    public long uid;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public int getBaseServiceGiftNum() {
        return baseServiceGiftNum;
    }

    public void setBaseServiceGiftNum(int baseServiceGiftNum) {
        this.baseServiceGiftNum = baseServiceGiftNum;
    }

    public String getBaseServiceGiftPic() {
        return baseServiceGiftPic;
    }

    public void setBaseServiceGiftPic(String baseServiceGiftPic) {
        this.baseServiceGiftPic = baseServiceGiftPic;
    }

    public int getCompereMicGiftNum() {
        return compereMicGiftNum;
    }

    public void setCompereMicGiftNum(int compereMicGiftNum) {
        this.compereMicGiftNum = compereMicGiftNum;
    }

    public String getCompereMicGiftPic() {
        return compereMicGiftPic;
    }

    public void setCompereMicGiftPic(String compereMicGiftPic) {
        this.compereMicGiftPic = compereMicGiftPic;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getPlaceGiftNum() {
        return placeGiftNum;
    }

    public void setPlaceGiftNum(int placeGiftNum) {
        this.placeGiftNum = placeGiftNum;
    }

    public String getPlaceGiftPic() {
        return placeGiftPic;
    }

    public void setPlaceGiftPic(String placeGiftPic) {
        this.placeGiftPic = placeGiftPic;
    }

    public String getSingNick() {
        return singNick;
    }

    public void setSingNick(String singNick) {
        this.singNick = singNick;
    }

    public long getSingUid() {
        return singUid;
    }

    public void setSingUid(long singUid) {
        this.singUid = singUid;
    }

    public String getSong() {
        return song;
    }

    public void setSong(String song) {
        this.song = song;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
