/*
 * The API server replacement's endpoints for the home and discovery jobs: the home's party, live
 * and tag room lists (over RoomRoutes' rooms), the werewolf lobby (rooms of type 29 opened through
 * RoomRoutes, and game logs), the public chat hall's ids and mutes, the friend wall, game matching
 * and find-to-play posts, singers' song lists, the songs rooms play and headline records. Data is kept in memory; replies use the app's envelope through
 * ApiServer.Reply. What other parts of the server would produce (headline records, werewolf game
 * logs, friend-wall cards of other accounts) can be put in with the public static add* methods.
 */
package com.bravatro.apiserver;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class HomeRoutes {

    /** Werewolf (LRS) rooms hold six players; their room type is 29. */
    private static final int LRS_SEATS = 6;
    private static final int LRS_ROOM_TYPE = 29;
    /** Room types of the home's party page (blind date 4 among them) and of its live page (FM). */
    private static final int[] PARTY_TYPES = {3, 4, 10, 26, 28};
    static final int[] LIVE_TYPES = {5, 13, 15, 22, 25};
    private static final int[] ALL_TYPES = {3, 4, 5, 6, 7, 10, 12, 13, 14, 15, 17, 18, 19, 22, 23, 25, 26, 27, 28, 29};

    /**
     * The public chat hall: the IM chat room of that id, which the IM stand-in makes on first
     * entry, and the uid of its (official) owner, below every account's uid. /client/init hands
     * them to the app.
     */
    public static final long PUBLIC_CHAT_ROOM_ID = 60_000_001L;
    public static final String PUBLIC_CHAT_ROOM_UID = "10000";
    /** The server-wide IM chat room (serverMessageRoomId of /client/init) that server-wide notices such as headlines go to. */
    public static final String SERVER_MESSAGE_ROOM_ID = "60000002";

    private static final Map<ApiServer, HomeRoutes> BY_SERVER = Collections.synchronizedMap(new WeakHashMap<>());

    private final ApiServer server;
    private long nextId = 1;
    /** The home's banners, as BannerBean. */
    private final List<Map<String, Object>> banners = new ArrayList<>();
    /** Friend-wall cards by owner uid. */
    private final Map<Long, Card> cards = new LinkedHashMap<>();
    private final List<Map<String, Object>> headlines = new ArrayList<>();
    private final Map<Long, List<Map<String, Object>>> lrsLogs = new LinkedHashMap<>();
    /** Game matching: who waits (user uid, or room owner uid) for a game tag, in the order they came. */
    private final Map<String, List<Long>> waitingUsers = new LinkedHashMap<>();
    private final Map<String, List<Long>> waitingRooms = new LinkedHashMap<>();
    /** Everyone who has asked for a match, the latest last. */
    private final Set<Long> matchedUsers = new LinkedHashSet<>();
    /** Find-to-play posts, the latest last (FindPlayInviteBean), and the {inviter, friend} invitations sent. */
    private final List<Map<String, Object>> playPosts = new ArrayList<>();
    private final Set<List<Long>> playInvites = new LinkedHashSet<>();
    /** The songs rooms played from the music library, as recorded. */
    private final List<Map<String, Object>> musicRecords = new ArrayList<>();
    /** Each singer's song list by uid. */
    private final Map<Long, List<Map<String, Object>>> songs = new LinkedHashMap<>();
    /** Each singer's price by uid: {baseGiftId, baseNum, pairGiftId, pairNum} (a song alone, a duet). */
    private final Map<Long, int[]> songPrices = new LinkedHashMap<>();

    private static final class Card {
        long id;
        long uid;
        String text = "";
        String background = "0";
        String labelIds = "";
        int status = 1;
        final Set<Long> likes = new LinkedHashSet<>();
        final List<Map<String, Object>> comments = new ArrayList<>();
    }

    private HomeRoutes(ApiServer server) {
        this.server = server;
    }

    static void add(ApiServer server) {
        HomeRoutes home = new HomeRoutes(server);
        BY_SERVER.put(server, home);
        home.addFriendWall();
        home.addHeadlines();
        home.addLrs();
        home.addHomeRooms();
        home.addSongs();
        home.addGameMatch();
        home.addHomeView();
        home.addGameRooms();
        // A member of the public chat hall muted for that many seconds in its IM chat room.
        server.route("/publicroom/mute/add", call -> {
            if (server.caller(call) == null) return ApiServer.needLogin();
            if (server.accounts.byUid(ApiServer.toLong(call.param("targetUid"))) == null) return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "用户不存在");
            com.netease.nimlib.sdk.LocalIm.get().chatRoom.tempMute(String.valueOf(PUBLIC_CHAT_ROOM_ID), call.param("targetUid"), true, ApiServer.toLong(call.param("duration")));
            return ApiServer.Reply.ok(true);
        });
        // The forced real-name check, which the app fetches at start.
        server.route("/sysConf/forceCertifi/v2", call -> ApiServer.Reply.ok(home.forceCertify));
        // The experiment groups that a user is in, which the app fetches at login: this server runs no
        // experiments, so the list is empty.
        server.route("/lab/ab/test", call -> ApiServer.Reply.ok(new ArrayList<>()));
    }

    /**
     * A chat-room message the IM service hands over: in the public chat hall, each user whose nick
     * it @s (followed by a space or the end, as the app reads a mention), its sender aside, is told
     * from the system account (28/284) who did it and what was said.
     */
    static void hallMessage(ApiServer server, com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage message) {
        Accounts.Account from = server.accounts.byUid(ApiServer.toLong(message.getFromAccount()));
        if (from == null || message.getContent() == null || !String.valueOf(PUBLIC_CHAT_ROOM_ID).equals(message.getSessionId())) return;
        for (Accounts.Account to : server.accounts.all()) {
            if (to == from || to.nick.isEmpty() || !(message.getContent() + " ").contains("@" + to.nick + " ")) continue;
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("uid", from.uid);
            info.put("nick", from.nick);
            info.put("avatar", from.avatar);
            info.put("content", message.getContent());
            ImPush.deliver(Accounts.SYSTEM_UID, ImPush.message(to.uid, 28, 284, info));
        }
    }

    private static HomeRoutes of(ApiServer server) {
        return BY_SERVER.get(server);
    }

    /** A friend-wall card of that account with those labels (ids, comma-separated), open to others; gives its id. */
    public static long addFriendWallCard(ApiServer server, long uid, String text, String labelIds) {
        HomeRoutes home = of(server);
        synchronized (home) {
            return home.saveCard(uid, text, "1", labelIds).id;
        }
    }

    /** The launch announcement's picture that /client/init hands out (announcementPopUrl); none when empty. */
    private volatile String announcementUrl = "";

    /** Puts up the launch announcement: the picture at that address, shown once the app has signed in. */
    public static void setAnnouncement(ApiServer server, String url) {
        of(server).announcementUrl = url;
    }

    /**
     * The forced real-name check (sysConf/forceCertifi/v2, CertificationBean): its window
     * "startDate&endDate&startTime&endTime" and whether entering a room and the gift box ask for it;
     * off while the window is empty.
     */
    private volatile Map<String, Object> forceCertify = forceCertify("", false, false);

    /** Sets the forced real-name check: its window (yyyy-MM-dd&yyyy-MM-dd&HH:mm&HH:mm) and where it asks. */
    public static void setForceCertify(ApiServer server, String openTime, boolean enterRoom, boolean clickGiftBox) {
        of(server).forceCertify = forceCertify(openTime, enterRoom, clickGiftBox);
    }

    private static Map<String, Object> forceCertify(String openTime, boolean enterRoom, boolean clickGiftBox) {
        Map<String, Object> setting = new LinkedHashMap<>();
        setting.put("openTime", openTime);
        setting.put("enterRoom", enterRoom);
        setting.put("clickGiftBox", clickGiftBox);
        return setting;
    }

    static String announcement(ApiServer server) {
        HomeRoutes home = of(server);
        return home == null ? "" : home.announcementUrl;
    }

    /** A headline record of the type (1 notice, 4 PK, 5 red packet, 6 headline) sent by that account. */
    public static void addHeadline(ApiServer server, int type, long sendUid, String content) {
        HomeRoutes home = of(server);
        Accounts.Account sender = server.accounts.byUid(sendUid);
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("type", type);
        record.put("sendUid", sendUid);
        record.put("senderName", sender == null ? "" : sender.nick);
        record.put("senderAvatar", sender == null ? "" : sender.avatar);
        record.put("nick", sender == null ? "" : sender.nick);
        record.put("avatar", sender == null ? "" : sender.avatar);
        record.put("gender", sender == null ? 0 : sender.gender);
        record.put("roomUid", sendUid);
        record.put("content", content);
        synchronized (home) {
            home.headlines.add(0, record);
        }
    }

    /** A finished werewolf game of that account: result 1 won, 2 lost, else a draw; the role's type 1-4 is 狼人, 预言家, 猎人, 村民. */
    public static void addLrsGameLog(ApiServer server, long uid, int gameResult, String roleName) {
        HomeRoutes home = of(server);
        Map<String, Object> log = new LinkedHashMap<>();
        log.put("uid", uid);
        log.put("alive", 1);
        log.put("gameResult", gameResult);
        log.put("roleName", roleName);
        log.put("roleType", java.util.Arrays.asList("狼人", "预言家", "猎人", "村民").indexOf(roleName) + 1);
        log.put("createdAtStr", LocalDate.now().toString());
        synchronized (home) {
            List<Map<String, Object>> logs = home.lrsLogs.computeIfAbsent(uid, k -> new ArrayList<>());
            log.put("serialNumber", logs.size() + 1);
            logs.add(0, log);
        }
    }

    // ---------------------------------------------------------------------------------------------

    private Accounts.Account account(ApiServer.Call call, String uidParam) {
        Accounts.Account account = server.caller(call);
        if (account == null) account = server.accounts.byUid(ApiServer.toLong(call.param(uidParam)));
        return account;
    }

    /** One page (from 1; 20 rows when no size is given) of a list; RoomTypeRoutes pages with it too. */
    static <T> List<T> page(List<T> all, int pageNum, int pageSize) {
        if (pageNum < 1) pageNum = 1;
        if (pageSize < 1) pageSize = 20;
        int from = Math.min(all.size(), (pageNum - 1) * pageSize);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    private static int age(String birth) {
        try {
            return Math.max(0, LocalDate.now().getYear() - LocalDate.parse(birth).getYear());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    // Friend wall ---------------------------------------------------------------------------------

    private Card saveCard(long uid, String text, String background, String labelIds) {
        Card card = cards.get(uid);
        if (card == null) {
            card = new Card();
            card.id = nextId++;
            card.uid = uid;
            cards.put(uid, card);
        }
        card.text = text;
        card.background = background.isEmpty() ? "0" : background;
        card.labelIds = labelIds;
        return card;
    }

    private Map<String, Object> cardInfo(Card card, long viewer) {
        Accounts.Account owner = server.accounts.byUid(card.uid);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", card.id);
        item.put("uid", card.uid);
        item.put("nick", owner == null ? "" : owner.nick);
        item.put("avatar", owner == null ? "" : owner.avatar);
        item.put("gender", owner == null ? 0 : owner.gender);
        item.put("age", owner == null ? 0 : age(owner.birth));
        item.put("text", card.text);
        item.put("background", card.background);
        item.put("labelList", ProfileRoutes.labelsOf(card.labelIds == null ? "" : card.labelIds));
        item.put("isLike", card.likes.contains(viewer));
        item.put("likeNum", card.likes.size());
        item.put("status", card.status);
        return item;
    }

    private Card cardById(long id) {
        for (Card card : cards.values()) {
            if (card.id == id) return card;
        }
        return null;
    }

    private void addFriendWall() {
        server.route("/friend/wall/save", call -> {
            Accounts.Account account = account(call, "uid");
            if (account == null) return ApiServer.Reply.fail(ApiServer.CODE_NEED_LOGIN, "请先登录");
            if (call.param("text").isEmpty()) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "请输入内容");
            synchronized (this) {
                saveCard(account.uid, call.param("text"), call.param("background"), call.param("labelIds"));
            }
            return ApiServer.Reply.ok("", "发布成功");
        });
        server.route("/friend/wall/get", call -> {
            synchronized (this) {
                Card card = cards.get(ApiServer.toLong(call.param("uid")));
                if (card == null) return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "还没有发布扩列墙");
                return ApiServer.Reply.ok(cardInfo(card, card.uid));
            }
        });
        // Open cards of others, newest first, of one gender (0: all).
        server.route("/friend/wall/list", call -> {
            long viewer = ApiServer.toLong(call.param("uid"));
            int gender = (int) ApiServer.toLong(call.param("gender"));
            List<Map<String, Object>> all = new ArrayList<>();
            synchronized (this) {
                List<Card> newest = new ArrayList<>(cards.values());
                Collections.reverse(newest);
                for (Card card : newest) {
                    Accounts.Account owner = server.accounts.byUid(card.uid);
                    if (card.status != 1 || owner == null) continue;
                    if (gender != 0 && owner.gender != gender) continue;
                    all.add(cardInfo(card, viewer));
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", page(all, (int) ApiServer.toLong(call.param("pageNum")), (int) ApiServer.toLong(call.param("pageSize"))));
            data.put("total", all.size());
            return ApiServer.Reply.ok(data);
        });
        server.route("/friend/wall/home/list", call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            int size = (int) ApiServer.toLong(call.param("size"));
            synchronized (this) {
                for (Card card : cards.values()) {
                    Accounts.Account owner = server.accounts.byUid(card.uid);
                    if (card.status != 1 || owner == null || (size > 0 && rows.size() >= size)) continue;
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("avatar", owner.avatar);
                    row.put("text", card.text);
                    rows.add(row);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("total", rows.size());
            data.put("rows", rows);
            return ApiServer.Reply.ok(data);
        });
        server.route("/friend/wall/like", call -> {
            Accounts.Account account = account(call, "uid");
            if (account == null) return ApiServer.Reply.fail(ApiServer.CODE_NEED_LOGIN, "请先登录");
            synchronized (this) {
                Card card = cardById(ApiServer.toLong(call.param("id")));
                if (card == null || card.status != 1) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "扩列墙已关闭");
                if (!card.likes.add(account.uid)) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "已经点过赞了");
            }
            return ApiServer.Reply.ok("");
        });
        server.route("/friend/wall/open", call -> {
            Accounts.Account account = account(call, "uid");
            synchronized (this) {
                Card card = account == null ? null : cards.get(account.uid);
                if (card == null) return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "还没有发布扩列墙");
                card.status = Boolean.parseBoolean(call.param("isOpen")) ? 1 : 0;
            }
            return ApiServer.Reply.ok("");
        });
        server.route("/friend/wall/comment", call -> {
            Accounts.Account account = account(call, "uid");
            if (account == null) return ApiServer.Reply.fail(ApiServer.CODE_NEED_LOGIN, "请先登录");
            if (call.param("comment").isEmpty()) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "请输入内容");
            synchronized (this) {
                Card card = cardById(ApiServer.toLong(call.param("id")));
                if (card == null || card.status != 1) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "扩列墙已关闭");
                Map<String, Object> comment = new LinkedHashMap<>();
                comment.put("uid", account.uid);
                comment.put("comment", call.param("comment"));
                card.comments.add(comment);
            }
            return ApiServer.Reply.ok("");
        });
        server.route("/friend/wall/report", call -> {
            synchronized (this) {
                if (cardById(ApiServer.toLong(call.param("id"))) == null) return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "内容不存在");
            }
            return ApiServer.Reply.ok("", "举报成功");
        });
    }

    // Headline records ----------------------------------------------------------------------------

    private void addHeadlines() {
        server.route("/headlines/list", call -> {
            int type = (int) ApiServer.toLong(call.param("type"));
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (this) {
                for (Map<String, Object> record : headlines) {
                    if (((Integer) record.get("type")) == type) list.add(record);
                }
            }
            return ApiServer.Reply.ok(list);
        });
    }

    // Werewolf lobby ------------------------------------------------------------------------------

    private Map<String, Object> lrsRoomInfo(RoomRoutes.Room room) {
        Accounts.Account owner = server.accounts.byUid(room.uid);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("uid", room.uid);
        info.put("erbanNo", owner == null ? 0 : owner.erbanNo);
        info.put("roomId", room.roomId);
        info.put("title", room.title);
        info.put("avatar", owner == null ? "" : owner.avatar);
        info.put("introduction", room.roomDesc);
        info.put("isStart", false);
        List<Map<String, Object>> seats = new ArrayList<>();
        synchronized (room.inside) {
            for (long uid : room.inside) {
                Accounts.Account player = server.accounts.byUid(uid);
                if (player != null && seats.size() < LRS_SEATS) seats.add(ApiServer.userInfo(player));
            }
        }
        info.put("onlineNum", room.inside.size());
        info.put("wheatPosition", seats);
        return info;
    }

    /** The open werewolf rooms (room type 29) of RoomRoutes. */
    private List<RoomRoutes.Room> lrsRooms() {
        List<RoomRoutes.Room> lrs = new ArrayList<>();
        for (RoomRoutes.Room room : RoomRoutes.rooms(server)) {
            if (room.valid && room.type == LRS_ROOM_TYPE) lrs.add(room);
        }
        return lrs;
    }

    private void addLrs() {
        server.route("/room/lrs/home/rooms", call -> {
            List<Map<String, Object>> all = new ArrayList<>();
            for (RoomRoutes.Room room : lrsRooms()) all.add(lrsRoomInfo(room));
            return ApiServer.Reply.ok(page(all, (int) ApiServer.toLong(call.param("pageNum")), (int) ApiServer.toLong(call.param("pageSize"))));
        });
        // Creating opens the caller's own room as a werewolf room; the app then enters it.
        server.route("/room/lrs/home/room/create", call -> {
            Accounts.Account account = account(call, "uid");
            if (account == null) return ApiServer.Reply.fail(ApiServer.CODE_NEED_LOGIN, "请先登录");
            RoomRoutes.Room room = RoomRoutes.openRoom(server, account.uid, LRS_ROOM_TYPE, account.nick + "的狼人杀");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("roomUid", room.uid);
            return ApiServer.Reply.ok(data);
        });
        // Matching picks an open werewolf room of someone else with a free seat.
        server.route("/room/lrs/home/room/match", call -> {
            Accounts.Account account = account(call, "uid");
            if (account == null) return ApiServer.Reply.fail(ApiServer.CODE_NEED_LOGIN, "请先登录");
            for (RoomRoutes.Room room : lrsRooms()) {
                if (room.uid != account.uid && room.inside.size() < LRS_SEATS) {
                    Map<String, Object> data = new LinkedHashMap<>();
                    data.put("roomUid", room.uid);
                    return ApiServer.Reply.ok(data);
                }
            }
            return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "暂无可匹配的房间，去创建一个吧");
        });
        // The caller's friends (mutual follows) in werewolf rooms, each with its room (LRSUserInfo).
        server.route("/room/lrs/friend/rooms", call -> {
            long uid = ApiServer.toLong(call.param("uid"));
            ProfileRoutes.State profiles = ProfileRoutes.of(server);
            List<Map<String, Object>> friends = new ArrayList<>();
            for (RoomRoutes.Room room : lrsRooms()) {
                int position = 0;
                for (long member : new ArrayList<>(room.inside)) {
                    Accounts.Account friend = server.accounts.byUid(member);
                    position++;
                    if (friend == null || !profiles.follows(uid, member) || !profiles.follows(member, uid)) continue;
                    Map<String, Object> info = new LinkedHashMap<>();
                    info.put("uid", member);
                    info.put("nick", friend.nick);
                    info.put("avatar", friend.avatar);
                    info.put("isStart", false);
                    info.put("position", position);
                    info.put("gender", friend.gender);
                    info.put("age", age(friend.birth));
                    info.put("roomUid", room.uid);
                    friends.add(info);
                }
            }
            return ApiServer.Reply.ok(friends);
        });
        server.route("/lrs/game/log/list", call -> {
            long uid = ApiServer.toLong(call.param("uid"));
            List<Map<String, Object>> all;
            synchronized (this) {
                all = new ArrayList<>(lrsLogs.getOrDefault(uid, Collections.emptyList()));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("total", all.size());
            data.put("list", page(all, (int) ApiServer.toLong(call.param("pageNum")), (int) ApiServer.toLong(call.param("pageSize"))));
            return ApiServer.Reply.ok(data);
        });
    }

    // Home room lists -----------------------------------------------------------------------------

    private static boolean isType(RoomRoutes.Room room, int[] types) {
        for (int type : types) {
            if (room.type == type) return true;
        }
        return false;
    }

    /** Open rooms without a password of those types, the fullest first. */
    private List<Map<String, Object>> openRooms(int[] types) {
        List<RoomRoutes.Room> found = new ArrayList<>();
        for (RoomRoutes.Room room : RoomRoutes.rooms(server)) {
            if (room.valid && room.roomPwd.isEmpty() && isType(room, types)) found.add(room);
        }
        found.sort((a, b) -> b.inside.size() - a.inside.size());
        List<Map<String, Object>> list = new ArrayList<>();
        for (RoomRoutes.Room room : found) list.add(funRoomInfo(room));
        return list;
    }

    /** The open FM rooms whose host is on air, but the caller's. */
    private List<Map<String, Object>> liveRooms(ApiServer.Call call) {
        List<Map<String, Object>> live = openRooms(LIVE_TYPES);
        live.removeIf(room -> RoomToolRoutes.fmLive(server, (Long) room.get("uid")) == null || room.get("uid").equals(ApiServer.toLong(call.param("uid"))));
        return live;
    }

    private Map<String, Object> funRoomInfo(RoomRoutes.Room room) {
        Accounts.Account owner = server.accounts.byUid(room.uid);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("uid", room.uid);
        info.put("roomId", room.roomId);
        info.put("type", room.type);
        info.put("tagId", room.tagId);
        info.put("title", room.title);
        info.put("introduction", room.roomDesc);
        info.put("avatar", room.avatar.isEmpty() && owner != null ? owner.avatar : room.avatar);
        info.put("nick", owner == null ? "" : owner.nick);
        info.put("gender", owner == null ? 0 : owner.gender);
        info.put("erbanNo", owner == null ? 0 : owner.erbanNo);
        info.put("userAvatar", owner == null ? "" : owner.avatar);
        info.put("valid", room.valid);
        info.put("onlineNum", room.inside.size());
        info.put("members", members(server, room));
        return info;
    }

    /** The users in the room, as a room card's member avatars read them. */
    static List<Map<String, Object>> members(ApiServer server, RoomRoutes.Room room) {
        List<Map<String, Object>> members = new ArrayList<>();
        for (long uid : new ArrayList<>(room.inside)) {
            Accounts.Account member = server.accounts.byUid(uid);
            if (member != null) members.add(ApiServer.userInfo(member));
        }
        return members;
    }

    private void addHomeRooms() {
        // The party page: the open party rooms, of which the dating (blind date) ones also apart.
        server.route("/home/fun/recommend/interact", call -> {
            // Those recommended now (a card in use) first, then the fullest: the home list shows the
            // first two as its hot rooms.
            List<Map<String, Object>> interact = openRooms(PARTY_TYPES);
            interact.sort((a, b) -> Boolean.compare(recommended(((Number) b.get("uid")).longValue()), recommended(((Number) a.get("uid")).longValue())));
            Map<String, Object> party = new LinkedHashMap<>();
            party.put("hot", new ArrayList<>(interact.subList(0, Math.min(2, interact.size()))));
            party.put("dating", openRooms(new int[]{4}));
            party.put("interact", page(interact, (int) ApiServer.toLong(call.param("pageNum")), (int) ApiServer.toLong(call.param("pageSize"))));
            return ApiServer.Reply.ok(party);
        });
        // The FM rooms on air, other than the caller's own: after a show ends (FmRoomEndActivity), and the party room's radio (FmRoomInfo).
        server.route("/home/more/live", call -> ApiServer.Reply.ok(page(liveRooms(call), (int) ApiServer.toLong(call.param("pageNum")), (int) ApiServer.toLong(call.param("pageSize")))));
        server.route("/fm/room/list", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> room : liveRooms(call)) {
                Map<String, Object> fm = new LinkedHashMap<>();
                fm.put("uid", room.get("uid"));
                fm.put("avatar", room.get("avatar"));
                fm.put("introduction", room.get("title"));
                fm.put("compereNick", room.get("nick"));
                fm.put("compereAvatar", room.get("userAvatar"));
                list.add(fm);
            }
            return ApiServer.Reply.ok(page(list, (int) ApiServer.toLong(call.param("page")), (int) ApiServer.toLong(call.param("pageSize"))));
        });
        // The live page: the open radio (FM) rooms.
        server.route("/home/fun/tag/appoint/list", call -> {
            Map<String, Object> tab = new LinkedHashMap<>();
            tab.put("list", page(openRooms(LIVE_TYPES), (int) ApiServer.toLong(call.param("pageNum")), (int) ApiServer.toLong(call.param("pageSize"))));
            List<Map<String, Object>> kept;
            synchronized (this) {
                kept = new ArrayList<>(headlines);
            }
            Collections.reverse(kept);
            tab.put("headlines", kept);
            tab.put("confessionWall", new ArrayList<>());
            return ApiServer.Reply.ok(tab);
        });
        // A tag's page: the open rooms of that tag.
        server.route("/home/fun/tag/list/v2", call -> {
            List<Map<String, Object>> all = new ArrayList<>();
            long tagId = ApiServer.toLong(call.param("tagId"));
            for (Map<String, Object> room : openRooms(ALL_TYPES)) {
                if (((Number) room.get("tagId")).longValue() == tagId) all.add(room);
            }
            Map<String, Object> tab = new LinkedHashMap<>();
            tab.put("list", page(all, (int) ApiServer.toLong(call.param("pageNum")), (int) ApiServer.toLong(call.param("pageSize"))));
            return ApiServer.Reply.ok(tab);
        });
    }

    /** Whether the owner's room is recommended now: a recommendation card of its in use, its hour begun. */
    private boolean recommended(long owner) {
        for (Map<String, Object> card : WalletRoutes.recommendCards(server, owner, 2)) {
            if ((Long) card.get("useStartTime") <= System.currentTimeMillis()) return true;
        }
        return false;
    }

    /** Puts up a home banner (BannerBean): its name, picture and the web page it opens. */
    public static void addBanner(ApiServer server, String name, String pic, String url) {
        HomeRoutes home = of(server);
        synchronized (home) {
            Map<String, Object> banner = new LinkedHashMap<>();
            banner.put("bannerId", home.banners.size() + 1);
            banner.put("bannerName", name);
            banner.put("bannerPic", pic);
            banner.put("skipType", 3);
            banner.put("skipUri", url);
            banner.put("seqNo", home.banners.size() + 1);
            home.banners.add(banner);
        }
    }

    private void addHomeView() {
        // The home's banners, its quick tags (the play tags, each with its open rooms) and the
        // rooms recommended now.
        server.route("/home/view/v3", call -> {
            List<Map<String, Object>> tags = new ArrayList<>();
            List<Map<String, Object>> open = openRooms(ALL_TYPES);
            for (Object[] tag : RoomRoutes.TAGS) {
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("id", Integer.parseInt((String) tag[0]));
                bean.put("name", tag[1]);
                bean.put("icon", "");
                bean.put("pict", "");
                List<String> rooms = new ArrayList<>();
                for (Map<String, Object> room : open) if (room.get("type").equals(tag[2])) rooms.add(String.valueOf(room.get("uid")));
                bean.put("skipRoomUid", rooms);
                tags.add(bean);
            }
            List<Map<String, Object>> recommend = new ArrayList<>();
            for (Map<String, Object> room : open) if (recommended(((Number) room.get("uid")).longValue())) recommend.add(room);
            Map<String, Object> home = new LinkedHashMap<>();
            synchronized (this) {
                home.put("banner", new ArrayList<>(banners));
            }
            home.put("fastTagV2", tags);
            home.put("advertises", new ArrayList<>());
            home.put("recommendRoom", recommend);
            home.put("isRecommendLastPage", true);
            return ApiServer.Reply.ok(home);
        });
        // A quick tag's tap: the owners (room uids) of the open rooms of that tag, the fullest first.
        server.route("/home/fast/tag/room", call -> {
            List<Long> rooms = new ArrayList<>();
            for (Object[] tag : RoomRoutes.TAGS) {
                if (!tag[0].equals(call.param("tagId"))) continue;
                for (Map<String, Object> room : openRooms(new int[]{(Integer) tag[2]})) rooms.add((Long) room.get("uid"));
            }
            return ApiServer.Reply.ok(rooms);
        });
        // The home's top tabs: the play tags.
        server.route("/room/tag/v2/top", call -> {
            List<Map<String, Object>> tabs = new ArrayList<>();
            for (Object[] tag : RoomRoutes.TAGS) {
                Map<String, Object> tab = new LinkedHashMap<>();
                tab.put("id", Integer.parseInt((String) tag[0]));
                tab.put("name", tag[1]);
                tab.put("type", tag[2]);
                tabs.add(tab);
            }
            return ApiServer.Reply.ok(tabs);
        });
    }

    // Game rooms -----------------------------------------------------------------------------------

    /** The mini games a game room plays: id, name. */
    private static final String[][] SUD_GAMES = {{"1001", "飞行棋"}, {"1002", "你画我猜"}, {"1003", "五子棋"}};
    private static final int[] GAME_TYPES = {6, 18, 27};

    private static String gameName(String gameId) {
        for (String[] game : SUD_GAMES) if (game[0].equals(gameId)) return game[1];
        return "";
    }

    /** The open game rooms playing that game (all games when empty or 0, the page's 推荐), the fullest first. */
    private List<RoomRoutes.Room> gameRooms(String gameId) {
        List<RoomRoutes.Room> found = new ArrayList<>();
        for (RoomRoutes.Room room : RoomRoutes.rooms(server)) {
            Object playing;
            synchronized (room.extra) {
                playing = room.extra.get("gameId");
            }
            if (room.valid && room.roomPwd.isEmpty() && isType(room, GAME_TYPES) && playing != null && (gameId.isEmpty() || "0".equals(gameId) || gameId.equals(playing))) found.add(room);
        }
        found.sort((a, b) -> b.inside.size() - a.inside.size());
        return found;
    }

    /** The owner of the game room chooses the game it plays, as its device does; no known game: none yet. */
    public static void chooseGame(RoomRoutes.Room room, String gameId) {
        synchronized (room.extra) {
            if (gameName(gameId).isEmpty()) room.extra.remove("gameId"); else room.extra.put("gameId", gameId);
        }
    }

    private void addGameRooms() {
        server.route("/room/game/selectGameList", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String[] game : SUD_GAMES) {
                Map<String, Object> type = new LinkedHashMap<>();
                type.put("gameId", game[0]);
                type.put("gameName", game[1]);
                type.put("gameIcon", "");
                type.put("status", 1);
                list.add(type);
            }
            return ApiServer.Reply.ok(list);
        });
        // The room's owner chooses the game the room plays.
        server.route("/room/game/choose", call -> {
            Accounts.Account account = account(call, "uid");
            RoomRoutes.Room room = RoomRoutes.room(server, ApiServer.toLong(call.param("roomUid")));
            if (account == null) return ApiServer.Reply.fail(ApiServer.CODE_NEED_LOGIN, "请先登录");
            if (room == null || room.uid != account.uid) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "没有权限");
            if (gameName(call.param("gameId")).isEmpty()) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "请选择游戏");
            chooseGame(room, call.param("gameId"));
            return ApiServer.Reply.ok("");
        });
        // The play chooser's switch to a game room (v2, by its owner or a manager): a game by its id, or none yet (empty or 0).
        server.route("/room/game/choose/v2", call -> {
            Accounts.Account account = account(call, "uid");
            RoomRoutes.Room room = RoomRoutes.room(server, ApiServer.toLong(call.param("roomUid")));
            if (account == null) return ApiServer.Reply.fail(ApiServer.CODE_NEED_LOGIN, "请先登录");
            if (room == null || !RoomToolRoutes.manages(server, room.uid, account.uid)) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "没有权限");
            String gameId = call.param("gameId");
            if (!gameId.isEmpty() && !"0".equals(gameId) && gameName(gameId).isEmpty()) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "请选择游戏");
            chooseGame(room, gameId);
            return ApiServer.Reply.ok("");
        });
        server.route("/home/gameRoomList", call -> {
            List<Map<String, Object>> all = new ArrayList<>();
            for (RoomRoutes.Room room : gameRooms(call.param("gameId"))) {
                Accounts.Account owner = server.accounts.byUid(room.uid);
                String gameId = String.valueOf(room.extra.get("gameId"));
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("roomUid", room.uid);
                item.put("title", room.title);
                item.put("avatar", owner == null ? "" : owner.avatar);
                item.put("gameId", gameId);
                item.put("gameName", gameName(gameId));
                item.put("gameTagIcon", "");
                item.put("gameRoomTagIcon", "");
                item.put("gameStatus", 0);
                item.put("roomOnlineUserCount", room.inside.size());
                item.put("roomMicMaps", Math.min(room.inside.size(), 9));
                item.put("roomMessage", room.roomDesc);
                item.put("members", members(server, room));
                all.add(item);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("homeGameRoomVOList", page(all, (int) ApiServer.toLong(call.param("pageNum")), (int) ApiServer.toLong(call.param("pageSize"))));
            data.put("interactSize", all.size());
            return ApiServer.Reply.ok(data);
        });
        // A game room of that game to join at random: its owner's uid (none when no room plays it).
        server.route("/home/sudGameRandom", call -> {
            List<Long> uids = new ArrayList<>();
            for (RoomRoutes.Room room : gameRooms(call.param("gameId"))) uids.add(room.uid);
            Collections.shuffle(uids);
            return ApiServer.Reply.ok(uids);
        });
        // Playmates online: the users in game rooms, with the game they play.
        server.route("/home/onlinePlaymate", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (RoomRoutes.Room room : gameRooms("")) {
                String gameId = String.valueOf(room.extra.get("gameId"));
                for (long uid : new ArrayList<>(room.inside)) {
                    Accounts.Account user = server.accounts.byUid(uid);
                    if (user == null) continue;
                    Map<String, Object> mate = new LinkedHashMap<>();
                    mate.put("erbanNo", user.erbanNo);
                    mate.put("uid", user.uid);
                    mate.put("gender", user.gender);
                    mate.put("online", 1);
                    mate.put("roomUid", room.uid);
                    mate.put("gameId", gameId);
                    mate.put("nick", user.nick);
                    mate.put("avatar", user.avatar);
                    mate.put("gameName", gameName(gameId));
                    list.add(mate);
                }
            }
            return ApiServer.Reply.ok(list);
        });
        // The avatar page: open rooms whose owner wears a virtual image (avatarAnime), the fullest first.
        server.route("/home/fun/recommend/animeRoom", call -> {
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map<String, Object> room : openRooms(ALL_TYPES)) {
                Accounts.Account owner = server.accounts.byUid(((Number) room.get("uid")).longValue());
                if (owner != null && Boolean.TRUE.equals(owner.extra.get("avatarAnime"))) all.add(room);
            }
            return ApiServer.Reply.ok(page(all, (int) ApiServer.toLong(call.param("pageNum")), (int) ApiServer.toLong(call.param("pageSize"))));
        });
    }

    // Game matching --------------------------------------------------------------------------------

    /** The games that can be matched: id, name; none asks for extra settings. */
    /** The games to match for: id, name, the areas and the numbers of players to choose from. */
    private static final Object[][] GAMES = {{1L, "你画我猜", new String[0], new String[]{"4", "6"}},
            {2L, "谁是卧底", new String[0], new String[]{"5", "8"}}, {3L, "王者荣耀", new String[]{"微信区", "QQ区"}, new String[]{"2", "3", "5"}}};

    private static List<Map<String, Object>> attrs(String[] values, String unit) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String value : values) {
            Map<String, Object> attr = new LinkedHashMap<>();
            attr.put("text", value + unit);
            attr.put("value", value);
            list.add(attr);
        }
        return list;
    }

    private static void leave(Map<String, List<Long>> pools, long uid) {
        for (List<Long> pool : pools.values()) pool.remove(uid);
    }

    /**
     * flag 1 starts a match of the tag's game, 0 ends the caller's. A user who starts is sent to
     * a room waiting for players of that game (its owner's uid); else, when another user waits
     * for the game, the two meet in the waiting user's room, opened as a game room, and that user
     * is told through IM (80/801, the room's uid), as GameMatchManager reads it; else the user
     * waits (uid 0). A room owner who starts waits for users.
     */
    private ApiServer.Reply match(ApiServer.Call call, boolean byUser) {
        Accounts.Account account = account(call, "uid");
        if (account == null) return ApiServer.Reply.fail(ApiServer.CODE_NEED_LOGIN, "请先登录");
        return match(account, call.param("tagId"), ApiServer.toLong(call.param("flag")) == 1, byUser);
    }

    /** Another user (not signed in here) asks for a match of the game, as its device would. */
    public static long startMatch(ApiServer server, long uid, String tagId) {
        ApiServer.Reply reply = of(server).match(server.accounts.byUid(uid), tagId, true, true);
        return ((Number) ((Map<?, ?>) reply.data).get("uid")).longValue();
    }

    private ApiServer.Reply match(Accounts.Account account, String tag, boolean start, boolean byUser) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("uid", 0);
        long waiting = 0;
        synchronized (this) {
            leave(waitingUsers, account.uid);
            leave(waitingRooms, account.uid);
            if (!start) return ApiServer.Reply.ok(data);
            boolean known = false;
            for (Object[] game : GAMES) known |= String.valueOf(game[0]).equals(tag);
            if (!known) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "请选择游戏");
            matchedUsers.remove(account.uid);
            matchedUsers.add(account.uid);
            List<Long> rooms = waitingRooms.computeIfAbsent(tag, k -> new ArrayList<>());
            List<Long> users = waitingUsers.computeIfAbsent(tag, k -> new ArrayList<>());
            if (byUser && !rooms.isEmpty()) {
                data.put("uid", rooms.remove(0));
            } else if (byUser && !users.isEmpty()) {
                waiting = users.remove(0);
                data.put("uid", waiting);
            } else {
                (byUser ? users : rooms).add(account.uid);
            }
        }
        if (waiting != 0) {
            Accounts.Account host = server.accounts.byUid(waiting);
            RoomRoutes.openRoom(server, waiting, GAME_TYPES[0], host.nick + "的游戏房");
            MomentRoutes.tell(waiting, account.uid, 80, 801, Collections.singletonMap("uid", waiting));
        }
        return ApiServer.Reply.ok(data);
    }

    private void addGameMatch() {
        server.route("/game/match/list", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Object[] game : GAMES) {
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("id", game[0]);
                info.put("name", game[1]);
                info.put("icon", "");
                info.put("pict", "");
                info.put("extParam", false);
                list.add(info);
            }
            return ApiServer.Reply.ok(list);
        });
        server.route("/game/match/condition/list", call -> {
            for (Object[] game : GAMES) {
                if (!game[0].equals(ApiServer.toLong(call.param("tagId")))) continue;
                Map<String, Object> conditions = new LinkedHashMap<>();
                conditions.put("areas", attrs((String[]) game[2], ""));
                conditions.put("personNum", attrs((String[]) game[3], "人"));
                return ApiServer.Reply.ok(conditions);
            }
            return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "游戏不存在");
        });
        // Find to play: a user in a room posts a message that brings others to that room, or invites a friend.
        server.route("/findplay/publish", call -> {
            Accounts.Account account = server.caller(call);
            if (account == null) return ApiServer.Reply.fail(ApiServer.CODE_NEED_LOGIN, "请先登录");
            for (RoomRoutes.Room room : RoomRoutes.rooms(server)) {
                if (!room.valid || !room.inside.contains(account.uid)) continue;
                Map<String, Object> post = new LinkedHashMap<>();
                post.put("uid", room.uid);
                post.put("nick", account.nick);
                post.put("avatar", account.avatar);
                post.put("gender", account.gender);
                post.put("icon", "");
                post.put("title", room.title);
                post.put("message", call.param("message"));
                synchronized (this) {
                    playPosts.add(post);
                }
                return ApiServer.Reply.ok(null, "发布成功");
            }
            return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "请先进入房间");
        });
        server.route("/findplay/publish/list", call -> {
            synchronized (this) {
                List<Map<String, Object>> list = new ArrayList<>(playPosts);
                Collections.reverse(list);
                return ApiServer.Reply.ok(list);
            }
        });
        server.route("/findplay/invite", call -> {
            Accounts.Account account = server.caller(call);
            if (account == null) return ApiServer.Reply.fail(ApiServer.CODE_NEED_LOGIN, "请先登录");
            if (server.accounts.byUid(ApiServer.toLong(call.param("targetUid"))) == null) return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "用户不存在");
            synchronized (this) {
                if (!playInvites.add(List.of(account.uid, ApiServer.toLong(call.param("targetUid"))))) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "已经邀请过了");
            }
            return ApiServer.Reply.ok(null, "邀请成功");
        });
        server.route("/game/match/user/change/match", call -> match(call, true));
        server.route("/game/match/room/change/match", call -> match(call, false));
        // The avatars of the latest (at most 30) users who asked for a match.
        server.route("/game/match/get/user", call -> {
            List<Map<String, Object>> icons = new ArrayList<>();
            synchronized (this) {
                List<Long> latest = new ArrayList<>(matchedUsers);
                Collections.reverse(latest);
                for (long uid : latest) {
                    Accounts.Account user = server.accounts.byUid(uid);
                    if (user == null || icons.size() >= 30) continue;
                    Map<String, Object> icon = new LinkedHashMap<>();
                    icon.put("uid", uid);
                    icon.put("avatar", user.avatar);
                    icons.add(icon);
                }
            }
            return ApiServer.Reply.ok(icons);
        });
    }

    // Singer song lists ---------------------------------------------------------------------------

    private void addSongs() {
        server.route("/song/playlist/list/v2", call -> {
            String target = call.param("targetUids");
            long uid = ApiServer.toLong(target.isEmpty() ? call.param("uid") : target.split(",")[0]);
            String name = call.param("songName");
            List<Map<String, Object>> all = new ArrayList<>();
            synchronized (this) {
                for (Map<String, Object> song : songs.getOrDefault(uid, Collections.emptyList())) {
                    if (name.isEmpty() || ((String) song.get("song")).contains(name)) all.add(song);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("songPlaylistCount", all.size());
            data.put("songPlaylistList", page(all, (int) ApiServer.toLong(call.param("pageNumber")), (int) ApiServer.toLong(call.param("pageSize"))));
            return ApiServer.Reply.ok(data);
        });
        // Adds the comma-separated names; a name already on the list fails.
        server.route("/song/playlist/batch/save", call -> {
            Accounts.Account account = account(call, "uid");
            if (account == null) return ApiServer.Reply.fail(ApiServer.CODE_NEED_LOGIN, "请先登录");
            int ok = 0;
            List<String> failed = new ArrayList<>();
            synchronized (this) {
                List<Map<String, Object>> list = songs.computeIfAbsent(account.uid, k -> new ArrayList<>());
                for (String raw : call.param("songParam").split(",")) {
                    String name = raw.trim();
                    if (name.isEmpty()) continue;
                    boolean exists = false;
                    for (Map<String, Object> song : list) exists |= name.equals(song.get("song"));
                    if (exists) {
                        failed.add(name);
                        continue;
                    }
                    Map<String, Object> song = new LinkedHashMap<>();
                    song.put("id", nextId++);
                    song.put("nick", account.nick);
                    song.put("seq", list.size() + 1);
                    song.put("song", name);
                    list.add(song);
                    ok++;
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("successCount", ok);
            data.put("failCount", failed.size());
            data.put("failSongName", String.join(",", failed));
            data.put("msg", failed.isEmpty() ? "" : "歌曲已在歌单中");
            return ApiServer.Reply.ok(data);
        });
        // Room music: each song a room plays from the library is recorded; a song plays from its file in the object store (music/ID).
        server.route("/music/player/song/record", call -> {
            Accounts.Account account = server.caller(call);
            if (account == null) return ApiServer.Reply.fail(ApiServer.CODE_NEED_LOGIN, "请先登录");
            Map<String, Object> record = new LinkedHashMap<>();
            for (String field : new String[]{"roomUid", "uid", "thirdSongId", "songName", "recordType", "status", "duration", "thirdPartyFlag"}) record.put(field, call.param(field));
            synchronized (this) {
                musicRecords.add(record);
            }
            return ApiServer.Reply.ok(record);
        });
        server.route("/music/player/playInfo", call -> {
            String key = "music/" + call.param("songId");
            if (call.param("songId").isEmpty() || server.objects.get(key) == null) return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "歌曲资源不存在");
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("songId", call.param("songId"));
            info.put("expires", System.currentTimeMillis() + 3600_000L);
            info.put("fileUrl", server.getBaseUrl() + "oss/" + key);
            info.put("audioFormat", "mp3");
            info.put("fileSize", server.objects.get(key).length);
            return ApiServer.Reply.ok(info);
        });
        // The order the singer saved: its songs' ids in the new order (the JSON list sent).
        server.route("/song/playlist/sort", call -> {
            Accounts.Account account = account(call, "uid");
            if (account == null) return ApiServer.Reply.fail(ApiServer.CODE_NEED_LOGIN, "请先登录");
            List<Long> order = new ArrayList<>();
            java.util.regex.Matcher id = java.util.regex.Pattern.compile("\"id\":(\\d+)").matcher(call.param("sortParam"));
            while (id.find()) order.add(Long.parseLong(id.group(1)));
            synchronized (this) {
                List<Map<String, Object>> list = songs.getOrDefault(account.uid, new ArrayList<>());
                list.sort(java.util.Comparator.comparingInt(song -> order.indexOf(((Number) song.get("id")).longValue()) & Integer.MAX_VALUE));
                for (int i = 0; i < list.size(); i++) list.get(i).put("seq", i + 1);
            }
            return ApiServer.Reply.ok("");
        });
        // Song requests made of singers: none are made here (no screen sends one), so the records are empty.
        server.route("/sing/songRecord/list", call -> {
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("lastMineChooseCount", 0);
            record.put("lastRoomChooseCount", 0);
            record.put("list", new ArrayList<>());
            return ApiServer.Reply.ok(record);
        });
        server.route("/song/playlist/update", call -> {
            Accounts.Account account = account(call, "uid");
            if (account == null) return ApiServer.Reply.fail(ApiServer.CODE_NEED_LOGIN, "请先登录");
            synchronized (this) {
                for (Map<String, Object> song : songs.getOrDefault(account.uid, Collections.emptyList())) {
                    if (((Number) song.get("id")).longValue() == ApiServer.toLong(call.param("id"))) {
                        song.put("song", call.param("songParam"));
                        return ApiServer.Reply.ok("");
                    }
                }
            }
            return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "歌曲不存在");
        });
        // A singer's price: the gift (on sale) and count asked for a song alone and for a duet, and the gifts to choose from.
        server.route("/singer/price/list", call -> {
            List<Map<String, Object>> gifts = new ArrayList<>();
            for (Object[] row : WalletRoutes.GIFTS) {
                Map<String, Object> gift = new LinkedHashMap<>();
                gift.put("giftId", row[0]);
                gift.put("giftPic", WalletRoutes.giftPicture(server, (int) row[0]));
                gift.put("giftPrice", String.valueOf(row[2]));
                gifts.add(gift);
            }
            int[] price;
            synchronized (this) {
                price = songPrices.getOrDefault(ApiServer.toLong(call.param("uid")), new int[4]);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("baseGiftId", price[0]);
            data.put("baseNum", price[1]);
            data.put("pairGiftId", price[2]);
            data.put("pairNum", price[3]);
            data.put("baseGiftList", gifts);
            data.put("pairGiftList", gifts);
            return ApiServer.Reply.ok(data);
        });
        server.route("/song/playlist/price/set", call -> {
            Accounts.Account account = account(call, "uid");
            if (account == null) return ApiServer.Reply.fail(ApiServer.CODE_NEED_LOGIN, "请先登录");
            int[] price = new int[4];
            String[] names = {"baseGiftId", "baseNum", "pairGiftId", "pairNum"};
            for (int i = 0; i < 4; i++) price[i] = (int) ApiServer.toLong(call.param(names[i]));
            synchronized (this) {
                songPrices.put(account.uid, price);
            }
            return ApiServer.Reply.ok("");
        });
        server.route("/song/playlist/remove", call -> {
            Accounts.Account account = account(call, "uid");
            if (account == null) return ApiServer.Reply.fail(ApiServer.CODE_NEED_LOGIN, "请先登录");
            synchronized (this) {
                List<Map<String, Object>> list = songs.getOrDefault(account.uid, new ArrayList<>());
                if (!list.removeIf(song -> ((Number) song.get("id")).longValue() == ApiServer.toLong(call.param("id")))) {
                    return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "歌曲不存在");
                }
                for (int i = 0; i < list.size(); i++) list.get(i).put("seq", i + 1);
            }
            return ApiServer.Reply.ok("");
        });
    }
}
