/*
 * In-memory chat room service of the IM stand-in. Rooms are made on first entry and keep their
 * members (creator, managers, normal members, guests), who is online, the message history and the
 * queue (mic seats, key to JSON value; a seat's user leaving frees it). Enter, exit, kicks, role changes and queue changes go to
 * the room's observers as notification messages, as a chat room server sends them to everyone in
 * the room, the actor included. Chat messages reach the observers of the other accounts in the
 * room; the server side hands over messages, queue offers and members of other accounts with
 * deliverMessage, offerQueue, addMember, memberIn, memberOut and updateRoomInfo, and mutes a member
 * with tempMute (whose messages the room then refuses). Each chat message a room takes is copied to
 * messageCallback, the app server's message callback (set by the API server).
 */
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.LocalFuture;
import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.LocalObservers;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMemberUpdate;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomQueueChangeAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomQueueChangeType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomTempMuteAddAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomTempMuteRemoveAttachment;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.chatroom.model.MemberOption;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.LocalMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.util.Entry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LocalChatRoomService implements ChatRoomService, ChatRoomServiceObserver {

    /** Code of a call on a room the account is not in, or a queue key that is not there. */
    public static final int CODE_NOT_FOUND = 404;
    /** Code of entering a room one is blacklisted from. */
    public static final int CODE_BLACKLISTED = 13003;
    /** Code of a message from a member muted in the room. */
    public static final int CODE_MUTED = 13004;

    private static class Room {
        final String roomId;
        final Map<String, ChatRoomMember> members = new LinkedHashMap<>();
        final Set<String> online = new LinkedHashSet<>();
        final LinkedHashMap<String, String> queue = new LinkedHashMap<>();
        /** Who each queue key was offered for (the seat's user), whose leaving frees it. */
        final Map<String, String> holders = new HashMap<>();
        final List<ChatRoomMessage> history = new ArrayList<>();
        Map<String, Object> extension;

        Room(String roomId) {
            this.roomId = roomId;
        }
    }

    /** The app server's copy of each chat message a room takes, as the IM service's message callback hands it. */
    public static volatile java.util.function.Consumer<ChatRoomMessage> messageCallback = message -> { };

    private final LocalIm im;
    private final Map<String, Room> rooms = new HashMap<>();
    private final Map<String, Integer> enterErrors = new HashMap<>();
    private final LocalObservers<List<ChatRoomMessage>> receiveObservers = new LocalObservers<>();
    private final LocalObservers<ChatRoomStatusChangeData> statusObservers = new LocalObservers<>();
    private final LocalObservers<ChatRoomKickOutEvent> kickOutObservers = new LocalObservers<>();

    public LocalChatRoomService(LocalIm im) {
        this.im = im;
    }

    private Room room(String roomId) {
        Room room = rooms.get(roomId);
        if (room == null) {
            room = new Room(roomId);
            rooms.put(roomId, room);
        }
        return room;
    }

    private ChatRoomMember member(Room room, String account) {
        ChatRoomMember member = room.members.get(account);
        if (member == null) {
            member = new ChatRoomMember();
            member.setRoomId(room.roomId);
            member.setAccount(account);
            NimUserInfo info = im.user.getUserInfo(account);
            if (info != null) {
                member.setNick(info.getName());
                member.setAvatar(info.getAvatar());
            }
            room.members.put(account, member);
        }
        return member;
    }

    private boolean isIn(Room room, String account) {
        return account != null && room.online.contains(account);
    }

    /** Server side: the room is made anew (a new server's room of that id), without members, seats or messages. */
    public synchronized void create(String roomId) {
        rooms.remove(roomId);
        enterErrors.remove(roomId);
    }

    /** Server side: records a member of a room, e.g. the room's creator. */
    public synchronized ChatRoomMember addMember(String roomId, String account, MemberType type, boolean online) {
        Room room = room(roomId);
        ChatRoomMember member = member(room, account);
        member.setMemberType(type);
        member.setUpdateTime(System.currentTimeMillis());
        if (online) room.online.add(account);
        return member;
    }

    /**
     * Server side: changes the room's extension (handed out with the room info) and, with a notify
     * extension, tells the room (ChatRoomInfoUpdated carrying that extension).
     */
    public void updateRoomInfo(String roomId, Map<String, Object> extension, Map<String, Object> notifyExtension) {
        Room room;
        LocalMessage message = null;
        synchronized (this) {
            room = room(roomId);
            if (extension != null) room.extension = extension;
            if (notifyExtension != null) {
                message = notification(room, null, new ChatRoomNotificationAttachment(NotificationType.ChatRoomInfoUpdated,
                        Collections.emptyList(), Collections.emptyList(), notifyExtension));
            }
        }
        if (message != null) broadcast(room, message);
    }

    private LocalMessage notification(Room room, String fromAccount, MsgAttachment attachment) {
        LocalMessage message = new LocalMessage(room.roomId, SessionTypeEnum.ChatRoom, MsgTypeEnum.notification);
        message.setFromAccount(fromAccount);
        message.setAttachment(attachment);
        message.setDirect(MsgDirectionEnum.In);
        message.setStatus(MsgStatusEnum.success);
        message.setChatRoomMessageExtension(extensionOf(room, fromAccount));
        message.assignServerId();
        return message;
    }

    private ChatRoomMessageExtension extensionOf(Room room, String account) {
        ChatRoomMessageExtension extension = new ChatRoomMessageExtension();
        ChatRoomMember member = account == null ? null : room.members.get(account);
        if (member != null) {
            extension.setSenderNick(member.getNick());
            extension.setSenderAvatar(member.getAvatar());
            extension.setSenderExtension(member.getExtension());
        }
        return extension;
    }

    private ChatRoomNotificationAttachment memberNotice(Room room, NotificationType type, String account, Map<String, Object> extension) {
        ChatRoomMember member = room.members.get(account);
        String nick = member == null || member.getNick() == null ? account : member.getNick();
        return new ChatRoomNotificationAttachment(type, Collections.singletonList(account), Collections.singletonList(nick), extension);
    }

    /** Sends a notification to everyone in the room: here, the logged-in account if it is in. */
    private void broadcast(Room room, ChatRoomMessage message) {
        if (isIn(room, im.getAccount())) receiveObservers.notify(Collections.singletonList(message));
    }

    /**
     * Server side: a chat message from another account to a room. It is kept in the room history
     * and, round-tripped through the attachment parser, reaches the logged-in account if it is in.
     */
    public void deliverMessage(String fromAccount, ChatRoomMessage message) {
        LocalMessage in = im.msg.roundTrip(message);
        in.setFromAccount(fromAccount);
        in.setDirect(MsgDirectionEnum.In);
        in.setStatus(MsgStatusEnum.success);
        in.assignServerId();
        Room room;
        synchronized (this) {
            room = room(message.getSessionId());
            if (in.getChatRoomMessageExtension() == null) in.setChatRoomMessageExtension(extensionOf(room, fromAccount));
            room.history.add(in);
        }
        messageCallback.accept(in);
        if (!fromAccount.equals(im.getAccount())) broadcast(room, in);
    }

    /** Server side: puts an account on a queue key (mic seat) and tells the room. */
    public void offerQueue(String roomId, String key, String value, String account) {
        Room room;
        LocalMessage message;
        synchronized (this) {
            room = room(roomId);
            room.queue.put(key, value);
            room.holders.put(key, account);
            message = notification(room, account, new ChatRoomQueueChangeAttachment(ChatRoomQueueChangeType.OFFER, key, value, null));
        }
        broadcast(room, message);
    }

    /** Server side: another account enters the room with its enter extension, and the room is told. */
    public void memberIn(String roomId, String account, Map<String, Object> extension) {
        Room room;
        LocalMessage message;
        synchronized (this) {
            room = room(roomId);
            ChatRoomMember member = member(room, account);
            member.setExtension(extension);
            member.setEnterTime(System.currentTimeMillis());
            member.setValid(true);
            room.online.add(account);
            message = notification(room, account, memberNotice(room, NotificationType.ChatRoomMemberIn, account, extension));
        }
        broadcast(room, message);
    }

    /** Server side: another account leaves the room, and the room is told. */
    public void memberOut(String roomId, String account) {
        Room room;
        List<LocalMessage> messages;
        synchronized (this) {
            room = room(roomId);
            if (!room.online.remove(account)) return;
            messages = left(room, account);
        }
        for (LocalMessage message : messages) broadcast(room, message);
    }

    /** The account (gone from online) leaves its seats, each told as a step down (POLL), then its exit. */
    private List<LocalMessage> left(Room room, String account) {
        List<LocalMessage> messages = new ArrayList<>();
        for (String key : new ArrayList<>(room.queue.keySet())) {
            if (!account.equals(room.holders.get(key))) continue;
            room.holders.remove(key);
            messages.add(notification(room, account, new ChatRoomQueueChangeAttachment(ChatRoomQueueChangeType.POLL, key, room.queue.remove(key), null)));
        }
        messages.add(notification(room, account, memberNotice(room, NotificationType.ChatRoomMemberExit, account, null)));
        return messages;
    }

    /**
     * Server side: a member muted for that many seconds (or the mute lifted), and the room told
     * (ChatRoomMemberTempMuteAdd or ChatRoomMemberTempMuteRemove).
     */
    public void tempMute(String roomId, String account, boolean add, long seconds) {
        Room room;
        LocalMessage message;
        synchronized (this) {
            room = room(roomId);
            ChatRoomMember member = member(room, account);
            member.setTempMuted(add);
            member.setTempMuteDuration(add ? seconds : 0);
            List<String> targets = Collections.singletonList(account);
            List<String> nicks = Collections.singletonList(member.getNick() == null ? account : member.getNick());
            message = notification(room, null, add ? new ChatRoomTempMuteAddAttachment(targets, nicks, null, seconds)
                    : new ChatRoomTempMuteRemoveAttachment(targets, nicks, null, 0));
        }
        broadcast(room, message);
    }

    /** Takes the account out of every room it is in (logout). */
    public void exitAll(String account) {
        List<String> entered = new ArrayList<>();
        synchronized (this) {
            for (Room room : rooms.values()) {
                if (room.online.contains(account)) entered.add(room.roomId);
            }
        }
        for (String roomId : entered) exitChatRoom(roomId);
    }

    /**
     * retryCount is ignored here: entry succeeds or fails at once and is never tried again,
     * whereas the SDK tries to enter again up to that many times on failure.
     */
    @Override
    public AbortableFuture<EnterChatRoomResultData> enterChatRoomEx(EnterChatRoomData data, int retryCount) {
        String me = im.getAccount();
        if (me == null) {
            synchronized (this) {
                enterErrors.put(data.getRoomId(), LocalIm.CODE_NOT_LOGGED_IN);
            }
            return LocalFuture.failed(LocalIm.CODE_NOT_LOGGED_IN);
        }
        Room room;
        ChatRoomMember member;
        ChatRoomInfo info;
        LocalMessage message;
        synchronized (this) {
            room = room(data.getRoomId());
            member = member(room, me);
            if (member.isInBlackList()) {
                enterErrors.put(data.getRoomId(), CODE_BLACKLISTED);
                return LocalFuture.failed(CODE_BLACKLISTED);
            }
            enterErrors.remove(data.getRoomId());
            if (data.getExtension() != null) member.setExtension(data.getExtension());
            member.setEnterTime(System.currentTimeMillis());
            member.setValid(true);
            room.online.add(me);
            info = roomInfo(room);
            message = notification(room, me, memberNotice(room, NotificationType.ChatRoomMemberIn, me, data.getExtension()));
        }
        statusObservers.notify(new ChatRoomStatusChangeData(data.getRoomId(), StatusCode.LOGINED));
        broadcast(room, message);
        return LocalFuture.success(new EnterChatRoomResultData(data.getRoomId(), info, member));
    }

    @Override
    public void exitChatRoom(String roomId) {
        String me = im.getAccount();
        Room room;
        List<LocalMessage> messages;
        synchronized (this) {
            room = rooms.get(roomId);
            if (room == null || me == null || !room.online.remove(me)) return;
            messages = left(room, me);
            ChatRoomMember member = room.members.get(me);
            if (member != null && (member.getMemberType() == MemberType.GUEST || member.getMemberType() == MemberType.ANONYMOUS)) {
                room.members.remove(me);
            }
        }
        for (LocalMessage message : messages) broadcast(room, message);
    }

    @Override
    public synchronized int getEnterErrorCode(String roomId) {
        Integer code = enterErrors.get(roomId);
        return code == null ? 0 : code;
    }

    private ChatRoomInfo roomInfo(Room room) {
        ChatRoomInfo info = new ChatRoomInfo();
        info.setRoomId(room.roomId);
        info.setExtension(room.extension);
        info.setOnlineUserCount(room.online.size());
        return info;
    }

    @Override
    public synchronized InvocationFuture<ChatRoomInfo> fetchRoomInfo(String roomId) {
        return LocalFuture.success(roomInfo(room(roomId)));
    }

    private static boolean isFixed(ChatRoomMember member) {
        MemberType type = member.getMemberType();
        return type == MemberType.CREATOR || type == MemberType.ADMIN || type == MemberType.NORMAL;
    }

    @Override
    public synchronized InvocationFuture<List<ChatRoomMember>> fetchRoomMembers(String roomId, MemberQueryType type, long time, int limit) {
        Room room = room(roomId);
        List<ChatRoomMember> result = new ArrayList<>();
        for (ChatRoomMember member : room.members.values()) {
            boolean online = room.online.contains(member.getAccount());
            boolean match;
            if (type == MemberQueryType.NORMAL) {
                match = isFixed(member);
            } else if (type == MemberQueryType.ONLINE_NORMAL) {
                match = isFixed(member) && online;
            } else {
                match = !isFixed(member) && online;
            }
            long tag = type == MemberQueryType.GUEST ? member.getEnterTime() : member.getUpdateTime();
            if (match && (time <= 0 || tag < time)) result.add(member);
        }
        result.sort((a, b) -> type == MemberQueryType.GUEST
                ? Long.compare(b.getEnterTime(), a.getEnterTime())
                : Long.compare(b.getUpdateTime(), a.getUpdateTime()));
        if (limit > 0 && result.size() > limit) result = new ArrayList<>(result.subList(0, limit));
        return LocalFuture.success(result);
    }

    @Override
    public synchronized InvocationFuture<List<ChatRoomMember>> fetchRoomMembersByIds(String roomId, List<String> accounts) {
        Room room = room(roomId);
        List<ChatRoomMember> result = new ArrayList<>();
        if (accounts != null) {
            for (String account : accounts) {
                ChatRoomMember member = room.members.get(account);
                if (member != null) result.add(member);
            }
        }
        return LocalFuture.success(result);
    }

    /**
     * Only the update's extension is applied here, whereas the SDK also sets the member's nick and
     * avatar that the update carries.
     */
    @Override
    public InvocationFuture<Void> updateMyRoomRole(String roomId, ChatRoomMemberUpdate update, boolean needNotify, Map<String, Object> notifyExtension) {
        String me = im.getAccount();
        Room room;
        LocalMessage message = null;
        synchronized (this) {
            room = rooms.get(roomId);
            if (room == null || !isIn(room, me)) return LocalFuture.failed(CODE_NOT_FOUND);
            ChatRoomMember member = member(room, me);
            member.setExtension(update.getExtension());
            member.setUpdateTime(System.currentTimeMillis());
            if (needNotify) {
                message = notification(room, me, memberNotice(room, NotificationType.ChatRoomMyRoomRoleUpdated, me, notifyExtension));
            }
        }
        if (message != null) broadcast(room, message);
        return LocalFuture.success(null);
    }

    /**
     * No rights are checked here, so any account may kick any online member, even an account that
     * is not in the room itself; the chat room server lets only the creator and managers kick
     * members.
     */
    @Override
    public InvocationFuture<Void> kickMember(String roomId, String account, Map<String, Object> notifyExtension) {
        Room room;
        LocalMessage message;
        boolean me = account.equals(im.getAccount());
        synchronized (this) {
            room = rooms.get(roomId);
            if (room == null || !room.online.contains(account)) return LocalFuture.failed(CODE_NOT_FOUND);
            message = notification(room, im.getAccount(), memberNotice(room, NotificationType.ChatRoomMemberKicked, account, notifyExtension));
            room.online.remove(account);
        }
        broadcast(room, message);
        if (me) {
            kickOutObservers.notify(new ChatRoomKickOutEvent(roomId, ChatRoomKickOutEvent.ChatRoomKickOutReason.KICK_OUT_BY_MANAGER, notifyExtension));
        }
        return LocalFuture.success(null);
    }

    /**
     * Any account may blacklist or clear a member here; the chat room server lets only the creator
     * and managers do so.
     */
    @Override
    public InvocationFuture<ChatRoomMember> markChatRoomBlackList(boolean isAdd, MemberOption option) {
        Room room;
        ChatRoomMember member;
        LocalMessage message = null;
        synchronized (this) {
            room = room(option.getRoomId());
            member = member(room, option.getAccount());
            member.setInBlackList(isAdd);
            if (isAdd) {
                message = notification(room, im.getAccount(), memberNotice(room, NotificationType.ChatRoomMemberBlackAdd, option.getAccount(), null));
            }
        }
        if (message != null) {
            broadcast(room, message);
            synchronized (this) {
                room.online.remove(option.getAccount());
            }
            if (option.getAccount().equals(im.getAccount())) {
                kickOutObservers.notify(new ChatRoomKickOutEvent(room.roomId, ChatRoomKickOutEvent.ChatRoomKickOutReason.BE_BLACKLISTED, null));
            }
        }
        return LocalFuture.success(member);
    }

    /**
     * No rights are checked here; the chat room server lets only the room's creator add or remove
     * managers.
     */
    @Override
    public InvocationFuture<ChatRoomMember> markChatRoomManager(boolean isAdd, MemberOption option) {
        return LocalFuture.success(markManager(option.getRoomId(), im.getAccount(), option.getAccount(), isAdd));
    }

    /** Also server side: the actor makes the account a manager of the room (or takes it back), and the room is told. */
    public ChatRoomMember markManager(String roomId, String actor, String account, boolean isAdd) {
        Room room;
        ChatRoomMember member;
        LocalMessage message;
        synchronized (this) {
            room = room(roomId);
            member = member(room, account);
            member.setMemberType(isAdd ? MemberType.ADMIN : MemberType.NORMAL);
            member.setUpdateTime(System.currentTimeMillis());
            message = notification(room, actor, memberNotice(room,
                    isAdd ? NotificationType.ChatRoomManagerAdd : NotificationType.ChatRoomManagerRemove, account, null));
        }
        broadcast(room, message);
        return member;
    }

    /** Server side: the room's managers, however they were made (the one record of them). */
    public synchronized List<String> managers(String roomId) {
        List<String> managers = new ArrayList<>();
        for (ChatRoomMember member : room(roomId).members.values()) {
            if (member.getMemberType() == MemberType.ADMIN) managers.add(member.getAccount());
        }
        return managers;
    }

    /**
     * Unlike the SDK, whose server lets only the creator and managers do this and tells the room
     * with ChatRoomCommonAdd or ChatRoomCommonRemove, this stub checks no rights and sends no
     * notification.
     */
    @Override
    public synchronized InvocationFuture<ChatRoomMember> markNormalMember(boolean isAdd, MemberOption option) {
        ChatRoomMember member = member(room(option.getRoomId()), option.getAccount());
        member.setMemberType(isAdd ? MemberType.NORMAL : MemberType.GUEST);
        member.setUpdateTime(System.currentTimeMillis());
        return LocalFuture.success(member);
    }

    /**
     * resend changes nothing here, so a resent message goes through exactly as a new one; in the
     * SDK it marks the message as sent again.
     */
    @Override
    public InvocationFuture<Void> sendMessage(ChatRoomMessage msg, boolean resend) {
        String me = im.getAccount();
        synchronized (this) {
            Room room = rooms.get(msg.getSessionId());
            if (room == null || !isIn(room, me)) {
                msg.setStatus(MsgStatusEnum.fail);
                return LocalFuture.failed(CODE_NOT_FOUND);
            }
            if (room.members.get(me) != null && room.members.get(me).isTempMuted()) {
                msg.setStatus(MsgStatusEnum.fail);
                return LocalFuture.failed(CODE_MUTED);
            }
            msg.setFromAccount(me);
            msg.setDirect(MsgDirectionEnum.Out);
            msg.setStatus(MsgStatusEnum.success);
            if (msg instanceof LocalMessage) {
                LocalMessage local = (LocalMessage) msg;
                local.assignServerId();
                if (local.getChatRoomMessageExtension() == null) local.setChatRoomMessageExtension(extensionOf(room, me));
            }
        }
        deliverMessage(me, msg);
        return LocalFuture.success(null);
    }

    @Override
    public InvocationFuture<List<ChatRoomMessage>> pullMessageHistory(String roomId, long startTime, int limit) {
        return pullMessageHistoryExType(roomId, startTime, limit, QueryDirectionEnum.QUERY_OLD, null);
    }

    @Override
    public synchronized InvocationFuture<List<ChatRoomMessage>> pullMessageHistoryExType(String roomId, long startTime, int limit,
                                                                                          QueryDirectionEnum direction, MsgTypeEnum[] types) {
        List<MsgTypeEnum> typeList = types == null ? null : Arrays.asList(types);
        List<ChatRoomMessage> result = new ArrayList<>();
        for (ChatRoomMessage m : room(roomId).history) {
            boolean inRange = direction == QueryDirectionEnum.QUERY_OLD ? m.getTime() <= startTime : m.getTime() >= startTime;
            if (inRange && (typeList == null || typeList.contains(m.getMsgType()))) result.add(m);
        }
        result.sort((a, b) -> direction == QueryDirectionEnum.QUERY_OLD
                ? Long.compare(b.getTime(), a.getTime()) : Long.compare(a.getTime(), b.getTime()));
        if (limit > 0 && result.size() > limit) result = new ArrayList<>(result.subList(0, limit));
        return LocalFuture.success(result);
    }

    @Override
    public synchronized InvocationFuture<List<Entry<String, String>>> fetchQueue(String roomId) {
        List<Entry<String, String>> result = new ArrayList<>();
        for (Map.Entry<String, String> e : room(roomId).queue.entrySet()) {
            result.add(new Entry<>(e.getKey(), e.getValue()));
        }
        return LocalFuture.success(result);
    }

    @Override
    public InvocationFuture<Entry<String, String>> pollQueue(String roomId, String key) {
        Room room;
        String value;
        LocalMessage message;
        synchronized (this) {
            room = room(roomId);
            if (!room.queue.containsKey(key)) return LocalFuture.failed(CODE_NOT_FOUND);
            value = room.queue.remove(key);
            room.holders.remove(key);
            message = notification(room, im.getAccount(), new ChatRoomQueueChangeAttachment(ChatRoomQueueChangeType.POLL, key, value, null));
        }
        broadcast(room, message);
        return LocalFuture.success(new Entry<>(key, value));
    }

    @Override
    public void observeReceiveMessage(Observer<List<ChatRoomMessage>> observer, boolean register) {
        receiveObservers.register(observer, register);
    }

    @Override
    public void observeOnlineStatus(Observer<ChatRoomStatusChangeData> observer, boolean register) {
        statusObservers.register(observer, register);
    }

    @Override
    public void observeKickOutEvent(Observer<ChatRoomKickOutEvent> observer, boolean register) {
        kickOutObservers.register(observer, register);
    }
}
