/*
 * Stand-in for the NetEase IM SDK's message: session, sender, type, status, text, attachment and
 * extensions of one IM message. LocalMessage is the in-memory implementation.
 */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;
import java.util.Map;

public interface IMMessage extends Serializable {

    void setContent(String content);

    String getContent();

    String getSessionId();

    SessionTypeEnum getSessionType();

    MsgTypeEnum getMsgType();

    MsgStatusEnum getStatus();

    void setStatus(MsgStatusEnum status);

    MsgDirectionEnum getDirect();

    void setDirect(MsgDirectionEnum direction);

    long getTime();

    void setFromAccount(String account);

    String getFromAccount();

    String getFromNick();

    void setAttachment(MsgAttachment attachment);

    MsgAttachment getAttachment();

    String getAttachStr();

    AttachStatusEnum getAttachStatus();

    void setAttachStatus(AttachStatusEnum status);

    String getUuid();

    long getServerId();

    CustomMessageConfig getConfig();

    void setConfig(CustomMessageConfig config);

    Map<String, Object> getRemoteExtension();

    void setRemoteExtension(Map<String, Object> remoteExtension);

    Map<String, Object> getLocalExtension();

    void setLocalExtension(Map<String, Object> localExtension);

    boolean isRemoteRead();

    boolean isThread();

    void setMsgAck();

    boolean needMsgAck();

    boolean hasSendAck();

    int getTeamMsgAckCount();

    int getTeamMsgUnAckCount();

    boolean isInBlackList();

    void setPushContent(String content);

    String getPushContent();

    void setPushPayload(Map<String, Object> payload);

    Map<String, Object> getPushPayload();

    void setForceUploadFile(boolean value);

    Boolean isChecked();

    void setChecked(Boolean value);

    NIMAntiSpamOption getNIMAntiSpamOption();

    void setNIMAntiSpamOption(NIMAntiSpamOption option);

    void setClientAntiSpam(boolean enable);

    boolean isDeleted();

    MemberPushOption getMemberPushOption();

    void setMemberPushOption(MemberPushOption memberPushOption);

    int getSubtype();

    void setSubtype(int subtype);

    String getEnv();

    void setEnv(String env);

    boolean isSessionUpdate();

    void setSessionUpdate(boolean sessionUpdate);

    int getFromClientType();

    boolean isTheSame(NIMMessage msg);

    void setThreadOption(NIMMessage replyMsg);

    MsgThreadOption getThreadOption();

    String getYidunAntiCheating();

    void setYidunAntiCheating(String yidunAntiCheating);

    String getYidunAntiSpamExt();

    void setYidunAntiSpamExt(String yidunAntiSpamExt);

    String getCallbackExtension();

    String getYidunAntiSpamRes();

    long getQuickCommentUpdateTime();
}
