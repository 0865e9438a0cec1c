/*
 * Immutable event holding the image string of a quick-comment emoticon, fixed at construction and
 * read through its getter.
 */
package com.mellador.siyu.circle.event;

/**
 * 快捷评论
 */
public class CommentFastShowEvent {
    private String fastEmoticonImg;

    public CommentFastShowEvent(String fastEmoticonImg) {
        this.fastEmoticonImg = fastEmoticonImg;
    }

    public String getFastEmoticonImg() {
        return fastEmoticonImg;
    }
}
