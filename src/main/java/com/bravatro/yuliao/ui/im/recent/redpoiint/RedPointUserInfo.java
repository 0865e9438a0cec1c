package com.bravatro.yuliao.ui.im.recent.redpoiint;

import android.text.TextUtils;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MemberPushOption;
import com.netease.nimlib.sdk.msg.model.MsgThreadOption;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;
import com.netease.nimlib.sdk.msg.model.NIMMessage;
import com.bravatro.xchat_android_library.utils.JavaUtil;

import java.util.Map;
import java.util.Objects;

public class RedPointUserInfo {
    /** from account. */
    private String mFromAccount;
    /** relation. */
    private int mRelation;
    /** time. */
    private long mTime;

    /** avatar. */
    private String mAvatar;

    public RedPointUserInfo(IMMessage msg) {
        mFromAccount = msg.getFromAccount();
        setTime(msg.getTime());

        if ( msg.getRemoteExtension() == null ) {
            mRelation = 0;
        } else {
            Object obj = msg.getRemoteExtension().get("relation");
            mRelation = -1;

            if(obj != null){
                mRelation = JavaUtil.str2Relation(obj.toString());
            }
        }
    }

    public boolean isFriends() {
        return mRelation == 2;
    }

    public boolean isMutFriend() {
        if ( TextUtils.isEmpty(mFromAccount)) {
            return true;
        }

        return NimUIKit.getContactProvider().isMuteFriend(mFromAccount);
    }

    public String getFromAccount() {
        return mFromAccount;
    }

    public void setFromAccount(String mFromAccount) {
        this.mFromAccount = mFromAccount;
    }

    public int getRelation() {
        return mRelation;
    }

    public void setRelation(int mRelation) {
        this.mRelation = mRelation;
    }

    public long getTime() {
        return mTime;
    }

    public void setTime(long mTime) {
        this.mTime = mTime;
    }

    public String getAvatar() {
        return mAvatar;
    }

    public void setAvatar(String mAvatar) {
        this.mAvatar = mAvatar;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o)
            return true;

        if (!(o instanceof RedPointUserInfo))
            return false;

        RedPointUserInfo that = (RedPointUserInfo) o;

        if (that.getFromAccount() == null)
            return false;

        return Objects.equals(getFromAccount(), that.getFromAccount());
    }

    @Override
    public int hashCode() {

        return Objects.hash(getFromAccount());
    }

    public static class EmptyMessage implements IMMessage{
        private String mFromAccount;
        private MsgStatusEnum mStatusEnum;
        private MsgAttachment mCustomAttachment;

        public EmptyMessage(String tid){
            mFromAccount = tid;
        }

        @Override
        public void setContent(String content) {

        }

        @Override
        public String getContent() {
            return null;
        }

        @Override
        public String getSessionId() {
            return null;
        }

        @Override
        public SessionTypeEnum getSessionType() {
            return SessionTypeEnum.P2P;
        }

        @Override
        public MsgTypeEnum getMsgType() {
            return MsgTypeEnum.custom;
        }

        @Override
        public MsgStatusEnum getStatus() {
            return MsgStatusEnum.success;
        }

        @Override
        public void setStatus(MsgStatusEnum status) {
            mStatusEnum = status;
        }

        @Override
        public MsgDirectionEnum getDirect() {
            return MsgDirectionEnum.In;
        }

        @Override
        public void setDirect(MsgDirectionEnum direction) {
        }

        @Override
        public long getTime() {
            return 0;
        }

        @Override
        public void setFromAccount(String account) {
            mFromAccount = account;
        }

        @Override
        public String getFromAccount() {
            return mFromAccount;
        }

        @Override
        public String getFromNick() {
            return null;
        }

        @Override
        public void setAttachment(MsgAttachment attachment) {
            mCustomAttachment = attachment;
        }

        @Override
        public MsgAttachment getAttachment() {
            return mCustomAttachment;
        }

        @Override
        public String getAttachStr() {
            return null;
        }

        @Override
        public AttachStatusEnum getAttachStatus() {
            return AttachStatusEnum.transferred;
        }

        @Override
        public void setAttachStatus(AttachStatusEnum status) {

        }

        @Override
        public String getUuid() {
            return null;
        }

        @Override
        public long getServerId() {
            return 0;
        }

        @Override
        public CustomMessageConfig getConfig() {
            return new CustomMessageConfig();
        }

        @Override
        public void setConfig(CustomMessageConfig config) {

        }

        @Override
        public Map<String, Object> getRemoteExtension() {
            return null;
        }

        @Override
        public void setRemoteExtension(Map<String, Object> remoteExtension) {

        }

        @Override
        public Map<String, Object> getLocalExtension() {
            return null;
        }

        @Override
        public void setLocalExtension(Map<String, Object> localExtension) {

        }

        @Override
        public boolean isRemoteRead() {
            return false;
        }

        @Override
        public boolean isThread() {
            return false;
        }

        @Override
        public void setMsgAck() {

        }

        @Override
        public boolean needMsgAck() {
            return false;
        }

        @Override
        public boolean hasSendAck() {
            return false;
        }

        @Override
        public int getTeamMsgAckCount() {
            return 0;
        }

        @Override
        public int getTeamMsgUnAckCount() {
            return 0;
        }

        @Override
        public boolean isInBlackList() {
            return false;
        }

        @Override
        public void setPushContent(String content) {

        }

        @Override
        public String getPushContent() {
            return null;
        }

        @Override
        public void setPushPayload(Map<String, Object> payload) {

        }

        @Override
        public Map<String, Object> getPushPayload() {
            return null;
        }

        @Override
        public void setForceUploadFile(boolean value) {

        }

        @Override
        public Boolean isChecked() {
            return null;
        }

        @Override
        public void setChecked(Boolean value) {

        }

        @Override
        public NIMAntiSpamOption getNIMAntiSpamOption() {
            return null;
        }

        @Override
        public void setNIMAntiSpamOption(NIMAntiSpamOption option) {

        }

        @Override
        public void setClientAntiSpam(boolean enable) {

        }

        @Override
        public boolean isDeleted() {
            return false;
        }

        @Override
        public MemberPushOption getMemberPushOption() {
            return null;
        }

        @Override
        public void setMemberPushOption(MemberPushOption memberPushOption) {

        }

        @Override
        public int getSubtype() {
            return 0;
        }

        @Override
        public void setSubtype(int subtype) {

        }

        @Override
        public String getEnv() {
            return null;
        }

        @Override
        public void setEnv(String env) {

        }

        @Override
        public boolean isSessionUpdate() {
            return false;
        }

        @Override
        public void setSessionUpdate(boolean sessionUpdate) {

        }

        @Override
        public int getFromClientType() {
            return 0;
        }

        @Override
        public boolean isTheSame(NIMMessage msg) {
            return false;
        }

        @Override
        public void setThreadOption(NIMMessage replyMsg) {

        }

        @Override
        public MsgThreadOption getThreadOption() {
            return null;
        }

        @Override
        public String getYidunAntiCheating() {
            return null;
        }

        @Override
        public void setYidunAntiCheating(String yidunAntiCheating) {

        }

        @Override
        public String getYidunAntiSpamExt() {
            return null;
        }

        @Override
        public void setYidunAntiSpamExt(String yidunAntiSpamExt) {

        }

        @Override
        public String getCallbackExtension() {
            return null;
        }

        @Override
        public String getYidunAntiSpamRes() {
            return null;
        }

        @Override
        public long getQuickCommentUpdateTime() {
            return 0;
        }
    }
}
