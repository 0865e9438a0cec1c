/*
 * What the link that brought a new user in carried: the channel, the invite code, the inviting
 * user's uid, and the type of the link with its room uid (type "2" opens that room).
 */
package com.bravatro.xchat_android_core.linked.bean;

import java.io.Serializable;

public class LinkedInfo implements Serializable {

    private String channel;
    private String code;
    private String roomUid;
    private String type;
    private String uid;

    public String getChannel() {
        return channel;
    }

    public String getCode() {
        return code;
    }

    public String getRoomUid() {
        return roomUid;
    }

    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }
}
