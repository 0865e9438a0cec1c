/*
 * Event describing a comment to send on a circle: sort and sort type, the circle id, a
 * CommentsBean, and an emoticon image for quick comments. Every setter returns this for chaining.
 * Nothing here ties the fields together, so a sender fills only the ones it needs and the rest
 * stay 0 or null.
 */
package com.mellador.siyu.circle.event;

import com.bravatro.xchat_android_core.circle.bean.CommentsBean;

public class CommentSendEvent {


    /**
     * 圈子评论排序
     */
    private int sort;
    /**
     * 圈子排序类型
     */
    private int sortType;

    public int getSort() {
        return sort;
    }

    /**
     * sort and sortType are stored as given, with no range check.
     */
    public CommentSendEvent setSort(int sort) {
        this.sort = sort;
        return this;
    }

    public int getSortType() {
        return sortType;
    }

    public CommentSendEvent setSortType(int sortType) {
        this.sortType = sortType;
        return this;
    }

    /**
     * 圈子id
     */
    private String  circleId;

    public String getCircleId() {
        return circleId;
    }

    public CommentSendEvent setCircleId(String circleId) {
        this.circleId = circleId;
        return this;
    }

    //发送圈子评论事件
    private CommentsBean commentsBean;
    //发送快捷评论评论事件需要的表情图
    private String fastEmoticonImg;

    public CommentsBean getCommentsBean() {
        return commentsBean;
    }

    public CommentSendEvent setCommentsBean(CommentsBean commentsBean) {
        this.commentsBean = commentsBean;
        return this;
    }

    public String getFastEmoticonImg() {
        return fastEmoticonImg;
    }

    public CommentSendEvent setFastEmoticonImg(String fastEmoticonImg) {
        this.fastEmoticonImg = fastEmoticonImg;
        return this;
    }
}
