/*
 * A user recommended to follow: uid, nick, avatar, a line saying why (typeMessage) and the room
 * they are in (0 when in none).
 */
package com.bravatro.xchat_android_core.friendscircle.bean;

import java.io.Serializable;

public class FCAttentionUserInfo implements Serializable {

    private long uid;
    private String nick;
    private String avatar;
    private String typeMessage;
    private long userInRoomUid;

    public long getUid() {
        return uid;
    }

    public String getNick() {
        return nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getTypeMessage() {
        return typeMessage;
    }

    public long getUserInRoomUid() {
        return userInRoomUid;
    }
}
