/*
 * Builds the display data for one like, mention or comment notification row from a MsgListInfo.
 * All work happens in the constructor, which copies ids and text, fills in empty text, formats the
 * time, and picks a hint from the message type and the kind of item referenced. The getters return
 * the values fixed at construction.
 */
package com.bravatro.yuliao.ui.im.adapter;

import android.text.TextUtils;

import com.tordarel.utils.TimeUtils;
import com.bravatro.xchat_android_core.friendscircle.bean.MsgListInfo;

public class MsgListInfoVM {

    //用于设置item展示内容
    private String worksId;
    private int refType;
    private long sourceUid;
    private boolean refIsDeleted;
    private String userAvatar;
    private String userNick;
    /**
     * Starts empty, so unknown type pairs and a null source still give a non-null hint.
     */
    private String msgHint = "";
    private String content;
    private String msgTime;
    private String cover;

    private static final String HINT_LIKE_WORKS = "赞了你的作品";
    private static final String HINT_LIKE_COMMENT = "赞了你的评论";
    private static final String HINT_AT_WORKS = "在作品中提到了你";
    private static final String HINT_AT_COMMENT = "在评论中提到了你";
    private static final String HINT_COMMENT_WORKS = "评论了你的作品";
    private static final String HINT_COMMENT_COMMENT = "回复了你的评论";

    /**
     * The MSG_TYPE_* values pick the action wording, and REF_TYPE_* values pick whether the target
     * was a work or a comment.
     */
    public static final int MSG_TYPE_LIKE = 1;
    public static final int MSG_TYPE_AT = 2;
    public static final int MSG_TYPE_COMMENT = 3;

    public static final int REF_TYPE_WORKS = 1;
    private static final int REF_TYPE_COMMENT = 2;

    public MsgListInfoVM(MsgListInfo msgListInfo, int msgType) {
        // With a null source, every field except msgHint stays at its default: null strings and
        // zero numbers.
        if (msgListInfo != null) {
            worksId = msgListInfo.getWorksId();
            sourceUid = msgListInfo.getSourceUid();
            refIsDeleted = msgListInfo.isRefIsDeleted();
            // Empty or null avatar and nickname become "" so the views never receive null.
            userAvatar = TextUtils.isEmpty(msgListInfo.getSourceAvatar()) ? "" : msgListInfo.getSourceAvatar();
            userNick = TextUtils.isEmpty(msgListInfo.getSourceNick()) ? "" : msgListInfo.getSourceNick();
            // A deleted target replaces any content with a fixed deleted-content notice. Otherwise
            // null or empty content becomes "".
            content = msgListInfo.isRefIsDeleted() ? "内容已删除" : TextUtils.isEmpty(msgListInfo.getContent()) ? "" : msgListInfo.getContent();
            msgTime = TimeUtils.getTimeShowString(msgListInfo.getCreateTime(), true);
            cover = msgListInfo.getCover();
            refType = msgListInfo.getRefType();

            // For example, msgType 3 with refType 2 gives the reply-to-comment hint, while a
            // refType other than 1 or 2 leaves the hint empty.
            switch (msgType) {
                case MSG_TYPE_LIKE:
                    if (msgListInfo.getRefType() == REF_TYPE_WORKS)
                        msgHint = HINT_LIKE_WORKS;
                    else if (msgListInfo.getRefType() == REF_TYPE_COMMENT)
                        msgHint = HINT_LIKE_COMMENT;
                    break;
                case MSG_TYPE_AT:
                    if (msgListInfo.getRefType() == REF_TYPE_WORKS)
                        msgHint = HINT_AT_WORKS;
                    else if (msgListInfo.getRefType() == REF_TYPE_COMMENT)
                        msgHint = HINT_AT_COMMENT;
                    break;
                case MSG_TYPE_COMMENT:
                    if (msgListInfo.getRefType() == REF_TYPE_WORKS)
                        msgHint = HINT_COMMENT_WORKS;
                    else if (msgListInfo.getRefType() == REF_TYPE_COMMENT)
                        msgHint = HINT_COMMENT_COMMENT;
                    break;
                default:
                    break;
            }
        }
    }

    public boolean isRefIsDeleted() {
        return refIsDeleted;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserNick() {
        return userNick;
    }

    public String getContent() {
        return content;
    }

    public String getMsgHint() {
        return msgHint;
    }

    public String getMsgTime() {
        return msgTime;
    }

    public String getCover() {
        return cover;
    }

    public String getWorksId() {
        return worksId;
    }

    public int getRefType() {
        return refType;
    }

    public long getSourceUid() {
        return sourceUid;
    }
}
