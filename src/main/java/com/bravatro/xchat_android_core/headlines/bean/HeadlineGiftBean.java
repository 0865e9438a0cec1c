/*
 * Headline gift bean as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.headlines.bean;

import java.io.Serializable;

public class HeadlineGiftBean implements Serializable {

    private String giftName;
    private String giftPic;

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftPic() {
        return giftPic;
    }

    public void setGiftPic(String giftPic) {
        this.giftPic = giftPic;
    }
}
