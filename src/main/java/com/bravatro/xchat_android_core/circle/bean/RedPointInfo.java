/*
 * The unread counts of the moments area: mentions, likes, visitors, new friends, whether the
 * followed feed has been read, and the kind and avatar of the latest comment. Fetched from the
 * record endpoint and pushed by the server (notice 39/392), then posted on RxBus.
 */
package com.bravatro.xchat_android_core.circle.bean;

import java.io.Serializable;

public class RedPointInfo implements Serializable {

    private int commentATCount;
    private int thumbsCount;
    private int visitorCounter;
    private int beFriendUnReadCount;
    private boolean readFollow;
    private int commentLatestType;
    private String commentLatestAvatar;

    public int getCommentATCount() {
        return commentATCount;
    }

    public void setCommentATCount(int commentATCount) {
        this.commentATCount = commentATCount;
    }

    public int getThumbsCount() {
        return thumbsCount;
    }

    public void setThumbsCount(int thumbsCount) {
        this.thumbsCount = thumbsCount;
    }

    public int getVisitorCounter() {
        return visitorCounter;
    }

    public void setVisitorCounter(int visitorCounter) {
        this.visitorCounter = visitorCounter;
    }

    public int getBeFriendUnReadCount() {
        return beFriendUnReadCount;
    }

    public void setBeFriendUnReadCount(int beFriendUnReadCount) {
        this.beFriendUnReadCount = beFriendUnReadCount;
    }

    public boolean isReadFollow() {
        return readFollow;
    }

    public void setReadFollow(boolean readFollow) {
        this.readFollow = readFollow;
    }

    public int getCommentLatestType() {
        return commentLatestType;
    }

    public void setCommentLatestType(int commentLatestType) {
        this.commentLatestType = commentLatestType;
    }

    public String getCommentLatestAvatar() {
        return commentLatestAvatar;
    }

    public void setCommentLatestAvatar(String commentLatestAvatar) {
        this.commentLatestAvatar = commentLatestAvatar;
    }
}
