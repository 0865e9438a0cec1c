/*
 * Event describing a child comment to send: the target user, a position, the text, the parent
 * comment id and a comment type. Each setter returns this, so an instance can be built in one
 * chain, e.g. new ChildCommentSendEvent().setText(t).setCommentId(id). Fields left unset stay null
 * or 0.
 */
package com.mellador.siyu.circle.event;

import com.bravatro.xchat_android_core.user.bean.UserInfo;

public class ChildCommentSendEvent {
    /**
     * 评论对象
     */
    private UserInfo target;
    /**
     * 评论位置
     */
    private int position;
    /**
     * 圈子评论文本
     */
    private String text;
    /**
     * 父评论id
     */
    private String commentId;

    /**
     * 圈子评论类型
     */
    private int commentType;

    public UserInfo getTarget() {
        return target;
    }

    public ChildCommentSendEvent setTarget(UserInfo target) {
        this.target = target;
        return this;
    }

    public int getPosition() {
        return position;
    }

    /**
     * The position is stored as given and is never checked against a list size here.
     */
    public ChildCommentSendEvent setPosition(int position) {
        this.position = position;
        return this;
    }

    public String getText() {
        return text;
    }

    public ChildCommentSendEvent setText(String text) {
        this.text = text;
        return this;
    }

    public String getCommentId() {
        return commentId;
    }

    public ChildCommentSendEvent setCommentId(String commentId) {
        this.commentId = commentId;
        return this;
    }

    public int getCommentType() {
        return commentType;
    }

    public ChildCommentSendEvent setCommentType(int commentType) {
        this.commentType = commentType;
        return this;
    }
}
