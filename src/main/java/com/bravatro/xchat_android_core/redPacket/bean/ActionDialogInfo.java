/*
 * One room activity banner: its picture (a plain image or an svga animation) and the page it
 * opens.
 */
package com.bravatro.xchat_android_core.redPacket.bean;

import java.io.Serializable;

public class ActionDialogInfo implements Serializable {

    private String alertWinPic;
    private String skipUrl;

    public String getAlertWinPic() {
        return alertWinPic;
    }

    public String getSkipUrl() {
        return skipUrl;
    }
}
