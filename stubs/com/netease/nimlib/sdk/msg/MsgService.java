/*
 * Stand-in for the NetEase IM SDK's message service: sending, local history, recent contacts and
 * unread counts. LocalMsgService keeps them in memory.
 */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.io.Serializable;
import java.util.List;

public interface MsgService {

    /** Account passed to setChattingAccount when no chat is open. */
    String MSG_CHATTING_ACCOUNT_NONE = "";

    InvocationFuture<Void> sendMessage(IMMessage msg, boolean resend);

    InvocationFuture<Void> saveMessageToLocal(IMMessage msg, boolean notify);

    InvocationFuture<Void> saveMessageToLocalEx(IMMessage msg, boolean notify, long time);

    InvocationFuture<Void> insertLocalMessage(IMMessage msg, String fromAccount);

    void updateIMMessage(IMMessage msg);

    void updateIMMessageStatus(IMMessage msg);

    void deleteMsgSelf(IMMessage msg, String ext);

    void clearChattingHistory(String account, SessionTypeEnum sessionType);

    void clearServerHistory(String account, SessionTypeEnum sessionType);

    void clearChattingHistory(String account, SessionTypeEnum sessionType, boolean ignore);

    void clearServerHistory(String account, SessionTypeEnum sessionType, boolean sync);

    void clearMsgDatabase(boolean clearRecent);

    InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc);

    List<IMMessage> queryMessageListByUuidBlock(List<String> uuids);

    InvocationFuture<List<RecentContact>> queryRecentContacts();

    /** The recent contacts at once, newest first. */
    List<RecentContact> queryRecentContactsBlock();

    RecentContact queryRecentContact(String account, SessionTypeEnum sessionType);

    RecentContact createEmptyRecentContact(String account, SessionTypeEnum sessionType, long tag, long time, boolean saveToDB);

    void updateRecent(RecentContact recent);

    void deleteRecentContact2(String account, SessionTypeEnum sessionType);

    void clearUnreadCount(String account, SessionTypeEnum sessionType);

    void clearAllUnreadCount();

    void setChattingAccount(String account, SessionTypeEnum sessionType);

    void registerCustomAttachmentParser(MsgAttachmentParser parser);

    void registerIMMessageFilter(IMMessageFilter filter);

    /** Decides which received messages are stored without counting as unread or updating the recent contact. */
    interface IMMessageFilter extends Serializable {

        boolean shouldIgnore(IMMessage message);
    }
}
