/*
 * Full banner info as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

/**
 * Banner data with three media addresses, imgUrl, bannerMp4Url and svgUrl; nothing here picks one
 * or checks that any is set, which is left to the caller.
 */
public class FullBannerInfo implements Serializable {

    private String avatar;
    /**
     * duration and textScrollTime are raw ints stored as given; no unit or range is applied here.
     */
    private int duration;
    private String imgUrl;
    /**
     * targetAvatar is a second image address kept apart from avatar; both stay null until set.
     */
    private String targetAvatar;
    private int textScrollTime;
    /**
     * The mp4 address sits beside svgUrl, and a caller may receive both, one or neither.
     */
    private String bannerMp4Url;
    private String svgUrl;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getTargetAvatar() {
        return targetAvatar;
    }

    public void setTargetAvatar(String targetAvatar) {
        this.targetAvatar = targetAvatar;
    }

    public int getTextScrollTime() {
        return textScrollTime;
    }

    public void setTextScrollTime(int textScrollTime) {
        this.textScrollTime = textScrollTime;
    }

    public String getBannerMp4Url() {
        return bannerMp4Url;
    }

    public void setBannerMp4Url(String bannerMp4Url) {
        this.bannerMp4Url = bannerMp4Url;
    }

    public String getSvgUrl() {
        return svgUrl;
    }

    public void setSvgUrl(String svgUrl) {
        this.svgUrl = svgUrl;
    }
}
