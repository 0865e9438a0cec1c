/*
 * One room background (theme) in the decoration store or owned by the user: picture, animation
 * and MP4, price, labels, expiry and whether it is in use.
 */
package com.bravatro.xchat_android_core.decoration.backgroud.bean;

import java.io.Serializable;

/**
 * Serializable with no serialVersionUID, so Java derives one from the class shape. Adding,
 * removing or renaming a field changes it, and copies written before can no longer be read back.
 */
public class BgInfo implements Serializable {

    /**
     * id is an int here, while BackgroundModel takes the background id as a String, so it must be
     * converted before those calls.
     */
    private int id;
    private String name;
    private String pic;
    private String icon;
    private String effect;
    private String backgroundMp4;
    /**
     * price, renewPrice and originalPrice are plain ints that the getters return as stored. No
     * conversion or check happens here.
     */
    private int price;
    private int renewPrice;
    private int originalPrice;
    /**
     * Expiry is held as whole days in days and expireDays. This class does not implement
     * IExpireTime, unlike BgWallInfo and BubbleInfo, which keep a millisecond expireTime.
     */
    private int days;
    private int expireDays;
    /**
     * status and labelType are bare ints. Their meaning is not defined in this class.
     */
    private int status;
    private int labelType;
    private String limitDesc;
    private String redirectLink;
    private String tagUrl;
    private String tagDesc;
    private String tagSkipUrl;
    private String tagSecondDesc;
    /**
     * Changing used only changes this object. Putting a background on or off in a room goes
     * through BackgroundModel.userBg and cancelBg.
     */
    private boolean used;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getEffect() {
        return effect;
    }

    public void setEffect(String effect) {
        this.effect = effect;
    }

    public String getBackgroundMp4() {
        return backgroundMp4;
    }

    public void setBackgroundMp4(String backgroundMp4) {
        this.backgroundMp4 = backgroundMp4;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getRenewPrice() {
        return renewPrice;
    }

    public void setRenewPrice(int renewPrice) {
        this.renewPrice = renewPrice;
    }

    public int getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(int originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public int getExpireDays() {
        return expireDays;
    }

    public void setExpireDays(int expireDays) {
        this.expireDays = expireDays;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getLabelType() {
        return labelType;
    }

    public void setLabelType(int labelType) {
        this.labelType = labelType;
    }

    public String getLimitDesc() {
        return limitDesc;
    }

    public void setLimitDesc(String limitDesc) {
        this.limitDesc = limitDesc;
    }

    public String getRedirectLink() {
        return redirectLink;
    }

    public void setRedirectLink(String redirectLink) {
        this.redirectLink = redirectLink;
    }

    public String getTagUrl() {
        return tagUrl;
    }

    public void setTagUrl(String tagUrl) {
        this.tagUrl = tagUrl;
    }

    public String getTagDesc() {
        return tagDesc;
    }

    public void setTagDesc(String tagDesc) {
        this.tagDesc = tagDesc;
    }

    public String getTagSkipUrl() {
        return tagSkipUrl;
    }

    public void setTagSkipUrl(String tagSkipUrl) {
        this.tagSkipUrl = tagSkipUrl;
    }

    public String getTagSecondDesc() {
        return tagSecondDesc;
    }

    public void setTagSecondDesc(String tagSecondDesc) {
        this.tagSecondDesc = tagSecondDesc;
    }

    public boolean isUsed() {
        return used;
    }

    /**
     * The setters return nothing and do no validation, so any value the caller passes is stored as
     * is.
     */
    public void setUsed(boolean used) {
        this.used = used;
    }

}
