/*
 * One entry of the room's activity list: its icon (a plain image or an svga animation) and the
 * web page it opens.
 */
package com.bravatro.xchat_android_core.redPacket.bean;

import java.io.Serializable;

public class NewActivityListInfo implements Serializable {

    private String icon;
    private String url;

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }
}
