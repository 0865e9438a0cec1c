/*
 * The friends-circle unread counts of a user: mentions, comments and likes. Fetched, or pushed by
 * the server (notice 39/391) and posted on RxBus.
 */
package com.bravatro.xchat_android_core.friendscircle.bean;

import java.io.Serializable;

public class MsgCounter implements Serializable {

    private long uid;
    private int atCount;
    private int commentCount;
    private int likeCount;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public int getAtCount() {
        return atCount;
    }

    public void setAtCount(int atCount) {
        this.atCount = atCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }
}
