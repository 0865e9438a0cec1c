/*
 * A banner of the home, square or activity pages: its id, picture and order, and where tapping
 * it leads (skip type 1 an in-app page chosen by skipUri, 2 a room, 3 a web page; remake extra
 * data such as a topic text).
 */
package com.bravatro.xchat_android_core.home;

import java.io.Serializable;

public class BannerBean implements Serializable {

    public static final int SKIP_TYPE_H5 = 3;

    public int bannerId;
    public String bannerName;
    public String bannerPic;
    public int skipType;
    public String skipUri;
    public Object remake;
    public int seqNo;

    public int getBannerId() {
        return bannerId;
    }

    public String getBannerName() {
        return bannerName;
    }

    public String getBannerPic() {
        return bannerPic;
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

    public Object getRemake() {
        return remake;
    }

    public int getSeqNo() {
        return seqNo;
    }

    /**
     * True when the banner opens a web page.
     */
    public boolean isH5Skip() {
        return skipType == SKIP_TYPE_H5;
    }
}
