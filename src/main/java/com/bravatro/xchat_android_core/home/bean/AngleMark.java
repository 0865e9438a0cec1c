/*
 * The corner mark drawn on a room card: its picture.
 */
package com.bravatro.xchat_android_core.home.bean;

import java.io.Serializable;

public class AngleMark implements Serializable {

    private String picUrl;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
