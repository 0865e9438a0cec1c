/*
 * In-memory message of the IM stand-in: one class serves peer, team and chat room messages.
 */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public class LocalMessage implements ChatRoomMessage {

    private static final AtomicLong SERVER_IDS = new AtomicLong(1);

    private String uuid = UUID.randomUUID().toString().replace("-", "");
    private long serverId;
    private String sessionId;
    private SessionTypeEnum sessionType;
    private MsgTypeEnum msgType;
    private MsgStatusEnum status = MsgStatusEnum.sending;
    private MsgDirectionEnum direct = MsgDirectionEnum.Out;
    private long time = System.currentTimeMillis();
    private String fromAccount;
    private String fromNick;
    private String content;
    private MsgAttachment attachment;
    private AttachStatusEnum attachStatus = AttachStatusEnum.def;
    private CustomMessageConfig config;
    private Map<String, Object> remoteExtension;
    private Map<String, Object> localExtension;
    private boolean remoteRead;
    private String pushContent;
    private Map<String, Object> pushPayload;
    private Boolean checked;
    private NIMAntiSpamOption antiSpamOption;
    private MemberPushOption memberPushOption;
    private int subtype;
    private String env;
    private boolean sessionUpdate = true;
    private MsgThreadOption threadOption;
    private String yidunAntiCheating;
    private String yidunAntiSpamExt;
    private boolean msgAck;
    private boolean deleted;
    private ChatRoomMessageExtension chatRoomMessageExtension;

    public LocalMessage(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.msgType = msgType;
    }

    /** A LocalMessage with the same content as the given message. */
    public static LocalMessage of(IMMessage message) {
        if (message instanceof LocalMessage) return ((LocalMessage) message).copy();
        LocalMessage m = new LocalMessage(message.getSessionId(), message.getSessionType(), message.getMsgType());
        m.uuid = message.getUuid();
        m.serverId = message.getServerId();
        m.status = message.getStatus();
        m.direct = message.getDirect();
        m.time = message.getTime();
        m.fromAccount = message.getFromAccount();
        m.fromNick = message.getFromNick();
        m.content = message.getContent();
        m.attachment = message.getAttachment();
        m.config = message.getConfig();
        m.remoteExtension = message.getRemoteExtension();
        m.localExtension = message.getLocalExtension();
        m.pushContent = message.getPushContent();
        m.pushPayload = message.getPushPayload();
        if (message instanceof ChatRoomMessage) {
            m.chatRoomMessageExtension = ((ChatRoomMessage) message).getChatRoomMessageExtension();
        }
        return m;
    }

    /** Copy with its own fields (the attachment object is shared until replaced). */
    public LocalMessage copy() {
        LocalMessage m = new LocalMessage(sessionId, sessionType, msgType);
        m.uuid = uuid;
        m.serverId = serverId;
        m.status = status;
        m.direct = direct;
        m.time = time;
        m.fromAccount = fromAccount;
        m.fromNick = fromNick;
        m.content = content;
        m.attachment = attachment;
        m.attachStatus = attachStatus;
        m.config = config;
        m.remoteExtension = remoteExtension;
        m.localExtension = localExtension;
        m.remoteRead = remoteRead;
        m.pushContent = pushContent;
        m.pushPayload = pushPayload;
        m.checked = checked;
        m.antiSpamOption = antiSpamOption;
        m.memberPushOption = memberPushOption;
        m.subtype = subtype;
        m.env = env;
        m.sessionUpdate = sessionUpdate;
        m.threadOption = threadOption;
        m.yidunAntiCheating = yidunAntiCheating;
        m.yidunAntiSpamExt = yidunAntiSpamExt;
        m.msgAck = msgAck;
        m.chatRoomMessageExtension = chatRoomMessageExtension;
        return m;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setFromNick(String fromNick) {
        this.fromNick = fromNick;
    }

    public void setRemoteRead(boolean remoteRead) {
        this.remoteRead = remoteRead;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void assignServerId() {
        if (serverId == 0) serverId = SERVER_IDS.getAndIncrement();
    }

    public void setChatRoomMessageExtension(ChatRoomMessageExtension extension) {
        this.chatRoomMessageExtension = extension;
    }

    @Override
    public ChatRoomMessageExtension getChatRoomMessageExtension() {
        return chatRoomMessageExtension;
    }

    @Override
    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    @Override
    public MsgStatusEnum getStatus() {
        return status;
    }

    @Override
    public void setStatus(MsgStatusEnum status) {
        this.status = status;
    }

    @Override
    public MsgDirectionEnum getDirect() {
        return direct;
    }

    @Override
    public void setDirect(MsgDirectionEnum direction) {
        this.direct = direction;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public void setFromAccount(String account) {
        this.fromAccount = account;
    }

    @Override
    public String getFromAccount() {
        return fromAccount;
    }

    @Override
    public String getFromNick() {
        return fromNick;
    }

    @Override
    public void setAttachment(MsgAttachment attachment) {
        this.attachment = attachment;
    }

    @Override
    public MsgAttachment getAttachment() {
        return attachment;
    }

    @Override
    public String getAttachStr() {
        return attachment == null ? null : attachment.toJson(false);
    }

    @Override
    public AttachStatusEnum getAttachStatus() {
        return attachStatus;
    }

    @Override
    public void setAttachStatus(AttachStatusEnum status) {
        this.attachStatus = status;
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    @Override
    public long getServerId() {
        return serverId;
    }

    @Override
    public CustomMessageConfig getConfig() {
        return config;
    }

    @Override
    public void setConfig(CustomMessageConfig config) {
        this.config = config;
    }

    @Override
    public Map<String, Object> getRemoteExtension() {
        return remoteExtension;
    }

    @Override
    public void setRemoteExtension(Map<String, Object> remoteExtension) {
        this.remoteExtension = remoteExtension;
    }

    @Override
    public Map<String, Object> getLocalExtension() {
        return localExtension;
    }

    @Override
    public void setLocalExtension(Map<String, Object> localExtension) {
        this.localExtension = localExtension;
    }

    @Override
    public boolean isRemoteRead() {
        return remoteRead;
    }

    @Override
    public boolean isThread() {
        return threadOption != null;
    }

    @Override
    public void setMsgAck() {
        msgAck = true;
    }

    @Override
    public boolean needMsgAck() {
        return msgAck;
    }

    /**
     * Always false in this stub. The SDK reports whether a read receipt has been sent for this
     * message.
     */
    @Override
    public boolean hasSendAck() {
        return false;
    }

    /**
     * Fixed at 0 here, where the SDK gives the count of team members who have acknowledged the
     * message.
     */
    @Override
    public int getTeamMsgAckCount() {
        return 0;
    }

    /**
     * Fixed at 0 here, where the SDK gives the count of team members who have not yet acknowledged
     * the message.
     */
    @Override
    public int getTeamMsgUnAckCount() {
        return 0;
    }

    /**
     * Always false in this stub. The SDK reports whether the message was refused because the
     * sender is blacklisted.
     */
    @Override
    public boolean isInBlackList() {
        return false;
    }

    @Override
    public void setPushContent(String content) {
        this.pushContent = content;
    }

    @Override
    public String getPushContent() {
        return pushContent;
    }

    @Override
    public void setPushPayload(Map<String, Object> payload) {
        this.pushPayload = payload;
    }

    @Override
    public Map<String, Object> getPushPayload() {
        return pushPayload;
    }

    /**
     * The flag is ignored in this stub, which uploads nothing. In the SDK it forces the attachment
     * file to be uploaded again.
     */
    @Override
    public void setForceUploadFile(boolean value) {
    }

    @Override
    public Boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(Boolean value) {
        this.checked = value;
    }

    @Override
    public NIMAntiSpamOption getNIMAntiSpamOption() {
        return antiSpamOption;
    }

    @Override
    public void setNIMAntiSpamOption(NIMAntiSpamOption option) {
        this.antiSpamOption = option;
    }

    /**
     * The flag is dropped in this stub, while the SDK keeps it with the message.
     */
    @Override
    public void setClientAntiSpam(boolean enable) {
    }

    @Override
    public boolean isDeleted() {
        return deleted;
    }

    @Override
    public MemberPushOption getMemberPushOption() {
        return memberPushOption;
    }

    @Override
    public void setMemberPushOption(MemberPushOption memberPushOption) {
        this.memberPushOption = memberPushOption;
    }

    @Override
    public int getSubtype() {
        return subtype;
    }

    @Override
    public void setSubtype(int subtype) {
        this.subtype = subtype;
    }

    @Override
    public String getEnv() {
        return env;
    }

    @Override
    public void setEnv(String env) {
        this.env = env;
    }

    @Override
    public boolean isSessionUpdate() {
        return sessionUpdate;
    }

    @Override
    public void setSessionUpdate(boolean sessionUpdate) {
        this.sessionUpdate = sessionUpdate;
    }

    /**
     * Fixed at 1 whatever the sender, where the SDK reports the type of the client that sent the
     * message.
     */
    @Override
    public int getFromClientType() {
        return 1;
    }

    @Override
    public boolean isTheSame(NIMMessage msg) {
        return msg != null && msg.getRealMessage() != null && uuid.equals(msg.getRealMessage().getUuid());
    }

    /**
     * Only records whether a reply target was given, and the new option holds nothing taken from
     * replyMsg. The SDK fills the option with the ids of the replied message and of the thread
     * root.
     */
    @Override
    public void setThreadOption(NIMMessage replyMsg) {
        this.threadOption = replyMsg == null ? null : new MsgThreadOption();
    }

    @Override
    public MsgThreadOption getThreadOption() {
        return threadOption;
    }

    @Override
    public String getYidunAntiCheating() {
        return yidunAntiCheating;
    }

    @Override
    public void setYidunAntiCheating(String yidunAntiCheating) {
        this.yidunAntiCheating = yidunAntiCheating;
    }

    @Override
    public String getYidunAntiSpamExt() {
        return yidunAntiSpamExt;
    }

    @Override
    public void setYidunAntiSpamExt(String yidunAntiSpamExt) {
        this.yidunAntiSpamExt = yidunAntiSpamExt;
    }

    /**
     * Always null in this stub. The SDK returns the extension string set by the server-side
     * callback.
     */
    @Override
    public String getCallbackExtension() {
        return null;
    }

    /**
     * Always null in this stub. In the SDK it carries the result of the server's anti-spam check.
     */
    @Override
    public String getYidunAntiSpamRes() {
        return null;
    }

    /**
     * Always 0 in this stub, which keeps no quick comments. The SDK returns the time the message's
     * quick comments last changed.
     */
    @Override
    public long getQuickCommentUpdateTime() {
        return 0;
    }
}
