/*
 * One banner of the moments discovery page: picture, caption, order, and where a tap goes (skip
 * type and uri, routed like the home banners).
 */
package com.bravatro.xchat_android_core.circle.bean;

import java.io.Serializable;

public class CircleBannerBean implements Serializable {

    private String bannerPicUrl;
    private String text;
    private int skipType;
    private String skipUri;
    private int seq;

    public String getBannerPicUrl() {
        return bannerPicUrl;
    }

    public String getText() {
        return text;
    }

    public int getSkipType() {
        return skipType;
    }

    public String getSkipUri() {
        return skipUri;
    }

    public int getSeq() {
        return seq;
    }
}
