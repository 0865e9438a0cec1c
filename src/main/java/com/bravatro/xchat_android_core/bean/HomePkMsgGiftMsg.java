/*
 * A gift given in a room PK, shown in the chat: who (uid, nick, side), the gift (name, picture)
 * and the kind of message.
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;

public class HomePkMsgGiftMsg implements Serializable {

    private long uid;
    private String nick;
    private int roleType;
    private int type;
    private String giftName;
    private String giftUrl;

    public long getUid() {
        return uid;
    }

    public String getNick() {
        return nick;
    }

    public int getRoleType() {
        return roleType;
    }

    public int getType() {
        return type;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftUrl() {
        return giftUrl;
    }
}
