/*
 * One splash (launch) advertisement: picture, link and type, banner text, the tip shown when it
 * cannot be skipped, when it runs and the local path of the downloaded picture.
 */
package com.bravatro.xchat_android_core.initial;

import java.io.Serializable;

/**
 * Implements Serializable without declaring a serialVersionUID. Adding, removing or retyping a
 * field therefore changes the computed ID, and copies saved by Java serialization before that
 * change fail to load.
 */
public class SplashComponent implements Serializable {

    /**
     * pict is the picture to download, and path is a separate field for the local file. Both have
     * setters, so path can be filled in after the picture is saved.
     */
    private String pict;
    private String link;
    private int type;
    private String bannerDoc;
    private String cantSkipAppPageTip;
    /**
     * startTime and endTime are plain longs that stay 0 until they are set. The class does no
     * checking of its own, so an end before the start is kept as given.
     */
    private long startTime;
    private long endTime;
    private String path;

    public String getPict() {
        return pict;
    }

    public void setPict(String pict) {
        this.pict = pict;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * type is stored as given; the class neither checks nor maps its value.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getBannerDoc() {
        return bannerDoc;
    }

    public void setBannerDoc(String bannerDoc) {
        this.bannerDoc = bannerDoc;
    }

    public String getCantSkipAppPageTip() {
        return cantSkipAppPageTip;
    }

    public void setCantSkipAppPageTip(String cantSkipAppPageTip) {
        this.cantSkipAppPageTip = cantSkipAppPageTip;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

}
