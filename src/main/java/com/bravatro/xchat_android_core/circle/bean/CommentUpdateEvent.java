/*
 * Posted on RxBus when a moment's comments changed: the moment id, the new comment if there is
 * one, and the new comment count (-1 when unknown). setCommentCount chains.
 */
package com.bravatro.xchat_android_core.circle.bean;

public class CommentUpdateEvent {

    private final String circleId;
    private final CommentsBean comment;
    private long commentCount = -1;

    public CommentUpdateEvent(String circleId, CommentsBean comment) {
        this.circleId = circleId;
        this.comment = comment;
    }

    public String getCircleId() {
        return circleId;
    }

    public CommentsBean getComment() {
        return comment;
    }

    public long getCommentCount() {
        return commentCount;
    }

    public CommentUpdateEvent setCommentCount(long commentCount) {
        this.commentCount = commentCount;
        return this;
    }
}
