/*
 * In-memory message service of the IM stand-in. Each account has its own history and recent
 * contacts. A message sent by one account is stored for both sides; the receiving side gets a copy
 * whose custom attachment went through the registered parser (toJson(false) then parse), as if it
 * had crossed the server, and if the receiver is the logged-in account its receive observers get
 * it. deliver and deliverCustomNotification let the server side hand over messages and custom
 * notifications from other accounts; sendAs sends a message in an account's name (the sender's
 * client gets its copy too, as one sent from another device); deliverBroadcast hands a broadcast
 * to the logged-in account's observers.
 */
package com.netease.nimlib.sdk.msg;

import android.text.TextUtils;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.LocalFuture;
import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.LocalObservers;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.BroadcastMessage;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each account's mailbox holds history lists and recent contacts keyed by session type plus
 * session id, and every MsgService call reads and writes the logged-in account's mailbox.
 * sendMessage stores the outgoing message and tells the status observers, then hands it to
 * deliver, which files the round-tripped copy in a peer's mailbox; a team message sent by the
 * logged-in account goes nowhere else, since deliver returns early. Unread counts rise only for
 * incoming messages that the filter keeps and whose session is not the one set by
 * setChattingAccount. Observers are notified outside the lock.
 */
public class LocalMsgService implements MsgService, MsgServiceObserve {

    /** History and recent contacts of one account. */
    private static class Mailbox {
        final Map<String, List<IMMessage>> history = new HashMap<>();
        final Map<String, LocalRecentContact> recents = new LinkedHashMap<>();
    }

    private final LocalIm im;
    private final Map<String, Mailbox> mailboxes = new HashMap<>();
    private volatile MsgAttachmentParser parser;
    private volatile IMMessageFilter filter;
    private String chattingAccount;
    private SessionTypeEnum chattingType = SessionTypeEnum.None;

    private final LocalObservers<List<IMMessage>> receiveObservers = new LocalObservers<>();
    private final LocalObservers<CustomNotification> customNotificationObservers = new LocalObservers<>();
    private final LocalObservers<IMMessage> statusObservers = new LocalObservers<>();
    private final LocalObservers<List<RecentContact>> recentObservers = new LocalObservers<>();
    private final LocalObservers<RecentContact> recentDeletedObservers = new LocalObservers<>();
    private final LocalObservers<RevokeMsgNotification> revokeObservers = new LocalObservers<>();
    private final LocalObservers<List<MessageReceipt>> receiptObservers = new LocalObservers<>();
    private final LocalObservers<BroadcastMessage> broadcastObservers = new LocalObservers<>();

    public LocalMsgService(LocalIm im) {
        this.im = im;
    }

    private static String key(String sessionId, SessionTypeEnum type) {
        return type + ":" + sessionId;
    }

    private Mailbox box(String account) {
        Mailbox box = mailboxes.get(account);
        if (box == null) {
            box = new Mailbox();
            mailboxes.put(account, box);
        }
        return box;
    }

    private Mailbox myBox() {
        String me = im.getAccount();
        return box(me == null ? "" : me);
    }

    /** The message as it comes out of the server: a copy whose custom attachment was re-parsed. */
    public LocalMessage roundTrip(IMMessage message) {
        LocalMessage copy = LocalMessage.of(message);
        MsgAttachment attachment = copy.getAttachment();
        MsgAttachmentParser p = parser;
        if (copy.getMsgType() == MsgTypeEnum.custom && attachment != null && p != null) {
            copy.setAttachment(p.parse(attachment.toJson(false)));
        }
        return copy;
    }

    private LocalRecentContact recent(Mailbox box, String sessionId, SessionTypeEnum type) {
        String k = key(sessionId, type);
        LocalRecentContact recent = box.recents.get(k);
        if (recent == null) {
            recent = new LocalRecentContact(sessionId, type);
            box.recents.put(k, recent);
        }
        return recent;
    }

    private void append(Mailbox box, IMMessage message) {
        String k = key(message.getSessionId(), message.getSessionType());
        List<IMMessage> list = box.history.get(k);
        if (list == null) {
            list = new ArrayList<>();
            box.history.put(k, list);
        }
        list.add(message);
    }

    /** Stores a message in the logged-in account's history and recent contacts, and tells the observers. */
    private void storeMine(IMMessage message, boolean countUnread) {
        List<RecentContact> changed = new ArrayList<>();
        synchronized (this) {
            Mailbox box = myBox();
            append(box, message);
            if (message.isSessionUpdate()) {
                LocalRecentContact recent = recent(box, message.getSessionId(), message.getSessionType());
                recent.setLast(message);
                if (countUnread) recent.unreadCount++;
                changed.add(recent);
            }
        }
        if (!changed.isEmpty()) recentObservers.notify(changed);
    }

    /**
     * Hands a message from one account to another (peer sessions) or to a team session. The
     * sender keeps its own copy; the receiver gets the round-tripped copy, and if it is the
     * logged-in account its receive observers are told.
     */
    public void deliver(String fromAccount, IMMessage message) {
        LocalMessage in = roundTrip(message);
        in.setFromAccount(fromAccount);
        in.setDirect(MsgDirectionEnum.In);
        in.setStatus(MsgStatusEnum.success);
        String receiver = message.getSessionType() == SessionTypeEnum.P2P ? message.getSessionId() : null;
        if (receiver != null) in.setSessionId(fromAccount);
        String me = im.getAccount();
        if (receiver != null && !receiver.equals(me)) {
            synchronized (this) {
                Mailbox box = box(receiver);
                append(box, in);
                LocalRecentContact recent = recent(box, fromAccount, SessionTypeEnum.P2P);
                recent.setLast(in);
                recent.unreadCount++;
            }
            return;
        }
        if (fromAccount.equals(me) && receiver == null) return;
        IMMessageFilter f = filter;
        boolean ignored = f != null && f.shouldIgnore(in);
        boolean chatting;
        synchronized (this) {
            chatting = in.getSessionId().equals(chattingAccount) && in.getSessionType() == chattingType;
        }
        storeMine(in, !ignored && !chatting);
        receiveObservers.notify(Collections.singletonList(in));
    }

    /**
     * The server sends a message in the name of an account (a gift it sent, say): the receiver gets
     * it as deliver hands it, and the sender keeps its own copy, told to its observers if it is the
     * logged-in account.
     */
    public void sendAs(String fromAccount, IMMessage message) {
        LocalMessage mine = roundTrip(message);
        mine.setFromAccount(fromAccount);
        mine.setDirect(MsgDirectionEnum.Out);
        mine.setStatus(MsgStatusEnum.success);
        deliver(fromAccount, message);
        if (!fromAccount.equals(im.getAccount())) {
            synchronized (this) {
                append(box(fromAccount), mine);
            }
            return;
        }
        storeMine(mine, false);
        receiveObservers.notify(Collections.singletonList(mine));
    }

    /** Hands a broadcast (to every online account) to the logged-in account's observers. */
    public void deliverBroadcast(String content) {
        if (im.getAccount() != null) broadcastObservers.notify(new BroadcastMessage(content));
    }

    /** Hands a custom notification to the logged-in account's observers. */
    public void deliverCustomNotification(CustomNotification notification) {
        customNotificationObservers.notify(notification);
    }

    /**
     * Sending never waits on a network: once an account is logged in it always succeeds at once,
     * and the message is marked success before any observer hears of it, whereas the SDK first
     * reports the message as sending and later the server's outcome.
     */
    @Override
    public InvocationFuture<Void> sendMessage(IMMessage msg, boolean resend) {
        String me = im.getAccount();
        if (me == null) {
            msg.setStatus(MsgStatusEnum.fail);
            statusObservers.notify(msg);
            return LocalFuture.failed(LocalIm.CODE_NOT_LOGGED_IN);
        }
        msg.setFromAccount(me);
        msg.setDirect(MsgDirectionEnum.Out);
        msg.setStatus(MsgStatusEnum.success);
        if (msg instanceof LocalMessage) ((LocalMessage) msg).assignServerId();
        if (resend) removeStored(msg.getUuid());
        storeMine(msg, false);
        statusObservers.notify(msg);
        deliver(me, msg);
        return LocalFuture.success(null);
    }

    @Override
    public InvocationFuture<Void> saveMessageToLocal(IMMessage msg, boolean notify) {
        return saveMessageToLocalEx(msg, notify, msg.getTime());
    }

    @Override
    public InvocationFuture<Void> saveMessageToLocalEx(IMMessage msg, boolean notify, long time) {
        if (msg instanceof LocalMessage) ((LocalMessage) msg).setTime(time);
        storeMine(msg, false);
        if (notify) receiveObservers.notify(Collections.singletonList(msg));
        return LocalFuture.success(null);
    }

    @Override
    public InvocationFuture<Void> insertLocalMessage(IMMessage msg, String fromAccount) {
        msg.setFromAccount(fromAccount);
        msg.setDirect(TextUtils.equals(fromAccount, im.getAccount()) ? MsgDirectionEnum.Out : MsgDirectionEnum.In);
        storeMine(msg, false);
        return LocalFuture.success(null);
    }

    @Override
    public synchronized void updateIMMessage(IMMessage msg) {
        for (List<IMMessage> list : myBox().history.values()) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getUuid().equals(msg.getUuid())) list.set(i, msg);
            }
        }
    }

    @Override
    public void updateIMMessageStatus(IMMessage msg) {
        synchronized (this) {
            for (List<IMMessage> list : myBox().history.values()) {
                for (IMMessage stored : list) {
                    if (stored.getUuid().equals(msg.getUuid())) stored.setStatus(msg.getStatus());
                }
            }
        }
        statusObservers.notify(msg);
    }

    private synchronized void removeStored(String uuid) {
        for (List<IMMessage> list : myBox().history.values()) {
            for (int i = list.size() - 1; i >= 0; i--) {
                if (list.get(i).getUuid().equals(uuid)) list.remove(i);
            }
        }
    }

    @Override
    public void deleteMsgSelf(IMMessage msg, String ext) {
        removeStored(msg.getUuid());
    }

    @Override
    public synchronized void clearChattingHistory(String account, SessionTypeEnum sessionType) {
        myBox().history.remove(key(account, sessionType));
    }

    /**
     * Clears only the in-memory history, just as clearChattingHistory does; the SDK call also
     * removes the session's history on the server.
     */
    @Override
    public void clearServerHistory(String account, SessionTypeEnum sessionType) {
        clearChattingHistory(account, sessionType);
    }

    @Override
    public void clearChattingHistory(String account, SessionTypeEnum sessionType, boolean ignore) {
        clearChattingHistory(account, sessionType);
    }

    @Override
    public void clearServerHistory(String account, SessionTypeEnum sessionType, boolean sync) {
        clearChattingHistory(account, sessionType);
    }

    @Override
    public synchronized void clearMsgDatabase(boolean clearRecent) {
        Mailbox box = myBox();
        box.history.clear();
        if (clearRecent) box.recents.clear();
    }

    @Override
    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        List<IMMessage> result = new ArrayList<>();
        synchronized (this) {
            List<IMMessage> list = myBox().history.get(key(anchor.getSessionId(), anchor.getSessionType()));
            if (list != null) {
                long anchorTime = anchor.getTime();
                for (IMMessage m : list) {
                    if (m.getUuid().equals(anchor.getUuid())) continue;
                    boolean older = anchorTime <= 0 || m.getTime() <= anchorTime;
                    if (direction == QueryDirectionEnum.QUERY_OLD ? older : m.getTime() >= anchorTime) result.add(m);
                }
            }
        }
        result.sort((a, b) -> Long.compare(a.getTime(), b.getTime()));
        if (direction == QueryDirectionEnum.QUERY_OLD) Collections.reverse(result);
        if (limit > 0 && result.size() > limit) result = new ArrayList<>(result.subList(0, limit));
        result.sort((a, b) -> asc ? Long.compare(a.getTime(), b.getTime()) : Long.compare(b.getTime(), a.getTime()));
        return LocalFuture.success(result);
    }

    @Override
    public synchronized List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
        List<IMMessage> result = new ArrayList<>();
        if (uuids == null) return result;
        for (List<IMMessage> list : myBox().history.values()) {
            for (IMMessage m : list) {
                if (uuids.contains(m.getUuid())) result.add(m);
            }
        }
        return result;
    }

    @Override
    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        return LocalFuture.success(queryRecentContactsBlock());
    }

    @Override
    public List<RecentContact> queryRecentContactsBlock() {
        List<RecentContact> result;
        synchronized (this) {
            result = new ArrayList<>(myBox().recents.values());
        }
        result.sort((a, b) -> Long.compare(b.getTime(), a.getTime()));
        return result;
    }

    @Override
    public synchronized RecentContact queryRecentContact(String account, SessionTypeEnum sessionType) {
        return myBox().recents.get(key(account, sessionType));
    }

    @Override
    public synchronized RecentContact createEmptyRecentContact(String account, SessionTypeEnum sessionType, long tag, long time, boolean saveToDB) {
        LocalRecentContact recent = new LocalRecentContact(account, sessionType);
        recent.tag = tag;
        recent.time = time;
        if (saveToDB) myBox().recents.put(key(account, sessionType), recent);
        return recent;
    }

    @Override
    public synchronized void updateRecent(RecentContact recent) {
        if (!(recent instanceof LocalRecentContact)) return;
        myBox().recents.put(key(recent.getContactId(), recent.getSessionType()), (LocalRecentContact) recent);
    }

    @Override
    public void deleteRecentContact2(String account, SessionTypeEnum sessionType) {
        RecentContact removed;
        synchronized (this) {
            removed = myBox().recents.remove(key(account, sessionType));
        }
        if (removed != null) recentDeletedObservers.notify(removed);
    }

    @Override
    public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        LocalRecentContact recent;
        synchronized (this) {
            recent = myBox().recents.get(key(account, sessionType));
            if (recent == null || recent.unreadCount == 0) return;
            recent.unreadCount = 0;
        }
        recentObservers.notify(Collections.singletonList(recent));
    }

    @Override
    public void clearAllUnreadCount() {
        List<RecentContact> changed = new ArrayList<>();
        synchronized (this) {
            for (LocalRecentContact recent : myBox().recents.values()) {
                if (recent.unreadCount > 0) {
                    recent.unreadCount = 0;
                    changed.add(recent);
                }
            }
        }
        if (!changed.isEmpty()) recentObservers.notify(changed);
    }

    @Override
    public void setChattingAccount(String account, SessionTypeEnum sessionType) {
        synchronized (this) {
            chattingAccount = account;
            chattingType = sessionType;
        }
        if (!TextUtils.isEmpty(account)) clearUnreadCount(account, sessionType);
    }

    @Override
    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        this.parser = parser;
    }

    @Override
    public void registerIMMessageFilter(IMMessageFilter filter) {
        this.filter = filter;
    }

    @Override
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        receiveObservers.register(observer, register);
    }

    @Override
    public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        customNotificationObservers.register(observer, register);
    }

    @Override
    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        statusObservers.register(observer, register);
    }

    @Override
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        recentObservers.register(observer, register);
    }

    @Override
    public void observeRecentContactDeleted(Observer<RecentContact> observer, boolean register) {
        recentDeletedObservers.register(observer, register);
    }

    /**
     * These observers are only registered; nothing in this class ever notifies them, whereas the
     * SDK reports revoked messages through them.
     */
    @Override
    public void observeRevokeMessage(Observer<RevokeMsgNotification> observer, boolean register) {
        revokeObservers.register(observer, register);
    }

    /**
     * Likewise never notified here, whereas the SDK delivers read receipts through them.
     */
    @Override
    public void observeMessageReceipt(Observer<List<MessageReceipt>> observer, boolean register) {
        receiptObservers.register(observer, register);
    }

    @Override
    public void observeBroadcastMessage(Observer<BroadcastMessage> observer, boolean register) {
        broadcastObservers.register(observer, register);
    }
}
