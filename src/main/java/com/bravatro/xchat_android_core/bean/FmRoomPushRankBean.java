/*
 * One row of the FM room assist ranking: rank, the user and the charm value the user helped with.
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;

public class FmRoomPushRankBean implements Serializable {

    private int rankNo;
    private long uid;
    private String nick;
    private String avatar;
    private long goldAmount;

    public int getRankNo() {
        return rankNo;
    }

    public long getUid() {
        return uid;
    }

    public String getNick() {
        return nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public long getGoldAmount() {
        return goldAmount;
    }
}
