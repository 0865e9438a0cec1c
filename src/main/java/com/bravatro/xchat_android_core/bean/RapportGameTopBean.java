/*
 * The top user of the rapport guessing game: who and the gift.
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;

public class RapportGameTopBean implements Serializable {

    private long uid;
    private String nick;
    private String avatar;
    private String giftName;
    private String giftUrl;

    public long getUid() {
        return uid;
    }

    public String getNick() {
        return nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftUrl() {
        return giftUrl;
    }
}
