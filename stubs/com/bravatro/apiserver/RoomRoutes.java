/*
 * The API server replacement's endpoints for the voice-room jobs: entering rooms, room types, play modes, seats, room chat, member cards, gifts, rankings. Data is kept in memory; replies use
 * the app's envelope through ApiServer.Reply.
 * A room belongs to its owner (room uid = owner uid) and has its own room id, which is also the id
 * of its IM chat room: opening a room (room/open, or openRoom from another part or a test) makes
 * the chat room in the IM stand-in with the extension the app reads on entry (roomInfo and
 * micQueue: the seats -1..7, -1..8 in "the one", as RoomMicInfo JSON) and its owner as creator. Entering
 * (userroom/in, which also takes the caller out of the room it jumps from) and leaving
 * (userroom/out) keep who is inside, entering also who visited and when (visit/room/list); the play tags (room/tag/playV2) map
 * a tag to the room type it switches to.
 */
package com.bravatro.apiserver;

import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class RoomRoutes {

    /** The room styles (dress-ups of the seats) an operator offers every room: id, name. */
    public static final List<Object[]> DRESSUPS = Collections.synchronizedList(new ArrayList<>(java.util.Arrays.asList(
            new Object[]{61L, "星光麦位"}, new Object[]{62L, "花环麦位"})));

    /** The play tags: id, name and the room type that the tag opens. */
    static final Object[][] TAGS = {
            {"1", "派对", 3}, {"2", "相亲", 4}, {"3", "电台", 5}, {"4", "游戏", 6}, {"5", "KTV", 19},
    };

    /** A room of the server: its owner, id, type, texts and who is inside. */
    public static final class Room {
        public final long uid;
        public final long roomId;
        public volatile int type;
        public volatile int tagId;
        public volatile String title;
        public volatile String roomDesc = "";
        public volatile String roomPwd = "";
        public volatile String avatar = "";
        public volatile String welcomeRemark = "";
        /** 1 for a guild's (licensed) room, as an operator licenses it; the rooms opened here are personal (0). */
        public volatile int isPermitRoom;
        public volatile boolean valid = true;
        /** The play of an order room (type 17) that entering it gives: 0 chat, 1 game, 3 masked chat. */
        public volatile int playType;
        /** An order room's match play (space/play/list), and its pay: 1 paid, 2 a free match. */
        public volatile long playEnum;
        public volatile int paidType = 2;
        /** When an order room's connection started: when it was last opened as an order room (its order taken); 0 once left. */
        public volatile long connectStartTime;
        public final Set<Long> inside = Collections.synchronizedSet(new LinkedHashSet<>());
        /** Who else than its owner entered the room, and when last (ms), the latest last. */
        public final Map<Long, Long> visits = Collections.synchronizedMap(new LinkedHashMap<>());
        /** The seats -1..7 (-1..8 in "the one") as RoomMicInfo (position, micLock, micMute, expiredTime of the seat clock). */
        final Map<Integer, Map<String, Object>> mics = new LinkedHashMap<>();
        /** The gifts sent in the room, oldest first: {uid, targetUid, giftId, num, value (gold), time}. */
        public final List<Map<String, Object>> gifts = Collections.synchronizedList(new ArrayList<>());
        /** Who was kicked out (userroom/kick) and until when (ms) they may not come back. */
        final Map<Long, Long> kicked = Collections.synchronizedMap(new LinkedHashMap<>());
        /** Other RoomInfo fields that room/update set (introduction, audioQuality, roomRedPacketClose...). */
        final Map<String, Object> extra = new LinkedHashMap<>();

        Room(long uid, long roomId) {
            this.uid = uid;
            this.roomId = roomId;
        }
    }

    /** How long a member kicked out may not come back (the app tells them 30分钟内无法进入该房间). */
    static final long KICK_MILLIS = 30 * 60 * 1000L;

    /** The account the service's own chat-room messages come from. */
    private static final String SYSTEM_ACCOUNT = "0";

    private static final Map<ApiServer, RoomRoutes> PARTS = Collections.synchronizedMap(new WeakHashMap<>());

    private final ApiServer server;
    private final Map<Long, Room> rooms = new LinkedHashMap<>();
    private long nextRoomId = 70_000_001L;

    private RoomRoutes(ApiServer server) {
        this.server = server;
    }

    static void add(ApiServer server) {
        RoomRoutes part = new RoomRoutes(server);
        PARTS.put(server, part);
        server.route("/room/get", part::getRoom);
        server.route("/room/open", part::openRoomCall);
        server.route("/userroom/in", part::roomIn);
        server.route("/userroom/out", part::roomOut);
        server.route("/userroom/get", part::userRoom);
        server.route("/room/switch/roomTag", part::switchTag);
        // The play switch by type (a party room to a game room and back), by the owner or a manager.
        server.route("/room/switch", call -> {
            Room room = room(server, ApiServer.toLong(call.param("roomUid")));
            if (room == null) return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "房间不存在");
            if (!RoomToolRoutes.manages(server, room.uid, ApiServer.toLong(call.param("uid")))) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "没有权限");
            setType(server, room.uid, (int) ApiServer.toLong(call.param("type")));
            return ApiServer.Reply.ok("");
        });
        // An owner or manager puts a member out of the room (the app kicks it from the IM chat room itself), who is kept out for KICK_MILLIS.
        server.route("/userroom/kick", call -> {
            Room room = room(server, ApiServer.toLong(call.param("roomUid")));
            if (room == null) return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "房间不存在");
            if (!RoomToolRoutes.manages(server, room.uid, ApiServer.toLong(call.param("uid")))) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "没有权限");
            part.leave(room, ApiServer.toLong(call.param("micUid")));
            room.kicked.put(ApiServer.toLong(call.param("micUid")), System.currentTimeMillis() + KICK_MILLIS);
            return ApiServer.Reply.ok("");
        });
        server.route("/room/mic/upmicV2", part::upMic);
        server.route("/room/mic/downmicV2", part::downMic);
        server.route("/fm/room/uidList", part::fmRoomUids);
        server.route("/room/passwd/check", part::checkPassword);
        server.route("/room/mic/lock", call -> part.setMic(call, "micLock", "1".equals(call.param("state"))));
        server.route("/room/mic/mute", call -> part.setMic(call, "micMute", "1".equals(call.param("state"))));
        server.route("/room/mic/countdown/start", call -> part.setMic(call, "expiredTime",
                System.currentTimeMillis() + ApiServer.toLong(call.param("seconds")) * 1000));
        server.route("/room/mic/countdown/stop", call -> part.setMic(call, "expiredTime", 0L));
        server.route("/room/update", part::update);
        server.route("/room/set/welcome", part::update);
        server.route("/third/audit/text/scan", RoomRoutes::textScan);
        server.route("/room/setCloseScreen", call -> part.closeScreen(call, "closeScreen", "isCloseScreen"));
        server.route("/room/setCloseSendScreen", call -> part.closeScreen(call, "closeSendScreen", "isCloseSendScreen"));
        server.route("/room/rankV2/list", part::ranking);
        server.route("/room/rankV2/true_love", part::trueLove);
        server.route("/visit/room/list", part::visitors);
        server.route("/room/match/changeRoomPlay", part::changePlay);
        server.route("/dressup/listByAvailable", call -> {
            Room room = room(server, ApiServer.toLong(call.param("roomUid")));
            if (room == null) return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "房间不存在");
            Object worn;
            synchronized (room.extra) {
                worn = room.extra.containsKey("userDressupVo") ? ((Map<?, ?>) room.extra.get("userDressupVo")).get("id") : null;
            }
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (DRESSUPS) {
                for (Object[] row : DRESSUPS) {
                    Map<String, Object> dress = new LinkedHashMap<>();
                    dress.put("id", row[0]);
                    dress.put("name", row[1]);
                    dress.put("icon", "");
                    dress.put("svgaPreview", "");
                    dress.put("expireDays", 0);
                    dress.put("use", row[0].equals(worn));
                    list.add(dress);
                }
            }
            return ApiServer.Reply.ok(list);
        });
        server.route("/dressup/doUse", call -> part.dress(call, ApiServer.toLong(call.param("dressupId"))));
        server.route("/dressup/cancel", call -> part.dress(call, 0));
        server.route("/room/tag/playV2", call -> {
            List<Map<String, Object>> tags = new ArrayList<>();
            for (Object[] tag : TAGS) {
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("id", tag[0]);
                bean.put("name", tag[1]);
                bean.put("switchRoomType", tag[2]);
                tags.add(bean);
            }
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("id", "0");
            group.put("name", "多人连麦");
            group.put("childrenTags", tags);
            Map<String, Object> type = new LinkedHashMap<>();
            type.put("recentlyPlayedTags", new ArrayList<>());
            type.put("roomPlayTags", Collections.singletonList(group));
            return ApiServer.Reply.ok(type);
        });
        // The tags a room's settings offer (room/tag/normal): the play tags, by id and name.
        server.route("/room/tag/normal", call -> {
            List<Map<String, Object>> tags = new ArrayList<>();
            for (Object[] tag : TAGS) {
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("id", Integer.parseInt((String) tag[0]));
                bean.put("name", tag[1]);
                tags.add(bean);
            }
            return ApiServer.Reply.ok(tags);
        });
    }

    private static RoomRoutes of(ApiServer server) {
        return PARTS.get(server);
    }

    /** The room of that owner, or null. */
    public static Room room(ApiServer server, long ownerUid) {
        RoomRoutes part = of(server);
        synchronized (part) {
            return part.rooms.get(ownerUid);
        }
    }

    /** The rooms of the server, in the order they were first opened (for the home lists). */
    public static List<Room> rooms(ApiServer server) {
        RoomRoutes part = of(server);
        synchronized (part) {
            return new ArrayList<>(part.rooms.values());
        }
    }

    /** Opens (or reopens) the owner's room of that type and makes its IM chat room. */
    public static Room openRoom(ApiServer server, long ownerUid, int type, String title) {
        return of(server).open(ownerUid, type, 0, title);
    }

    /** Changes the room's type (as the room's play switch does) and tells the room. */
    public static void setType(ApiServer server, long ownerUid, int type) {
        RoomRoutes part = of(server);
        Room room = room(server, ownerUid);
        room.type = type;
        part.tellRoom(room);
    }

    /** The user is inside the room of that owner (userroom/in); those inside are told its info (its online count, type 1), as userroom/out tells them. */
    public static void enter(ApiServer server, long ownerUid, long uid) {
        Room room = room(server, ownerUid);
        room.inside.add(uid);
        of(server).tellRoom(room);
    }

    /** Hands the room's info to its chat room and notifies everyone in it (room info update, type 1). */
    static void tell(ApiServer server, Room room) {
        of(server).tellRoom(room);
    }

    /** Sets (null: takes away) a look of the room's info (its background, its dress-up) and tells the room. */
    static void setLook(ApiServer server, long ownerUid, String field, Map<String, Object> look) {
        Room room = room(server, ownerUid);
        if (room != null) setInfo(server, room, field, look);
    }

    /** Sets (null: takes away) a field of the room's info (its look, its PK status...), tells the room and gives the info. */
    static Map<String, Object> setInfo(ApiServer server, Room room, String field, Object value) {
        synchronized (room.extra) {
            if (value == null) room.extra.remove(field); else room.extra.put(field, value);
        }
        tell(server, room);
        return of(server).roomInfo(room);
    }

    /** Runs the task on the server twice a second (what ends at its time: PKs), until the server is gone. */
    static void every(ApiServer server, java.util.function.Consumer<ApiServer> task) {
        java.util.concurrent.ScheduledExecutorService clock = java.util.concurrent.Executors.newSingleThreadScheduledExecutor(r -> {
            Thread thread = new Thread(r, "ApiServer-clock");
            thread.setDaemon(true);
            return thread;
        });
        java.lang.ref.WeakReference<ApiServer> ref = new java.lang.ref.WeakReference<>(server);
        clock.scheduleWithFixedDelay(() -> {
            ApiServer live = ref.get();
            if (live == null) clock.shutdown(); else task.accept(live);
        }, 500, 500, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** gift/sendV2 (or a test, for another member) tells of each gift sent in a room (the room owner's uid), for its rankings, PK, auction and gift tasks. */
    public static void giftSent(ApiServer server, long roomUid, long uid, long targetUid, int giftId, long num, long value) {
        Room room = room(server, roomUid);
        if (room == null) return;
        Map<String, Object> gift = new LinkedHashMap<>();
        gift.put("uid", uid);
        gift.put("targetUid", targetUid);
        gift.put("giftId", giftId);
        gift.put("num", num);
        gift.put("value", value);
        gift.put("time", System.currentTimeMillis());
        room.gifts.add(gift);
        if (targetUid == roomUid) RoomPlayRoutes.giftTaskSent(server, roomUid);
        RoomToolRoutes.pkGiftSent(server, roomUid);
        RoomTypeRoutes.crossGiftSent(server, roomUid);
        RoomTypeRoutes.reloveSent(server, room, uid, giftId);
        RoomTypeRoutes.vxGiftSent(server, room, uid, targetUid, giftId);
        AuctionRoutes.giftSent(server, room, targetUid);
    }

    /**
     * Sends the room's chat room a custom message (first/second, data) from the service's own
     * account (SYSTEM_ACCOUNT, no user's), so everyone inside gets it, the room's own users too.
     */
    static void tellChatRoom(Room room, int first, int second, Object data) {
        tellChatRoom(String.valueOf(room.roomId), first, second, data);
    }

    /** Sends that IM chat room (a room's or the server-wide one) a custom message from SYSTEM_ACCOUNT. */
    static void tellChatRoom(String roomId, int first, int second, Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("first", first);
        body.put("second", second);
        body.put("data", data);
        String json = Json.write(body);
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(roomId, (MsgAttachment) send -> json);
        LocalIm im = LocalIm.get();
        LocalIm.runOnMain(() -> im.chatRoom.deliverMessage(SYSTEM_ACCOUNT, message));
    }

    private void tellRoom(Room room) {
        Map<String, Object> notify = new LinkedHashMap<>();
        notify.put("type", 1);
        notify.put("roomInfo", Json.write(roomInfo(room)));
        syncChatRoom(room);
        LocalIm.get().chatRoom.updateRoomInfo(String.valueOf(room.roomId), null, notify);
    }

    /** room/mic/upmicV2: puts the target user (a member inside the room) on the seat's queue key. */
    private ApiServer.Reply upMic(ApiServer.Call call) {
        Room room = room(server, ApiServer.toLong(call.param("roomUid")));
        Accounts.Account target = server.accounts.byUid(ApiServer.toLong(call.param("targetUid")));
        if (room == null || target == null || !room.inside.contains(target.uid)) return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "不在房间内");
        takeSeat(server, room.uid, target.uid, (int) ApiServer.toLong(call.param("position")));
        return ApiServer.Reply.ok("");
    }

    /** Puts the user (inside the room of that owner) on the seat's queue key, and tells the room. */
    public static void takeSeat(ApiServer server, long roomUid, long uid, int position) {
        Room room = room(server, roomUid);
        LocalIm.get().chatRoom.offerQueue(String.valueOf(room.roomId), String.valueOf(position),
                Json.write(ApiServer.userInfo(server.accounts.byUid(uid))), String.valueOf(uid));
        // The seat's user is in the room (RoomMicInfo.inRoom), as the auction room checks of its
        // auctioneer; handed out with the seats on entry.
        synchronized (room.mics) {
            Map<String, Object> mic = room.mics.get(position);
            if (mic != null) mic.put("uid", uid);
        }
        // Told to the room as a seat's change is (type 2), so those already inside see its user in the room.
        of(server).changeMic(room, position, "inRoom", true);
    }

    /** The users on the room's seats, by seat. */
    static List<Long> seatedUids(Room room) {
        List<Long> uids = new ArrayList<>();
        synchronized (room.mics) {
            for (Map<String, Object> mic : room.mics.values()) if (mic.get("uid") != null) uids.add((Long) mic.get("uid"));
        }
        return uids;
    }

    /** The uid on the seat of the room of that owner, 0 for none. */
    static long seated(ApiServer server, long roomUid, int position) {
        Room room = room(server, roomUid);
        synchronized (room.mics) {
            Object uid = room.mics.containsKey(position) ? room.mics.get(position).get("uid") : null;
            return uid == null ? 0 : (Long) uid;
        }
    }

    /** room/mic/downmicV2: takes the seat's queue key down. */
    private ApiServer.Reply downMic(ApiServer.Call call) {
        Room room = room(server, ApiServer.toLong(call.param("roomUid")));
        if (room == null) return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "房间不存在");
        LocalIm.get().chatRoom.pollQueue(String.valueOf(room.roomId), call.param("position"));
        synchronized (room.mics) {
            Map<String, Object> mic = room.mics.get((int) ApiServer.toLong(call.param("position")));
            if (mic != null) {
                mic.remove("uid");
                mic.put("inRoom", false);
            }
        }
        syncChatRoom(room);
        return ApiServer.Reply.ok("");
    }

    /** room/switch/roomTag: the owner or a manager switches the room's play to a tag, which gives its type. */
    private ApiServer.Reply switchTag(ApiServer.Call call) {
        Accounts.Account caller = server.caller(call);
        if (caller == null) return ApiServer.Reply.fail(ApiServer.CODE_NEED_LOGIN, "请先登录");
        Room room = room(server, ApiServer.toLong(call.param("roomUid")));
        if (room == null) return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "房间不存在");
        if (!RoomToolRoutes.manages(server, room.uid, caller.uid)) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "没有权限");
        for (Object[] tag : TAGS) {
            if (tag[0].equals(call.param("tagId"))) {
                room.type = (Integer) tag[2];
                room.tagId = Integer.parseInt((String) tag[0]);
                tellRoom(room);
                return ApiServer.Reply.ok("");
            }
        }
        return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "玩法不存在");
    }

    private synchronized Room open(long ownerUid, int type, int tagId, String title) {
        Room room = rooms.get(ownerUid);
        if (room == null) {
            room = new Room(ownerUid, nextRoomId++);
            rooms.put(ownerUid, room);
            LocalIm.get().chatRoom.create(String.valueOf(room.roomId));
        }
        room.type = type;
        room.tagId = tagId;
        room.title = title;
        room.valid = true;
        if (type == 17) room.connectStartTime = System.currentTimeMillis();
        syncChatRoom(room);
        LocalIm.get().chatRoom.addMember(String.valueOf(room.roomId), String.valueOf(ownerUid), MemberType.CREATOR, false);
        return room;
    }

    /** The room's seats from -1: -1..7, and in "the one" (type 12) its centre seat 8 too. */
    private static int seats(Room room) {
        return room.type == 12 ? 10 : 9;
    }

    /** Hands the room's info and seats to its IM chat room, as the app reads them on entry. */
    private void syncChatRoom(Room room) {
        Map<String, Object> micQueue = new LinkedHashMap<>();
        synchronized (room.mics) {
            for (int position = -1; position < seats(room) - 1; position++) {
                Map<String, Object> mic = room.mics.computeIfAbsent(position, p -> new LinkedHashMap<>());
                mic.putIfAbsent("position", position);
                mic.putIfAbsent("micLock", false);
                mic.putIfAbsent("micMute", false);
                micQueue.put(String.valueOf(position), Json.write(mic));
            }
        }
        Map<String, Object> extension = new LinkedHashMap<>();
        extension.put("roomInfo", Json.write(roomInfo(room)));
        extension.put("micQueue", Json.write(micQueue));
        LocalIm.get().chatRoom.updateRoomInfo(String.valueOf(room.roomId), extension, null);
    }

    private Map<String, Object> roomInfo(Room room) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("uid", room.uid);
        info.put("roomId", room.roomId);
        info.put("type", room.type);
        info.put("tagId", room.tagId);
        info.put("title", room.title);
        info.put("roomDesc", room.roomDesc);
        info.put("roomPwd", room.roomPwd);
        info.put("avatar", room.avatar);
        info.put("welcomeRemark", room.welcomeRemark);
        info.put("isPermitRoom", room.isPermitRoom);
        info.put("valid", room.valid);
        info.put("onlineNum", room.inside.size());
        // Its seats as syncChatRoom hands them (the gift panel lists the users on them).
        info.put("micCount", seats(room));
        // A 单人 room's play stands where 结束相亲 leaves it (1) until the host starts one.
        info.put("loveProcessState", 1);
        synchronized (room.extra) {
            info.putAll(room.extra);
        }
        // The 中奖横幅 switch, set as isWinningBanner, is read as RoomInfo.winningBanner.
        info.put("winningBanner", Boolean.TRUE.equals(info.remove("isWinningBanner")));
        // Its tag's name (RoomInfo.roomTag), from its tag.
        for (Object[] tag : TAGS) if (tag[0].equals(String.valueOf(room.tagId))) info.put("roomTag", tag[1]);
        // In an accepted cross-room or ranked PK (RoomTypeRoutes): an FM room then opens as its PK room.
        info.put("crossRoomPKing", RoomTypeRoutes.crossPkWith(server, room.uid) != 0);
        Accounts.Account owner = server.accounts.byUid(room.uid);
        if (owner != null) {
            info.put("nick", owner.nick);
            info.put("erbanNo", owner.erbanNo);
        }
        return info;
    }

    /** fm/room/uidList: the owners of the open FM rooms (types 5 and 13), one swipes through them in a room. */
    private synchronized ApiServer.Reply fmRoomUids(ApiServer.Call call) {
        List<Long> uids = new ArrayList<>();
        for (Room room : rooms.values()) {
            if (room.valid && (room.type == 5 || room.type == 13)) uids.add(room.uid);
        }
        return ApiServer.Reply.ok(uids);
    }

    /** room/get: the owner's room; a user without one gets a room of id 0 (none open yet). */
    private synchronized ApiServer.Reply getRoom(ApiServer.Call call) {
        long roomUid = ApiServer.toLong(call.param("roomUid"));
        Room room = rooms.get(roomUid);
        if (room == null) {
            Map<String, Object> none = new LinkedHashMap<>();
            none.put("uid", roomUid);
            none.put("roomId", 0);
            none.put("valid", false);
            return ApiServer.Reply.ok(none);
        }
        Map<String, Object> info = roomInfo(room);
        // The asker kicked out of the room within KICK_MILLIS is refused by the app.
        info.put("kickedRoom", room.kicked.getOrDefault(ApiServer.toLong(call.param("uid")), 0L) > System.currentTimeMillis());
        return ApiServer.Reply.ok(info);
    }

    /** room/open: the caller opens their room; the tag, when known, gives the room's type. */
    private ApiServer.Reply openRoomCall(ApiServer.Call call) {
        Accounts.Account caller = server.caller(call);
        if (caller == null || caller.uid != ApiServer.toLong(call.param("uid"))) {
            return ApiServer.Reply.fail(ApiServer.CODE_NEED_LOGIN, "请先登录");
        }
        int type = (int) ApiServer.toLong(call.param("type"));
        int tagId = (int) ApiServer.toLong(call.param("tagId"));
        for (Object[] tag : TAGS) {
            if (tag[0].equals(call.param("tagId"))) type = (Integer) tag[2];
        }
        Room room = open(caller.uid, type, tagId, call.param("title"));
        synchronized (this) {
            room.roomDesc = call.param("roomDesc");
            room.roomPwd = call.param("roomPwd");
            room.avatar = call.param("avatar");
            room.welcomeRemark = call.param("welcomeRemark");
            syncChatRoom(room);
            return ApiServer.Reply.ok(roomInfo(room));
        }
    }

    /** userroom/in: the caller enters the room; the owner gets role 1, others 0. */
    private ApiServer.Reply roomIn(ApiServer.Call call) {
        Accounts.Account caller = server.caller(call);
        if (caller == null) return ApiServer.Reply.fail(ApiServer.CODE_NEED_LOGIN, "请先登录");
        Room room = room(server, ApiServer.toLong(call.param("roomUid")));
        if (room == null || !room.valid) return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "房间不存在");
        if (RoomToolRoutes.blocked(server, room.uid).contains(caller.uid)) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "你已被房主拉黑，无法进入房间");
        Room old = room(server, ApiServer.toLong(call.param("oldRoomUid")));
        if (old != null && old != room) leave(old, caller.uid);
        enter(server, room.uid, caller.uid);
        if (caller.uid != room.uid) {
            room.visits.remove(caller.uid);
            room.visits.put(caller.uid, System.currentTimeMillis());
        }
        WalletRoutes.visited(server, caller.uid, room.uid);
        Map<String, Object> in = new LinkedHashMap<>();
        in.put("uid", caller.uid);
        // The room's number is its owner's (the title bar's ID, PkDialog's activity lookup).
        in.put("roomErbanNo", server.accounts.byUid(room.uid).erbanNo);
        in.put("role", room.uid == caller.uid ? 1 : 0);
        // Whether the caller made the room a favourite (RoomToolRoutes): the title's 收藏 and the FM 订阅 read it.
        boolean favourite = RoomToolRoutes.favourites(server, room.uid).contains(caller.uid);
        in.put("favor", favourite);
        in.put("subscribeAnchor", favourite);
        // The convene running in the room (RoomToolRoutes), that an entry through its card tells of.
        Map<String, Object> convene = RoomToolRoutes.convene(server, room.uid);
        if (convene != null) in.put("conveneVO", convene);
        in.put("playType", room.playType);
        in.put("playEnum", String.valueOf(room.playEnum));
        if (room.type == 17) {
            Map<String, Object> busiData = new LinkedHashMap<>();
            busiData.put("matchConsumeInfoMsg", orderData(room, caller.uid));
            in.put("busiData", busiData);
            in.put("connectStartTime", room.connectStartTime);
        }
        // The caller's guards of an FM room (RoomTypeRoutes), which its guard seats check.
        boolean fm = java.util.stream.IntStream.of(HomeRoutes.LIVE_TYPES).anyMatch(type -> type == room.type);
        if (fm) in.put("busiData", Map.of("fmGuardInfo", RoomTypeRoutes.fmGuardInfo(server, room.uid, caller.uid)));
        // A newcomer (a visitor who has sent no gift yet) in an FM room is offered the room's new-user gift strip.
        in.put("showNewUserSpecialGift", fm && caller.uid != room.uid && caller.wealth == 0);
        // The whole-mic offer: the first gift on sale, once to each of the eight seats.
        Object[] rose = WalletRoutes.GIFTS[0];
        Map<String, Object> rule = new LinkedHashMap<>();
        rule.put("giftId", rose[0]);
        rule.put("giftName", rose[1]);
        rule.put("goldPrice", String.valueOf(rose[2]));
        rule.put("giftType", 1);
        rule.put("currency", "1");
        rule.put("groupNumber", 8);
        rule.put("prize", "");
        rule.put("alertPromoteTips", false);
        in.put("wholemicRule", rule);
        // An FM host's show on air (RoomToolRoutes), whose wish the room shows.
        in.put("liveRoom", RoomToolRoutes.fmLive(server, room.uid) != null);
        // A room an operator set to drive traffic shows 解锁微信 (the room messages 98/983 and 98/982 turn both on and off together).
        boolean drivesTraffic = RoomToolRoutes.drivesTraffic(server, room.uid);
        in.put("driveTraffic", drivesTraffic);
        in.put("showUnlockVX", drivesTraffic);
        // The gift panel's interaction tab (unless the owner hid it) and activity tab (RoomGiftRoutes).
        in.put("interactionSwitchVo", Map.of("has", true, "hide", RoomGiftRoutes.interactionHidden(server, room.uid)));
        in.put("showActivityGift", true);
        if (RoomToolRoutes.fmLive(server, room.uid) != null) in.put("tempLeaveEndTime", RoomToolRoutes.fmLive(server, room.uid).getOrDefault("tempLeaveEndTime", 0L));
        // The room games the server runs (RoomToolRoutes): the gold box, the gold tree and the magic ball.
        in.put("showOpenBox", true);
        in.put("showDiamondBox", true);
        in.put("showMagicBall", true);
        // A headline published (RoomToolRoutes) shows on every room's public screen.
        in.put("hasScreenHeadline", !RoomToolRoutes.headlines(server).isEmpty());
        // The room check-in's steps (RoomPlayRoutes), whose entry the room shows.
        in.put("roomPunchDetailsVoList", RoomPlayRoutes.punchSteps());
        // The FM headline running across the server (RoomPlayRoutes), that FM rooms show and grab.
        in.put("headlinesBaseInfoVo", RoomPlayRoutes.headline(server, room.uid));
        in.put("timestamp", System.currentTimeMillis());
        return ApiServer.Reply.ok(in);
    }

    /** userroom/get: the room the user is inside; a user in none gets a room of uid 0 (not valid). */
    private synchronized ApiServer.Reply userRoom(ApiServer.Call call) {
        long uid = ApiServer.toLong(call.param("uid"));
        for (Room room : rooms.values()) if (room.valid && room.inside.contains(uid)) return ApiServer.Reply.ok(roomInfo(room));
        Map<String, Object> none = new LinkedHashMap<>();
        none.put("uid", 0);
        none.put("valid", false);
        return ApiServer.Reply.ok(none);
    }

    /** The user leaves the room: no longer inside, and off its love wait list. */
    private void leave(Room room, long uid) {
        room.inside.remove(uid);
        RoomTypeRoutes.left(server, room, uid);
    }

    /** userroom/out: the caller leaves the room of that owner. */
    private ApiServer.Reply roomOut(ApiServer.Call call) {
        Accounts.Account caller = server.caller(call);
        if (caller == null) return ApiServer.Reply.fail(ApiServer.CODE_NEED_LOGIN, "请先登录");
        Room room = room(server, ApiServer.toLong(call.param("roomUid")));
        if (room != null) {
            leave(room, caller.uid);
            // Her seat is freed, the room told its info (its online count, type 1), then of her seat and exit (the chat room's exit does both).
            synchronized (room.mics) {
                for (Map<String, Object> mic : room.mics.values()) if (mic.remove("uid", caller.uid)) mic.put("inRoom", false);
            }
            tellRoom(room);
            LocalIm.get().chatRoom.memberOut(String.valueOf(room.roomId), String.valueOf(caller.uid));
        }
        // Leaving an order room ends its mic-link, which the match's records then time.
        if (room != null && room.type == 17 && room.connectStartTime > 0) {
            MomentRoutes.of(server).linkEnded(room.uid, room.connectStartTime);
            room.connectStartTime = 0;
        }
        return ApiServer.Reply.ok("");
    }

    /** visit/room/list: the room's visitors (RoomVisitBean), the latest first, for its owner or a manager. */
    private ApiServer.Reply visitors(ApiServer.Call call) {
        Accounts.Account caller = server.caller(call);
        if (caller == null) return ApiServer.Reply.fail(ApiServer.CODE_NEED_LOGIN, "请先登录");
        Room room = room(server, ApiServer.toLong(call.param("roomUid")));
        if (room == null) return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "房间不存在");
        if (!RoomToolRoutes.manages(server, room.uid, caller.uid)) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "没有权限");
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (room.visits) {
            for (Map.Entry<Long, Long> visit : room.visits.entrySet()) {
                Accounts.Account account = server.accounts.byUid(visit.getKey());
                if (account == null) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("uid", account.uid);
                row.put("nick", account.nick);
                row.put("avatar", account.avatar);
                row.put("visitedTime", visit.getValue());
                list.add(0, row);
            }
        }
        return ApiServer.Reply.ok(HomeRoutes.page(list, (int) ApiServer.toLong(call.param("page")), (int) ApiServer.toLong(call.param("pageSize"))));
    }

    /** room/passwd/check: the room's password (both as the app sends them, DES and Base64) against the one given. */
    private ApiServer.Reply checkPassword(ApiServer.Call call) throws Exception {
        Room room = room(server, ApiServer.toLong(call.param("roomUid")));
        if (room == null) return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "房间不存在");
        if (room.roomPwd.isEmpty()) return ApiServer.Reply.ok("");
        String given;
        try {
            given = server.desDecrypt(call.param("roomPwd"));
        } catch (Exception e) {
            given = null;
        }
        if (!server.desDecrypt(room.roomPwd).equals(given)) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "密码错误");
        return ApiServer.Reply.ok("");
    }

    /** A seat's lock, mute or clock, set by the owner or a manager (or the seat's own user for the clock), told to the room (type 2). */
    private ApiServer.Reply setMic(ApiServer.Call call, String field, Object value) {
        Accounts.Account caller = server.caller(call);
        if (caller == null) return ApiServer.Reply.fail(ApiServer.CODE_NEED_LOGIN, "请先登录");
        Room room = room(server, ApiServer.toLong(call.param("roomUid")));
        if (room == null) return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "房间不存在");
        boolean own = "expiredTime".equals(field) && caller.uid == ApiServer.toLong(call.param("targetUid"));
        if (!own && !RoomToolRoutes.manages(server, room.uid, caller.uid)) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "没有权限");
        if (!changeMic(room, (int) ApiServer.toLong(call.param("position")), field, value)) return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "麦位不存在");
        return ApiServer.Reply.ok("");
    }

    /** Sets a field of the room's seat's RoomMicInfo and tells the room; false when there is no such seat. */
    static boolean setMic(ApiServer server, Room room, int position, String field, Object value) {
        return of(server).changeMic(room, position, field, value);
    }

    /** Sets a field of the seat's RoomMicInfo and tells the room (type 2); false when there is no such seat. */
    private boolean changeMic(Room room, int position, String field, Object value) {
        Map<String, Object> mic;
        synchronized (room.mics) {
            mic = room.mics.get(position);
            if (mic == null) return false;
            mic.put(field, value);
        }
        syncChatRoom(room);
        Map<String, Object> notify = new LinkedHashMap<>();
        notify.put("type", 2);
        notify.put("micInfo", Json.write(mic));
        LocalIm.get().chatRoom.updateRoomInfo(String.valueOf(room.roomId), null, notify);
        return true;
    }

    /** The RoomInfo fields that room/update may change, besides title, roomDesc, roomPwd and avatar. */
    private static final String[] UPDATABLE = {"introduction", "roomTag", "periodTime", "hasAnimationEffect",
            "roomRedPacketClose", "isWinningBanner", "showGiftValue", "audioQuality", "boxMsgClose"};

    /** room/update (and room/set/welcome): the owner or a manager changes the room's texts, welcome (and its robot), password or switches; the room is told. */
    private ApiServer.Reply update(ApiServer.Call call) throws Exception {
        Accounts.Account caller = server.caller(call);
        if (caller == null) return ApiServer.Reply.fail(ApiServer.CODE_NEED_LOGIN, "请先登录");
        Room room = room(server, ApiServer.toLong(call.param("roomUid")));
        if (room == null) return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "房间不存在");
        if (!RoomToolRoutes.manages(server, room.uid, caller.uid)) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "没有权限");
        Map<String, Object> tools = RoomToolRoutes.room(server, room.uid);
        synchronized (this) {
            if (call.params.containsKey("title")) room.title = call.param("title");
            if (call.params.containsKey("roomDesc")) room.roomDesc = call.param("roomDesc");
            // An unlocked room's settings send the empty password (encrypted): no password.
            if (call.params.containsKey("roomPwd")) room.roomPwd = call.param("roomPwd").isEmpty() || server.desDecrypt(call.param("roomPwd")).isEmpty() ? "" : call.param("roomPwd");
            if (call.params.containsKey("avatar")) room.avatar = call.param("avatar");
            if (call.params.containsKey("welcomeRemark")) room.welcomeRemark = call.param("welcomeRemark");
            if (call.params.containsKey("tagId")) room.tagId = (int) ApiServer.toLong(call.param("tagId"));
            synchronized (room.extra) {
                for (int i = 0; i < UPDATABLE.length; i++) {
                    String field = UPDATABLE[i], value = call.param(field);
                    // Texts, then switches (sent as true or 1), then numbers.
                    if (call.params.containsKey(field)) room.extra.put(field, i < 3 ? value
                            : i < 7 ? (Object) ("true".equals(value) || "1".equals(value)) : (Object) ApiServer.toLong(value));
                }
                // The welcome robot's name and switch come with its name (RobotWelcomeDialog); 房间信息 saves the welcome alone.
                if (!call.param("welcomeRobotName").isEmpty()) {
                    room.extra.put("welcomeRobotName", call.param("welcomeRobotName"));
                    room.extra.put("openRobot", "true".equals(call.param("isOpenRobot")));
                }
            }
            synchronized (tools) {
                for (String field : new String[]{"title", "roomDesc", "roomPwd", "introduction"}) {
                    if (call.params.containsKey(field)) tools.put(field, call.param(field));
                }
            }
            tellRoom(room);
            return ApiServer.Reply.ok(roomInfo(room));
        }
    }

    /** The words that the text audit refuses. */
    private static final String[] BANNED_WORDS = {"赌博", "色情", "毒品", "诈骗", "代开发票"};

    /** third/audit/text/scan: a text (a room notice...) holding none of the banned words passes (auditAction 0), else it is refused (1) with the word. */
    private static ApiServer.Reply textScan(ApiServer.Call call) {
        String found = "";
        for (String word : BANNED_WORDS) if (call.param("text").contains(word)) found = word;
        Map<String, Object> audit = new LinkedHashMap<>();
        audit.put("auditAction", found.isEmpty() ? 0 : 1);
        audit.put("auditOpinion", found.isEmpty() ? "pass" : "reject");
        audit.put("ext", call.param("busId"));
        audit.put("requestId", Long.toString(System.nanoTime(), 36));
        audit.put("riskDesc", found.isEmpty() ? "" : "含违禁词：" + found);
        audit.put("riskLabel", found);
        return ApiServer.Reply.ok(audit);
    }

    /** room/setCloseScreen, room/setCloseSendScreen: an owner or manager closes (or opens) the room's public screen or its sending, by the room's id. */
    private ApiServer.Reply closeScreen(ApiServer.Call call, String field, String param) {
        Accounts.Account caller = server.caller(call);
        if (caller == null) return ApiServer.Reply.fail(ApiServer.CODE_NEED_LOGIN, "请先登录");
        Room room = RoomTypeRoutes.byRoomId(server, ApiServer.toLong(call.param("roomId")));
        if (room == null) return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "房间不存在");
        if (!RoomToolRoutes.manages(server, room.uid, caller.uid)) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "没有权限");
        return ApiServer.Reply.ok(setInfo(server, room, field, "true".equals(call.param(param))));
    }

    /**
     * room/rankV2/list: the gold value of the gifts sent in the room, summed by receiver (type 0,
     * charm) or by sender (1, contribution) over the day (subType 0), week (1), all time (2),
     * yesterday (3) or last week (4), highest first; me is the caller's place ("未上榜" when none).
     */
    private ApiServer.Reply ranking(ApiServer.Call call) {
        Room room = room(server, ApiServer.toLong(call.param("roomUid")));
        if (room == null) return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "房间不存在");
        java.time.ZonedDateTime today = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault());
        java.time.ZonedDateTime week = today.minusDays(today.getDayOfWeek().getValue() - 1);
        java.time.ZonedDateTime[][] spans = {{today, null}, {week, null}, {null, null}, {today.minusDays(1), today}, {week.minusWeeks(1), week}};
        java.time.ZonedDateTime[] span = spans[(int) Math.min(4, Math.max(0, ApiServer.toLong(call.param("subType"))))];
        long from = span[0] == null ? 0 : span[0].toInstant().toEpochMilli();
        long to = span[1] == null ? Long.MAX_VALUE : span[1].toInstant().toEpochMilli();
        String key = "1".equals(call.param("type")) ? "uid" : "targetUid";
        Map<Long, Long> sums = new LinkedHashMap<>();
        synchronized (room.gifts) {
            for (Map<String, Object> gift : room.gifts) {
                long time = (Long) gift.get("time");
                if (time >= from && time < to) sums.merge((Long) gift.get(key), (Long) gift.get("value"), Long::sum);
            }
        }
        List<Map<String, Object>> rankings = rankRows(sums);
        long caller = ApiServer.toLong(call.param("uid"));
        Map<String, Object> me = new LinkedHashMap<>();
        me.put("uid", caller);
        me.put("amount", 0);
        me.put("ranking", "未上榜");
        for (int i = 0; i < rankings.size(); i++) {
            if (!Long.valueOf(caller).equals(rankings.get(i).get("uid"))) continue;
            me.put("amount", rankings.get(i).get("amount"));
            me.put("ranking", String.valueOf(i + 1));
        }
        Accounts.Account account = server.accounts.byUid(caller);
        if (account != null) {
            me.put("nick", account.nick);
            me.put("avatar", account.avatar);
        }
        Map<String, Object> list = new LinkedHashMap<>();
        list.put("me", me);
        list.put("rankings", HomeRoutes.page(rankings, (int) ApiServer.toLong(call.param("pageNum")), (int) ApiServer.toLong(call.param("pageSize"))));
        return ApiServer.Reply.ok(list);
    }

    /** room/rankV2/true_love: who sent a seated user (micUid) gifts in the room, by the gold value summed, highest first. */
    private ApiServer.Reply trueLove(ApiServer.Call call) {
        Room room = room(server, ApiServer.toLong(call.param("roomUid")));
        if (room == null) return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "房间不存在");
        long mic = ApiServer.toLong(call.param("micUid"));
        Map<Long, Long> sums = new LinkedHashMap<>();
        synchronized (room.gifts) {
            for (Map<String, Object> gift : room.gifts) if ((Long) gift.get("targetUid") == mic) sums.merge((Long) gift.get("uid"), (Long) gift.get("value"), Long::sum);
        }
        Map<String, Object> list = new LinkedHashMap<>();
        list.put("rankings", HomeRoutes.page(rankRows(sums), (int) ApiServer.toLong(call.param("page")), (int) ApiServer.toLong(call.param("pageSize"))));
        return ApiServer.Reply.ok(list);
    }

    /** A ranking's rows: each user's info and amount (the summed value), highest first. */
    private List<Map<String, Object>> rankRows(Map<Long, Long> sums) {
        List<Map.Entry<Long, Long>> sorted = new ArrayList<>(sums.entrySet());
        sorted.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        List<Map<String, Object>> rankings = new ArrayList<>();
        for (Map.Entry<Long, Long> e : sorted) {
            Accounts.Account account = server.accounts.byUid(e.getKey());
            if (account == null) continue;
            Map<String, Object> row = ApiServer.userInfo(account);
            row.put("amount", e.getValue());
            rankings.add(row);
        }
        return rankings;
    }

    /** An order room's consumption as OrderDataInfo, seen by the user who ordered (role 0) or the order taker (1). */
    private Map<String, Object> orderData(Room room, long uid) {
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("role", uid == room.uid ? 0 : 1);
        order.put("paidType", room.paidType);
        order.put("consume", 0);
        order.put("income", 0);
        order.put("remain", WalletRoutes.counts(server, room.uid)[0]);
        order.put("next", true);
        return order;
    }

    /** room/match/changeRoomPlay: the order room's user switches its play; the room is told (93/938). */
    private ApiServer.Reply changePlay(ApiServer.Call call) {
        Accounts.Account caller = server.caller(call);
        if (caller == null) return ApiServer.Reply.fail(ApiServer.CODE_NEED_LOGIN, "请先登录");
        Room room = room(server, ApiServer.toLong(call.param("roomUid")));
        if (room == null || room.type != 17) return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "房间不存在");
        if (!room.inside.contains(caller.uid)) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "不在房间内");
        room.playEnum = ApiServer.toLong(call.param("playEnum"));
        room.playType = MomentRoutes.roomPlay(room.playEnum);
        Map<String, Object> changed = new LinkedHashMap<>();
        changed.put("playType", room.playType);
        changed.put("playEnum", room.playEnum);
        changed.put("playName", MomentRoutes.playName(room.playEnum));
        changed.put("matchConsumeInfoMsg", orderData(room, room.uid));
        tellChatRoom(room, 93, 938, changed);
        return ApiServer.Reply.ok(null);
    }

    /** The room's owner or a manager puts a style on the room's seats (0 takes it off); the room is told. */
    private ApiServer.Reply dress(ApiServer.Call call, long id) {
        Accounts.Account caller = server.caller(call);
        if (caller == null) return ApiServer.Reply.fail(ApiServer.CODE_NEED_LOGIN, "请先登录");
        long owner = ApiServer.toLong(call.param("roomUid"));
        if (!RoomToolRoutes.manages(server, owner, caller.uid)) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "没有权限");
        Map<String, Object> look = null;
        synchronized (DRESSUPS) {
            for (Object[] row : DRESSUPS) {
                if (!row[0].equals(id)) continue;
                look = new LinkedHashMap<>();
                look.put("id", id);
                look.put("svgaTitle", row[1]);
                look.put("wheatCircle", "");
            }
        }
        if (id != 0 && look == null) return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "装扮不存在");
        setLook(server, owner, "userDressupVo", look);
        return ApiServer.Reply.ok(id == 0 ? "已取消" : "使用成功");
    }
}
