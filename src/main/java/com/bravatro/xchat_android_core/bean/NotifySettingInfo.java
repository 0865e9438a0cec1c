/*
 * The user's push switches: follows, likes, comments, broadcasts, interactions and messages from
 * strangers.
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;

/**
 * Each switch is a primitive boolean, so a new instance, or a reply that lacks a field, reads as
 * off (false) and never as null.
 */
public class NotifySettingInfo implements Serializable {

    /**
     * Each getter returns its own field, and each setter overwrites only that field with no other
     * effect. Changing one switch leaves the other five as they were, and the object itself sends
     * nothing anywhere.
     */
    private boolean followPush;
    private boolean thumbsPush;
    private boolean commentPush;
    private boolean broadcastPush;
    private boolean interactionPush;
    private boolean strangerChatPush;

    public boolean isFollowPush() {
        return followPush;
    }

    /**
     * These setters return void and cannot be chained, unlike the setters of ServiceResult, which
     * return this.
     */
    public void setFollowPush(boolean followPush) {
        this.followPush = followPush;
    }

    public boolean isThumbsPush() {
        return thumbsPush;
    }

    public void setThumbsPush(boolean thumbsPush) {
        this.thumbsPush = thumbsPush;
    }

    public boolean isCommentPush() {
        return commentPush;
    }

    public void setCommentPush(boolean commentPush) {
        this.commentPush = commentPush;
    }

    public boolean isBroadcastPush() {
        return broadcastPush;
    }

    public void setBroadcastPush(boolean broadcastPush) {
        this.broadcastPush = broadcastPush;
    }

    public boolean isInteractionPush() {
        return interactionPush;
    }

    public void setInteractionPush(boolean interactionPush) {
        this.interactionPush = interactionPush;
    }

    public boolean isStrangerChatPush() {
        return strangerChatPush;
    }

    public void setStrangerChatPush(boolean strangerChatPush) {
        this.strangerChatPush = strangerChatPush;
    }
}
