/*
 * The relation between the user and a chat partner as the server tells it: the partner's uid
 * and the relation status shown in the private chat (0 none; higher values following or
 * friends).
 */
package com.bravatro.xchat_android_core.im.friend;

import java.io.Serializable;

public class FriendRelation implements Serializable {

    private long targetUid;
    private int status;

    public long getTargetUid() {
        return targetUid;
    }

    public void setTargetUid(long targetUid) {
        this.targetUid = targetUid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
