/*
 * Stand-in for the NetEase UI kit's "recommended users" row of the conversation list: a pseudo
 * recent contact (no session, no message) holding the recommended users.
 */
package com.netease.nim.uikit.business.bean;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;
import java.util.Map;

public class RecentRecommendedUserBean implements RecentContact {

    /** Contact id of the row, which is no real account (RecentContactsFragment finds the row by it). */
    public static final String CONTACT_ID = "RECOMMENDED_USER";

    private List<RecentRecommendedUserListBean> list;
    private long tag;
    private Map<String, Object> extension;

    public List<RecentRecommendedUserListBean> getList() {
        return list;
    }

    public void setList(List<RecentRecommendedUserListBean> list) {
        this.list = list;
    }

    @Override
    public String getContactId() {
        return CONTACT_ID;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return SessionTypeEnum.None;
    }

    @Override
    public int getUnreadCount() {
        return 0;
    }

    @Override
    public String getRecentMessageId() {
        return null;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return MsgTypeEnum.undef;
    }

    @Override
    public String getContent() {
        return null;
    }

    @Override
    public MsgAttachment getAttachment() {
        return null;
    }

    @Override
    public long getTime() {
        return 0;
    }

    @Override
    public void setMsgStatus(MsgStatusEnum status) {
    }

    @Override
    public long getTag() {
        return tag;
    }

    @Override
    public void setTag(long tag) {
        this.tag = tag;
    }

    @Override
    public Map<String, Object> getExtension() {
        return extension;
    }

    @Override
    public void setExtension(Map<String, Object> extension) {
        this.extension = extension;
    }
}
