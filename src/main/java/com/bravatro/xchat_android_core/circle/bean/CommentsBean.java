/*
 * One comment on a moment: its id, author (me) and the user it answers (target), text or a quick
 * emoticon picture, mentions, time, likes and the viewer's like, and its replies with their count
 * and whether more can be loaded. thumbUser marks a fake row that only shows a liker.
 */
package com.bravatro.xchat_android_core.circle.bean;

import com.bravatro.xchat_android_core.user.bean.UserInfo;

import java.io.Serializable;
import java.util.List;

public class CommentsBean implements Serializable {

    private String id;
    private UserInfo me;
    private UserInfo target;
    private String text;
    private String content;
    private String fastEmoticonImg;
    private List<Mentions> mentions;
    private long createAt;
    private long thumbsup;
    private int isThumbsup;
    private List<CommentsBean> childrenVo;
    private long childrenCount;
    /**
     * Non-zero when more replies can be loaded.
     */
    private int childLoadMore;
    private boolean thumbUser;

    public String getId() {
        return id;
    }

    public UserInfo getMe() {
        return me;
    }

    public void setMe(UserInfo me) {
        this.me = me;
    }

    public UserInfo getTarget() {
        return target;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getContent() {
        return content;
    }

    public String getFastEmoticonImg() {
        return fastEmoticonImg;
    }

    public List<Mentions> getMentions() {
        return mentions;
    }

    public long getCreateAt() {
        return createAt;
    }

    public long getThumbsup() {
        return thumbsup;
    }

    public int getIsThumbsup() {
        return isThumbsup;
    }

    public List<CommentsBean> getChildrenVo() {
        return childrenVo;
    }

    public long getChildrenCount() {
        return childrenCount;
    }

    public int getChildLoadMore() {
        return childLoadMore;
    }

    public boolean isThumbUser() {
        return thumbUser;
    }

    public void setThumbUser(boolean thumbUser) {
        this.thumbUser = thumbUser;
    }
}
