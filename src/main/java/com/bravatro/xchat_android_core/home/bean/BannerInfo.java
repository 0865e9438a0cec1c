/*
 * A banner of the room list: its picture and where tapping it leads.
 */
package com.bravatro.xchat_android_core.home.bean;

import java.io.Serializable;

/**
 * Same fields as BannerBean, but bannerId is a long here and there is no skip-type constant or
 * helper, so callers read skipType themselves.
 */
public class BannerInfo implements Serializable {

    private long bannerId;
    private String bannerName;
    private String bannerPic;
    /**
     * A plain code; its meaning is not checked here, and zero is what a missing value reads as.
     */
    private int skipType;
    /**
     * Read together with skipType; the class keeps no rule tying the two.
     */
    private String skipUri;

    public long getBannerId() {
        return bannerId;
    }

    public void setBannerId(long bannerId) {
        this.bannerId = bannerId;
    }

    public String getBannerName() {
        return bannerName;
    }

    public void setBannerName(String bannerName) {
        this.bannerName = bannerName;
    }

    public String getBannerPic() {
        return bannerPic;
    }

    public void setBannerPic(String bannerPic) {
        this.bannerPic = bannerPic;
    }

    public int getSkipType() {
        return skipType;
    }

    public void setSkipType(int skipType) {
        this.skipType = skipType;
    }

    public String getSkipUri() {
        return skipUri;
    }

    public void setSkipUri(String skipUri) {
        this.skipUri = skipUri;
    }
}
