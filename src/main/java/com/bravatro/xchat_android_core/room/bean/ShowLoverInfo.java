/*
 * Show lover info as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

/**
 * Gathers a match result: the two uids, each one's mic position, the gift total and the animation
 * URLs; every field has a public setter, so any part can be replaced after reading.
 */
public class ShowLoverInfo implements Serializable {

    /**
     * The dating animation is held in two formats side by side, one mp4 and one svga, while the
     * love match has only an mp4; any of these may be null, so check each before use.
     */
    private String datingMatchMp4Url;
    private String datingMatchSvgaUrl;
    /**
     * Typed as Object, so whatever it holds has to be checked and cast by the caller, and it may
     * be null.
     */
    private Object intimateFriendAlert;
    /**
     * Mic positions are plain ints that stay 0 when not filled, so 0 alone cannot tell an unset
     * value from a real position 0.
     */
    private int loverMicPosition;
    private int myMicPosition;
    /**
     * An int, unlike the long amounts in the ranking beans, so it holds at most 2,147,483,647.
     */
    private int totalGiftValue;
    private String loveMatchMp4Url;
    /**
     * The lover's uid pairs with loverMicPosition as uid pairs with myMicPosition, so swapping the
     * two sides means swapping both uid and position fields together.
     */
    private long loverUid;
    private long uid;

    public String getDatingMatchMp4Url() {
        return datingMatchMp4Url;
    }

    public void setDatingMatchMp4Url(String datingMatchMp4Url) {
        this.datingMatchMp4Url = datingMatchMp4Url;
    }

    public String getDatingMatchSvgaUrl() {
        return datingMatchSvgaUrl;
    }

    public void setDatingMatchSvgaUrl(String datingMatchSvgaUrl) {
        this.datingMatchSvgaUrl = datingMatchSvgaUrl;
    }

    public Object getIntimateFriendAlert() {
        return intimateFriendAlert;
    }

    public void setIntimateFriendAlert(Object intimateFriendAlert) {
        this.intimateFriendAlert = intimateFriendAlert;
    }

    public int getLoverMicPosition() {
        return loverMicPosition;
    }

    public void setLoverMicPosition(int loverMicPosition) {
        this.loverMicPosition = loverMicPosition;
    }

    public int getMyMicPosition() {
        return myMicPosition;
    }

    public void setMyMicPosition(int myMicPosition) {
        this.myMicPosition = myMicPosition;
    }

    public int getTotalGiftValue() {
        return totalGiftValue;
    }

    public void setTotalGiftValue(int totalGiftValue) {
        this.totalGiftValue = totalGiftValue;
    }

    public String getLoveMatchMp4Url() {
        return loveMatchMp4Url;
    }

    public void setLoveMatchMp4Url(String loveMatchMp4Url) {
        this.loveMatchMp4Url = loveMatchMp4Url;
    }

    public long getLoverUid() {
        return loverUid;
    }

    public void setLoverUid(long loverUid) {
        this.loverUid = loverUid;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
