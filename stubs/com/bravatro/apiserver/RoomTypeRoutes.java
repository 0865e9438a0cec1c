/*
 * The API server replacement's endpoints that the room types' own screens ask for (J54): the love
 * room's config and wait list ("the one", type 12), the FM rooms' audience and guard packages, the running
 * cross-room PK (FM carousel PK, 25), the movie room's playback and queue (7), the KTV songs, chart
 * tags, searches and song queue (19), the auction gifts (23), the werewolf game, goods and quick messages (29), the blind-date
 * room's sign-ups, round, heart choices and intimate pairs (4), and what every room asks for on entry: activities, the mute
 * list and the entry callback (which tells the room of a car its caller wears); in a cross-room PK, the other room's host and whether its voice is
 * played. Data is kept in memory; replies use the app's envelope through ApiServer.Reply.
 * The rooms and who is inside are RoomRoutes'; the gifts on sale are WalletRoutes'; the muted
 * members are RoomToolRoutes'. This part keeps, for each server, what an operator sets (the love
 * room's effects and gifts, KTV tags and songs, werewolf goods and quick messages, guard packages,
 * activities) as plain defaults a test may change through config(server), and each room's state
 * for these screens (movies, love counts and sign-ups, guards held, cross-room PKs and their records, werewolf games, intimate
 * pairs, entry callbacks, KTV queues and songs sung), which the public static methods let a test seed or read.
 */
package com.bravatro.apiserver;

import static com.bravatro.apiserver.ApiServer.needLogin;
import static com.bravatro.apiserver.ApiServer.noRoom;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.WeakHashMap;

public final class RoomTypeRoutes {

    /** What an operator sets for these screens; a test may change it. */
    public static final class Config {
        /** The love room: the face sent on going up, the light effects, the sugar and heart gift ids (WalletRoutes.GIFTS). */
        public volatile int loveUpFaceId = 0;
        public volatile String loveLightUp = "";
        public volatile String loveLightOff = "";
        public volatile int loveSugarGiftId = 1;
        public volatile int loveReloveGiftId = 2;
        /** The love room: its match and no-match videos, kept in the object store (served at /oss/) under these keys. */
        public volatile String loveMatchVideo = "love/match.mp4";
        public volatile String loveNoMatchVideo = "love/nomatch.mp4";
        /** KTV chart tags: top id, name, the places (1 KTV room, 2 music player) where it shows. */
        public final List<Object[]> ktvTags = Collections.synchronizedList(new ArrayList<>(Arrays.asList(
                new Object[]{"1", "热歌榜", new int[]{1, 2}}, new Object[]{"2", "新歌榜", new int[]{1, 2}})));
        /** KTV songs: song id, id in the music SDK, name, singer, length (ms), the chart tag (top id) it is on. */
        public final List<Object[]> ktvSongs = Collections.synchronizedList(new ArrayList<>(Arrays.asList(
                new Object[]{"101", "zg101", "月亮代表我的心", "邓丽君", 209_000L, "1"}, new Object[]{"102", "zg102", "甜蜜蜜", "邓丽君", 212_000L, "1"},
                new Object[]{"103", "zg103", "童话", "光良", 246_000L, "1"}, new Object[]{"104", "zg104", "后来", "刘若英", 341_000L, "2"})));
        /** Gift ids (WalletRoutes.GIFTS) that can be auctioned. */
        public final List<Integer> auctionGiftIds = Collections.synchronizedList(new ArrayList<>(Arrays.asList(1, 2)));
        /** Werewolf goods' prices in gold: werewolf card, speech time (ymk), seer card. */
        public volatile int werewolfPrice = 100;
        public volatile int ymkPrice = 50;
        public volatile int seerPrice = 100;
        /** Ranked PK: the seconds it punishes after its result is told (527), before it ends (523). */
        public volatile int rankPunishSeconds = 60;
        public final List<String> werewolfQuickMessages = Collections.synchronizedList(new ArrayList<>(Arrays.asList("过", "我是好人")));
        /** Quick messages (chat/msg/item/get): id, type, place (1 one-to-one chat, 2 room, 3 a game room's find-play post), game tag (null any), content. */
        public final List<Object[]> quickMessages = Collections.synchronizedList(new ArrayList<>(Arrays.asList(
                new Object[]{"1", 1, 3, null, "来玩游戏吧，差你一个就开局了"}, new Object[]{"2", 1, 3, null, "开黑上分，速来"},
                new Object[]{"3", 1, 2, null, "欢迎来到房间"}, new Object[]{"4", 1, 1, null, "你好呀"})));
        /** FM guard packages: id, name, short name, days opened, gold to open, days renewed, gold to renew, gold guard. */
        public final List<Object[]> guardPackages = Collections.synchronizedList(new ArrayList<>(Arrays.asList(
                new Object[]{1, "金牌守护", "金", 30, 5000, 30, 4500, true},
                new Object[]{2, "银牌守护", "银", 30, 1000, 30, 900, false})));
        /** The movie library: categories {cid, name}; movies {vid, cid, title, url, seconds}. */
        public final List<Object[]> videoCategories = Collections.synchronizedList(new ArrayList<>(Arrays.asList(
                new Object[]{1, "电影"}, new Object[]{2, "动画"})));
        public final List<Object[]> videos = Collections.synchronizedList(new ArrayList<>(Arrays.asList(
                new Object[]{1, 1, "星际旅行", "https://127.0.0.1/movie/1.mp4", 5400},
                new Object[]{2, 2, "小猫历险记", "https://127.0.0.1/movie/2.mp4", 1500})));
        /** Activities: room icons {roomUid (0 every room), icon, url}; pop-ups {roomUid, ad place type, picture, url}. */
        public final List<Object[]> activityIcons = Collections.synchronizedList(new ArrayList<>());
        public final List<Object[]> activityDialogs = Collections.synchronizedList(new ArrayList<>());
    }

    /** A room's state for these screens. */
    private static final class RoomState {
        final List<Map<String, Object>> movies = new ArrayList<>();
        /** The movie playing: its tid (0 none), the seconds played at uploadAt, the rate (0 paused). */
        int playingTid;
        long playedSeconds;
        long uploadAt;
        float rate;
        int loveCnt;
        final Map<String, Integer> sugarCnt = new LinkedHashMap<>();
        final Map<String, Integer> lightStatus = new LinkedHashMap<>();
        final Map<String, Integer> reloveCnt = new LinkedHashMap<>();
        /** The love room's wait list for the seats 2..8: who signed up, in order. */
        final List<Long> signUps = new ArrayList<>();
        /** The love room's centre guest who chose a lover (0 none). */
        long chooser;
        /** Guards held: uid, then package id to expiry (ms). */
        final Map<Long, Map<Integer, Long>> guards = new LinkedHashMap<>();
        /** The werewolf game before it starts: the seats prepared (serial number to uid). */
        final Map<Integer, Long> prepared = new LinkedHashMap<>();
        /**
         * The werewolf game once started: its day and whether night, each seat's role (LRSInfo) by
         * serial number, the seat speaking (0 none), the wolves' choice and the day's votes by voter.
         */
        boolean lrsStarted;
        int lrsDays;
        boolean lrsDark;
        final Map<Integer, Map<String, Object>> roles = new TreeMap<>();
        int speaker;
        final Map<Integer, Integer> wolfVotes = new LinkedHashMap<>();
        final Map<Integer, Integer> votes = new LinkedHashMap<>();
        /** The latest intimate pair bound in the room (left, right uid; 0 none). */
        long pairLeft;
        long pairRight;
        final List<Map<String, Object>> callbacks = new ArrayList<>();
        /** KTV: the songs ordered (the first is sung), and each singer's songs sung here, the latest first. */
        final List<Map<String, Object>> ktvQueue = new ArrayList<>();
        final Map<Long, List<Map<String, Object>>> ktvSung = new LinkedHashMap<>();
        /** Cross-room PK invites: taken (pkInviteFlag), and for now only (temporaryPkInviteFlag). */
        boolean pkInviteFlag = true;
        boolean temporaryPkInviteFlag;
        /** A game room's wait for players ends at (ms, 0 none). */
        long gameOverTime;
    }

    /** A cross-room PK: the two rooms (owner uids), when it began and how long it lasts. */
    private static final class CrossPk {
        long roomUid;
        long targetRoomUid;
        long beginTime;
        int durationMillis;
        String pkId;
        /** A ranked PK (matched), whose end gives its rooms' owners experience. */
        boolean rank;
        /** Once ended: the winning room's uid, "" on a tie. */
        String winner;
        /** A ranked PK whose result was told: when its punishment ends (0: not yet). */
        long punishEnd;
    }

    private static final class State {
        final Config config = new Config();
        final Map<Long, RoomState> rooms = new LinkedHashMap<>();
        final List<CrossPk> pks = new ArrayList<>();
        /** The cross-room PKs that ended, the latest first (the PK records). */
        final List<CrossPk> ended = new ArrayList<>();
        /** Ranked PK: each owner's experience, and the rooms waiting for a match {roomUid, duration ms}. */
        final Map<Long, Long> rankExperience = new LinkedHashMap<>();
        final List<long[]> rankQueue = new ArrayList<>();
        /** Blind date: the pairs offered to bind (roomUid_uid_uid) and who of each agreed. */
        final Map<String, java.util.Set<Long>> bindAgreed = new LinkedHashMap<>();
        /** KTV: each user's searches, the latest first. */
        final Map<Long, List<String>> ktvSearches = new LinkedHashMap<>();
        int nextTid = 1;
        int nextPkId = 1;

        RoomState room(long roomUid) {
            return rooms.computeIfAbsent(roomUid, k -> new RoomState());
        }
    }

    private static final Map<ApiServer, State> STATES = Collections.synchronizedMap(new WeakHashMap<>());

    private RoomTypeRoutes() {
    }

    private static State state(ApiServer server) {
        return STATES.computeIfAbsent(server, s -> new State());
    }

    /** What an operator set for these screens on that server. */
    public static Config config(ApiServer server) {
        return state(server).config;
    }

    // ---------------------------------------------------------------------------------------------
    // Seeding and reading (a test's or an operator's work)

    /** Queues a movie in the room; the first one queued starts playing at rate 1. Gives its task id. */
    public static int addMovie(ApiServer server, long roomUid, String title, String url, int durationSeconds) {
        State state = state(server);
        synchronized (state) {
            RoomState room = state.room(roomUid);
            Map<String, Object> movie = new LinkedHashMap<>();
            int tid = state.nextTid++;
            movie.put("tid", tid);
            movie.put("vid", tid);
            movie.put("title", title);
            movie.put("url", url);
            movie.put("cover", WalletRoutes.picture(server, "movie/" + tid + ".png", tid, false));
            movie.put("duration", durationSeconds);
            room.movies.add(movie);
            if (room.playingTid == 0) {
                room.playingTid = tid;
                room.playedSeconds = 0;
                room.uploadAt = System.currentTimeMillis();
                room.rate = 1;
            }
            return tid;
        }
    }

    /** Gives the user the room's guard package for that many days, as buying it would. */
    public static void grantGuard(ApiServer server, long roomUid, long uid, int packageId, int days) {
        State state = state(server);
        synchronized (state) {
            state.room(roomUid).guards.computeIfAbsent(uid, k -> new LinkedHashMap<>())
                    .put(packageId, System.currentTimeMillis() + days * 86_400_000L);
        }
    }

    /** The user's guards of the room held now, as room/in's busiData.fmGuardInfo: goldGuard, silverGuard. */
    static Map<String, Object> fmGuardInfo(ApiServer server, long roomUid, long uid) {
        State state = state(server);
        Map<String, Object> info = new LinkedHashMap<>(Map.of("goldGuard", false, "silverGuard", false));
        long now = System.currentTimeMillis();
        synchronized (state) {
            Map<Integer, Long> held = state.room(roomUid).guards.getOrDefault(uid, Collections.emptyMap());
            for (Object[] row : state.config.guardPackages) {
                if (held.getOrDefault((Integer) row[0], 0L) > now) info.put(Boolean.TRUE.equals(row[7]) ? "goldGuard" : "silverGuard", true);
            }
        }
        return info;
    }

    /** Starts a cross-room PK between two rooms (owner uids) for that many seconds. */
    public static void startCrossPk(ApiServer server, long roomUid, long targetRoomUid, int seconds) {
        State state = state(server);
        synchronized (state) {
            CrossPk pk = new CrossPk();
            pk.roomUid = roomUid;
            pk.targetRoomUid = targetRoomUid;
            pk.beginTime = System.currentTimeMillis();
            pk.durationMillis = seconds * 1000;
            pk.pkId = String.valueOf(state.nextPkId++);
            state.pks.add(pk);
        }
    }

    /**
     * The owner (or a manager) of a room invites another room (0: any room free) to a cross-room
     * PK of that length (ms): its owner is told (IM 51/520).
     */
    public static ApiServer.Reply invite(ApiServer server, long uid, long roomUid, long target, long duration) {
        State state = state(server);
        Accounts.Account caller = server.accounts.byUid(uid);
        RoomRoutes.Room mine = RoomRoutes.room(server, roomUid);
        if (mine == null || !RoomToolRoutes.manages(server, roomUid, caller.uid)) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "没有权限");
        if (target == 0) {
            for (RoomRoutes.Room room : RoomRoutes.rooms(server)) {
                if (room.uid != roomUid && room.valid && crossPk(state, room.uid) == null) target = room.uid;
            }
        }
        if (RoomRoutes.room(server, target) == null) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "暂无可以PK的房间");
        if (crossPk(state, roomUid) != null || crossPk(state, target) != null) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "对方正在PK中");
        synchronized (state) {
            if (!state.room(target).pkInviteFlag) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "对方未开启PK邀请");
        }
        Map<String, Object> invite = new LinkedHashMap<>();
        invite.put("uid", caller.uid);
        invite.put("inviteUid", caller.uid);
        invite.put("roomUid", roomUid);
        invite.put("roomTitle", mine.title);
        invite.put("title", mine.title);
        invite.put("nick", caller.nick);
        invite.put("showNick", caller.nick);
        invite.put("avatarUrl", caller.avatar);
        invite.put("gender", caller.gender);
        invite.put("duration", duration);
        RedPacketRoutes.tell(target, caller.uid, 51, 520, invite);
        Map<String, Object> sent = new LinkedHashMap<>();
        sent.put("roomUid", roomUid);
        sent.put("targetRoomUid", target);
        return ApiServer.Reply.ok(sent);
    }

    /**
     * A room's owner (or manager) asks for a ranked PK of that length (ms): with no room waiting,
     * the room waits; else the waiting room's owner is invited (IM 51/536), whose accepting begins
     * the ranked PK.
     */
    public static ApiServer.Reply rankMatch(ApiServer server, long uid, long roomUid, long duration) {
        State state = state(server);
        if (!RoomToolRoutes.manages(server, roomUid, uid)) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "没有权限");
        if (crossPk(state, roomUid) != null) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "正在PK中");
        long other = 0;
        synchronized (state) {
            state.rankQueue.removeIf(w -> w[0] == roomUid);
            for (long[] waiting : state.rankQueue) if (crossPk(state, waiting[0]) == null) other = waiting[0];
            if (other == 0) state.rankQueue.add(new long[]{roomUid, duration});
            else {
                long found = other;
                state.rankQueue.removeIf(w -> w[0] == found);
            }
        }
        Map<String, Object> invite = new LinkedHashMap<>();
        invite.put("roomUid", roomUid);
        invite.put("uid", uid);
        invite.put("duration", duration);
        invite.put("targetRoomUid", other);
        invite.put("targetUid", other);
        if (other != 0) RedPacketRoutes.tell(other, uid, 51, 536, invite);
        return ApiServer.Reply.ok(invite);
    }

    /** The room that the room of that owner is in a cross-room PK with, 0 for none. */
    public static long crossPkWith(ApiServer server, long roomUid) {
        CrossPk pk = crossPk(state(server), roomUid);
        return pk == null ? 0 : pk.roomUid == roomUid ? pk.targetRoomUid : pk.roomUid;
    }

    /** The time of the room's cross-room PK comes now: it ends at the server's next tick. */
    public static void timeUp(ApiServer server, long roomUid) {
        State state = state(server);
        synchronized (state) {
            CrossPk pk = crossPk(state, roomUid);
            if (pk != null && pk.punishEnd > 0) pk.punishEnd = System.currentTimeMillis();
            else if (pk != null) pk.durationMillis = (int) (System.currentTimeMillis() - pk.beginTime);
        }
    }

    /** Binds an intimate pair in the room, the latest the blind-date room shows. */
    public static void bindPair(ApiServer server, long roomUid, long leftUid, long rightUid) {
        State state = state(server);
        synchronized (state) {
            RoomState room = state.room(roomUid);
            room.pairLeft = leftUid;
            room.pairRight = rightUid;
        }
    }

    /** A member inside the KTV room orders the song (its id in the music SDK): it joins the room's queue and the room is told (1200/1201). */
    public static ApiServer.Reply orderKtvSong(ApiServer server, long roomUid, long uid, String zgSongId) {
        State state = state(server);
        Accounts.Account caller = server.accounts.byUid(uid);
        RoomRoutes.Room room = RoomRoutes.room(server, roomUid);
        if (room == null) return noRoom();
        if (!room.inside.contains(caller.uid)) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "不在房间内");
        Map<String, Object> song = null;
        synchronized (state) {
            RoomState ktv = state.room(room.uid);
            for (Object[] row : state.config.ktvSongs) if (row[1].equals(zgSongId)) song = ktvSong(ktv, row);
            if (song == null) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "歌曲不存在");
            if ((Boolean) song.get("chose")) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "这首歌已经被点了");
            song.put("uid", caller.uid);
            song.put("nick", caller.nick);
            song.put("avatar", caller.avatar);
            song.put("originPlay", false);
            ktv.ktvQueue.add(song);
        }
        RoomRoutes.tellChatRoom(room, 1200, 1201, song);
        return ApiServer.Reply.ok("");
    }

    /** Marks the seat (serial number) of the werewolf room prepared by that user. */
    public static void prepareWerewolf(ApiServer server, long roomUid, int serialNumber, long uid) {
        State state = state(server);
        synchronized (state) {
            state.room(roomUid).prepared.put(serialNumber, uid);
        }
    }

    /** A guest's light in the love room (1 on, 0 off), kept for whom enters later. */
    public static void light(ApiServer server, long roomUid, long uid, int status) {
        State state = state(server);
        synchronized (state) {
            state.room(roomUid).lightStatus.put(String.valueOf(uid), status);
        }
    }

    /** The love room's centre guest chooses a lover (again after a relink): the room info's chooseLover, told to the room. */
    public static void chooseLover(ApiServer server, long roomUid, long uid, long loverUid) {
        State state = state(server);
        synchronized (state) {
            state.room(roomUid).chooser = uid;
        }
        Map<String, Object> lover = new LinkedHashMap<>();
        lover.put("loverUid", loverUid);
        RoomRoutes.Room room = RoomRoutes.room(server, roomUid);
        synchronized (room.extra) {
            room.extra.put("hasRelove", 0);
        }
        RoomRoutes.setInfo(server, room, "chooseLover", lover);
    }

    /** The relove gift sent while the love room allows it (canRelove, 公布结果) makes a relink: its sender's light on and counted, the room's hasRelove, told to it. */
    static void reloveSent(ApiServer server, RoomRoutes.Room room, long uid, int giftId) {
        State state = state(server);
        synchronized (room.extra) {
            if (giftId != state.config.loveReloveGiftId || !Integer.valueOf(1).equals(room.extra.get("canRelove"))) return;
        }
        synchronized (state) {
            state.room(room.uid).reloveCnt.merge(String.valueOf(uid), 1, Integer::sum);
            state.room(room.uid).lightStatus.put(String.valueOf(uid), 1);
        }
        RoomRoutes.setInfo(server, room, "hasRelove", 1);
    }

    /** Adds to a member's sugar count in the love room (the sugar gifts they were sent). */
    public static void addSugar(ApiServer server, long roomUid, long uid, int count) {
        State state = state(server);
        synchronized (state) {
            state.room(roomUid).sugarCnt.merge(String.valueOf(uid), count, Integer::sum);
        }
    }

    /** The entry callbacks the room got ({uid, source, type, refValue, time}), oldest first. */
    public static List<Map<String, Object>> callbacks(ApiServer server, long roomUid) {
        State state = state(server);
        synchronized (state) {
            return new ArrayList<>(state.room(roomUid).callbacks);
        }
    }

    // ---------------------------------------------------------------------------------------------

    /** The room whose IM chat room has that id, or null. */
    static RoomRoutes.Room byRoomId(ApiServer server, long roomId) {
        for (RoomRoutes.Room room : RoomRoutes.rooms(server)) {
            if (room.roomId == roomId) return room;
        }
        return null;
    }

    /** A gift on sale (WalletRoutes.GIFTS) as GiftInfo, or null. */
    private static Map<String, Object> gift(ApiServer server, int giftId) {
        Object[] row = RoomPlayRoutes.gift(giftId);
        return row == null ? null : WalletRoutes.giftInfo(server, row);
    }

    /** Puts the user on the love room's wait list (or takes them off) and tells the room its size. */
    private static ApiServer.Reply signUp(ApiServer server, State state, RoomRoutes.Room room, long uid, boolean on) {
        int count;
        synchronized (state) {
            List<Long> list = state.room(room.uid).signUps;
            list.remove(uid);
            if (on) list.add(uid);
            count = list.size();
        }
        synchronized (room.extra) { room.extra.put("signupCount", count); }
        RoomRoutes.setInfo(server, room, "loveSignUpCount", count);
        return ApiServer.Reply.ok("");
    }

    /** A user who left the room is off its love wait list. */
    static void left(ApiServer server, RoomRoutes.Room room, long uid) {
        State state = state(server);
        synchronized (state) {
            if (!state.rooms.containsKey(room.uid) || !state.room(room.uid).signUps.contains(uid)) return;
        }
        signUp(server, state, room, uid, false);
    }

    /**
     * Moves the love play to that stage (1 not started, 2 self intro, 3 interaction, 4 reversal,
     * 5 result): the guests' lights shut (lightMode 0) until the host opens them; a new play or its
     * end puts out the lights and the chosen lover; a relink (canRelove) only in stage 4. Tells the room its info.
     */
    private static ApiServer.Reply stage(ApiServer server, State state, ApiServer.Call call, int stage) {
        if (server.caller(call) == null) return needLogin();
        RoomRoutes.Room room = RoomRoutes.room(server, ApiServer.toLong(call.param("roomUid")));
        if (room == null) return noRoom();
        if (stage == 1 || stage == 2) {
            synchronized (state) {
                RoomState love = state.room(room.uid);
                love.lightStatus.clear();
                love.reloveCnt.clear();
                love.chooser = 0;
            }
        }
        synchronized (room.extra) {
            room.extra.put("loveProcessState", stage);
            room.extra.put("lightMode", 0);
            room.extra.put("canRelove", stage == 4 ? 1 : 0);
            room.extra.put("hasRelove", 0);
            if (stage == 1 || stage == 2) room.extra.remove("chooseLover");
        }
        RoomRoutes.tell(server, room);
        return ApiServer.Reply.ok("");
    }

    /**
     * The host's result: with a lover chosen (flag true) the pair, else the centre guest alone
     * (loverUid 0), with the video to play (DES-encrypted as the app reads it), told to the room
     * (45/451); a match counts in the room's loveCnt. The play goes to its result stage.
     */
    private static ApiServer.Reply showLover(ApiServer server, State state, ApiServer.Call call) throws Exception {
        if (server.caller(call) == null) return needLogin();
        RoomRoutes.Room room = RoomRoutes.room(server, ApiServer.toLong(call.param("roomUid")));
        if (room == null) return noRoom();
        Object chosen;
        synchronized (room.extra) {
            chosen = room.extra.get("chooseLover");
        }
        boolean match = "true".equals(call.param("flag")) && chosen != null;
        Map<String, Object> info = new LinkedHashMap<>();
        synchronized (state) {
            RoomState love = state.room(room.uid);
            long lover = match ? (Long) ((Map<?, ?>) chosen).get("loverUid") : 0;
            if (match) love.loveCnt++;
            info.put("uid", love.chooser != 0 ? love.chooser : RoomRoutes.seated(server, room.uid, 8));
            info.put("loverUid", lover);
            info.put("myMicPosition", 8);
            String video = match ? state.config.loveMatchVideo : state.config.loveNoMatchVideo;
            info.put("loveMatchMp4Url", server.desEncrypt(server.getBaseUrl() + "oss/" + video));
            love.lightStatus.clear();
        }
        RoomRoutes.tellChatRoom(room, 45, 451, Collections.singletonMap("data", Collections.singletonList(info)));
        return stage(server, state, call, 5);
    }

    /** The blind-date room asked, when the caller manages it, else null. */
    private static RoomRoutes.Room datingHost(ApiServer server, ApiServer.Call call) {
        Accounts.Account caller = server.caller(call);
        RoomRoutes.Room room = RoomRoutes.room(server, ApiServer.toLong(call.param("roomUid")));
        return caller == null || room == null || !RoomToolRoutes.manages(server, room.uid, caller.uid) ? null : room;
    }

    /** A number on the room's seat's RoomMicInfo (0 when none). */
    private static int datingMic(RoomRoutes.Room room, int position, String field) {
        synchronized (room.mics) {
            Object value = room.mics.getOrDefault(position, Collections.emptyMap()).get(field);
            return value == null ? 0 : ((Number) value).intValue();
        }
    }

    /**
     * The host moves the blind-date round to that stage: the heart choice (3) sets the seated
     * guests choosing; its end (2) is refused while a choice is unpublished (500), and clears them.
     */
    private static ApiServer.Reply dating(ApiServer server, ApiServer.Call call, int stage) {
        RoomRoutes.Room room = datingHost(server, call);
        if (room == null) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "没有权限");
        for (int position = 0; position < 8; position++) {
            if (stage == 2 && datingMic(room, position, "isChosen") == 1 && datingMic(room, position, "isPub") == 0) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "还有未公布的心动选人嘉宾");
        }
        for (int position = 0; position < 8; position++) {
            if (stage != 2 && stage != 3) break;
            boolean seated = stage == 3 && RoomRoutes.seated(server, room.uid, position) != 0;
            RoomRoutes.setMic(server, room, position, "isPub", 0);
            RoomRoutes.setMic(server, room, position, "isChosen", seated ? 2 : 0);
        }
        RoomRoutes.setInfo(server, room, "datingProcessState", stage);
        return ApiServer.Reply.ok("");
    }

    /** The host publishes the seat's heart choice; a mutual one is told (45/451) and offered to the pair to bind (95/951). */
    private static void publishHeart(ApiServer server, RoomRoutes.Room room, int position) {
        RoomRoutes.setMic(server, room, position, "isPub", 1);
        int lover = datingMic(room, position, "relationMicPosition");
        if (datingMic(room, position, "isChosen") != 1 || datingMic(room, lover, "isChosen") != 1 || datingMic(room, lover, "relationMicPosition") != position) return;
        long[] pair = {RoomRoutes.seated(server, room.uid, position), RoomRoutes.seated(server, room.uid, lover)};
        Map<String, Object> match = new LinkedHashMap<>();
        match.put("uid", pair[0]);
        match.put("loverUid", pair[1]);
        match.put("myMicPosition", position);
        match.put("loverMicPosition", lover);
        RoomRoutes.tellChatRoom(room, 45, 451, Collections.singletonMap("data", Collections.singletonList(match)));
        List<Map<String, Object>> users = new ArrayList<>();
        for (long uid : pair) {
            Accounts.Account account = server.accounts.byUid(uid);
            if (account == null) continue;
            Map<String, Object> user = member(account);
            user.put("nick", account.nick);
            users.add(user);
        }
        Map<String, Object> bind = new LinkedHashMap<>();
        bind.put("uidKey", room.uid + "_" + pair[0] + "_" + pair[1]);
        bind.put("type", 1);
        bind.put("operType", 1);
        bind.put("userList", users);
        RoomRoutes.tellChatRoom(room, 95, 951, bind);
    }

    private static final String[] LRS_ROLES = {"", "狼人", "预言家", "猎人", "村民"};

    /** The werewolf room's prepared seats (LRSMicPrepareInfo) by serial number. */
    private static Map<String, Object> lrsPrepares(RoomState room, RoomRoutes.Room found) {
        Map<String, Object> prepares = new LinkedHashMap<>();
        for (Map.Entry<Integer, Long> seat : room.prepared.entrySet()) {
            Map<String, Object> prepare = new LinkedHashMap<>();
            prepare.put("hasPrepare", true);
            prepare.put("uid", seat.getValue());
            prepare.put("serialNumber", seat.getKey());
            prepare.put("roomId", found.roomId);
            prepares.put(String.valueOf(seat.getKey()), prepare);
        }
        return prepares;
    }

    /**
     * A move in the werewolf game (29) of the room whose IM id is asked, the plain stand-in of its
     * game server, told to the room (7000/second): seats prepare (70001) or not (70011); a
     * manager starts it with two or more prepared (70003), the roles dealt (70004: one wolf, a
     * seer, a hunter, villagers), night falls (70012); the wolves' choice (70010) and kill end the
     * night (70005), its victim's last words (70014) come before the living speak in seat order
     * (70007) up to the day's vote (70008), whose votes are told (70006) and most voted put out (70015) and speaks last
     * words before the next night; the seer's check answers "1" for a wolf, the hunter's shot
     * puts out (70016); a side left alone ends it (70002, result 1 the wolves won, 2 the good), as
     * a manager's end does (0). Cards and speech time cost gold.
     */
    private static ApiServer.Reply lrs(ApiServer server, State state, ApiServer.Call call, String action) {
        Accounts.Account caller = server.caller(call);
        if (caller == null) return needLogin();
        RoomRoutes.Room room = byRoomId(server, ApiServer.toLong(call.param("roomId")));
        if (room == null) return noRoom();
        int serial = (int) ApiServer.toLong(call.param("serialNumber"));
        int target = (int) ApiServer.toLong(call.param("killSerialNumber"));
        boolean manager = RoomToolRoutes.manages(server, room.uid, caller.uid);
        synchronized (state) {
            RoomState game = state.room(room.uid);
            Map<String, Object> mine = game.roles.get(serial);
            if (action.startsWith("buy/")) {
                int price = action.equals("buy/werewolf") ? state.config.werewolfPrice : action.equals("buy/seer") ? state.config.seerPrice : state.config.ymkPrice;
                if (mine == null || !mine.get("uid").equals(caller.uid)) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "不在游戏中");
                ApiServer.Reply paid = WalletRoutes.spend(server, caller.uid, price, "狼人杀道具");
                if (paid.code != ApiServer.CODE_OK) return paid;
            }
            switch (action) {
                case "prepare":
                case "un/prepare":
                    if (game.lrsStarted) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "游戏已开始");
                    if (action.equals("prepare")) {
                        game.prepared.put(serial, caller.uid);
                        RoomRoutes.tellChatRoom(room, 7000, 70001, lrsPrepares(game, room));
                    } else {
                        game.prepared.remove(serial);
                        Map<String, Object> off = new LinkedHashMap<>();
                        off.put("hasPrepare", false);
                        off.put("uid", caller.uid);
                        off.put("serialNumber", serial);
                        off.put("roomId", room.roomId);
                        RoomRoutes.tellChatRoom(room, 7000, 70011, off);
                    }
                    return ApiServer.Reply.ok("");
                case "start/game":
                    if (!manager) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "没有权限");
                    if (game.lrsStarted || game.prepared.size() < 2) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, game.lrsStarted ? "游戏已开始" : "至少两人准备才能开始");
                    List<Integer> seats = new ArrayList<>(game.prepared.keySet());
                    Collections.shuffle(seats);
                    game.roles.clear();
                    for (int i = 0; i < seats.size(); i++) {
                        int role = Math.min(i + 1, 4);
                        Map<String, Object> info = new LinkedHashMap<>();
                        info.put("uid", game.prepared.get(seats.get(i)));
                        info.put("serialNumber", seats.get(i));
                        info.put("roleType", role);
                        info.put("roleName", LRS_ROLES[role]);
                        info.put("campType", role == 1 ? 1 : 2);
                        info.put("alive", true);
                        game.roles.put(seats.get(i), info);
                    }
                    game.lrsStarted = true;
                    game.lrsDays = 1;
                    game.lrsDark = true;
                    game.speaker = 0;
                    game.wolfVotes.clear();
                    RoomRoutes.tellChatRoom(room, 7000, 70003, lrsPrepares(game, room));
                    RoomRoutes.tellChatRoom(room, 7000, 70004, game.roles);
                    RoomRoutes.tellChatRoom(room, 7000, 70012, Collections.singletonMap("days", 1));
                    return ApiServer.Reply.ok("");
                case "game/over":
                    if (!manager || !game.lrsStarted) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, manager ? "游戏未开始" : "没有权限");
                    return lrsEnd(room, game, 0);
                case "check/identity":
                    Map<String, Object> checked = game.roles.get(serial);
                    if (checked == null) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "该玩家不在游戏中");
                    return ApiServer.Reply.ok(checked.get("roleType").equals(1) ? "1" : "0");
                case "buy/werewolf":
                case "buy/seer":
                    // The buyer takes the card's role; its holder takes the buyer's.
                    int want = action.equals("buy/werewolf") ? 1 : 2;
                    for (Map<String, Object> holder : game.roles.values()) {
                        if (!holder.get("roleType").equals(want)) continue;
                        for (String key : new String[]{"roleType", "roleName", "campType"}) holder.put(key, mine.put(key, holder.get(key)));
                    }
                    RoomRoutes.tellChatRoom(room, 7000, 70004, game.roles);
                    return ApiServer.Reply.ok("");
                case "buy/ymk":
                    RoomRoutes.tellChatRoom(room, 7000, 70009, lrsSpeaker(game, serial));
                    return ApiServer.Reply.ok("");
                case "werewolf/vote/change":
                    game.wolfVotes.put(serial, target);
                    RoomRoutes.tellChatRoom(room, 7000, 70010, game.wolfVotes);
                    return ApiServer.Reply.ok("");
                case "werewolf/vote":
                    if (!game.lrsDark || game.roles.get(target) == null) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "现在不能刀人");
                    game.lrsDark = false;
                    game.wolfVotes.clear();
                    lrsOut(room, game, target, 70005);
                    return lrsWon(room, game) ? ApiServer.Reply.ok("") : lrsLastWords(room, game, target, lrsLivingAfter(game, 0));
                case "hunter/kill":
                    if (game.roles.get(target) == null) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "该玩家不在游戏中");
                    lrsOut(room, game, target, 70016);
                    lrsWon(room, game);
                    return ApiServer.Reply.ok("");
                case "over/speak":
                case "over/last/words":
                    if (game.speaker != serial) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "还没轮到你发言");
                    // The day's last words (the voted out) end in night; the night's, in the day's speeches.
                    if (action.equals("over/last/words") && game.lrsDark) {
                        game.speaker = 0;
                        RoomRoutes.tellChatRoom(room, 7000, 70012, Collections.singletonMap("days", ++game.lrsDays));
                        return ApiServer.Reply.ok("");
                    }
                    return lrsNextSpeaker(room, game, action.equals("over/last/words") ? 0 : serial);
                default:
                    // all/vote: once every living player voted, the most voted (none on a tie) is put out and speaks last words, or night falls.
                    if (game.speaker != 0 || game.lrsDark || mine == null || !Boolean.TRUE.equals(mine.get("alive"))) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "现在不能投票");
                    game.votes.put(serial, target);
                    long living = game.roles.values().stream().filter(r -> Boolean.TRUE.equals(r.get("alive"))).count();
                    if (game.votes.size() < living) return ApiServer.Reply.ok("");
                    Map<Integer, Integer> counts = new LinkedHashMap<>();
                    for (int voted : game.votes.values()) counts.merge(voted, 1, Integer::sum);
                    int most = Collections.max(counts.values());
                    List<Integer> top = new ArrayList<>();
                    counts.forEach((seat, n) -> { if (n == most && game.roles.containsKey(seat)) top.add(seat); });
                    Map<String, Object> result = new LinkedHashMap<>();
                    result.put("voteMap", new LinkedHashMap<>(game.votes));
                    result.put("killSerialNumber", top.size() == 1 ? top.get(0) : -1);
                    RoomRoutes.tellChatRoom(room, 7000, 70006, result);
                    game.votes.clear();
                    lrsOut(room, game, top.size() == 1 ? top.get(0) : 0, 70015);
                    if (lrsWon(room, game)) return ApiServer.Reply.ok("");
                    game.lrsDark = true;
                    if (top.size() == 1) return lrsLastWords(room, game, top.get(0), 0);
                    RoomRoutes.tellChatRoom(room, 7000, 70012, Collections.singletonMap("days", ++game.lrsDays));
                    return ApiServer.Reply.ok("");
            }
        }
    }

    /**
     * The seat's player (0: none) is out of the werewolf game, told with the roles (70005, 70015,
     * 70016); its role keeps how it went (mannerOfDeathType 1 killed at night, 2 voted out, 3 shot).
     */
    private static void lrsOut(RoomRoutes.Room room, RoomState game, int serial, int second) {
        Map<String, Object> out = game.roles.get(serial);
        if (out != null) out.put("alive", false);
        if (out != null) out.put("mannerOfDeathType", second == 70005 ? 1 : second == 70015 ? 2 : 3);
        Map<String, Object> told = new LinkedHashMap<>();
        told.put("kill", out);
        told.put("roles", game.roles);
        told.put("days", game.lrsDays);
        RoomRoutes.tellChatRoom(room, 7000, second, told);
    }

    /** The living seat after that one (0: the first) speaks next (70007); after the last, the day's vote (70008). */
    private static ApiServer.Reply lrsNextSpeaker(RoomRoutes.Room room, RoomState game, int after) {
        game.speaker = lrsLivingAfter(game, after);
        if (game.speaker == 0) RoomRoutes.tellChatRoom(room, 7000, 70008, Collections.emptyMap());
        else RoomRoutes.tellChatRoom(room, 7000, 70007, lrsSpeaker(game, game.speaker));
        return ApiServer.Reply.ok("");
    }

    /** The seat just put out speaks its last words (70014), followed by that seat (0: night). */
    private static ApiServer.Reply lrsLastWords(RoomRoutes.Room room, RoomState game, int serial, int next) {
        game.speaker = serial;
        Map<String, Object> speaker = lrsSpeaker(game, serial);
        speaker.put("nextSpeak", next);
        RoomRoutes.tellChatRoom(room, 7000, 70014, speaker);
        return ApiServer.Reply.ok("");
    }

    private static int lrsLivingAfter(RoomState game, int after) {
        for (Map.Entry<Integer, Map<String, Object>> seat : game.roles.entrySet()) {
            if (seat.getKey() > after && Boolean.TRUE.equals(seat.getValue().get("alive"))) return seat.getKey();
        }
        return 0;
    }

    /** The speaker's LRSInfo: its seconds to speak and who follows (0 none). */
    private static Map<String, Object> lrsSpeaker(RoomState game, int serial) {
        Map<String, Object> speaker = new LinkedHashMap<>(game.roles.getOrDefault(serial, Collections.emptyMap()));
        speaker.put("speakSecond", 60);
        speaker.put("nextSpeak", lrsLivingAfter(game, serial));
        return speaker;
    }

    /** When one side is left alone, the game ends with its win; tells whether it ended. */
    private static boolean lrsWon(RoomRoutes.Room room, RoomState game) {
        long wolves = game.roles.values().stream().filter(r -> Boolean.TRUE.equals(r.get("alive")) && r.get("roleType").equals(1)).count();
        long good = game.roles.values().stream().filter(r -> Boolean.TRUE.equals(r.get("alive")) && !r.get("roleType").equals(1)).count();
        if (wolves > 0 && wolves < good) return false;
        lrsEnd(room, game, wolves > 0 ? 1 : 2);
        return true;
    }

    /** Ends the werewolf game with that result (70002): the seats are free to prepare again. */
    private static ApiServer.Reply lrsEnd(RoomRoutes.Room room, RoomState game, int result) {
        Map<String, Object> over = new LinkedHashMap<>();
        over.put("result", result);
        over.put("roles", new LinkedHashMap<>(game.roles));
        RoomRoutes.tellChatRoom(room, 7000, 70002, over);
        game.lrsStarted = false;
        game.lrsDays = 0;
        game.speaker = 0;
        game.prepared.clear();
        game.roles.clear();
        game.votes.clear();
        return ApiServer.Reply.ok("");
    }

    /** A KTV song (KtvSongBean), chose when the room's queue holds it. */
    private static Map<String, Object> ktvSong(RoomState room, Object[] row) {
        Map<String, Object> song = new LinkedHashMap<>();
        song.put("songId", row[0]);
        song.put("zgSongId", row[1]);
        song.put("songName", row[2]);
        song.put("singerName", row[3]);
        song.put("duration", row[4]);
        song.put("channel", 0);
        song.put("chose", ktvQueued(room, (String) row[0]) != null);
        return song;
    }

    /** The song of that id in the room's KTV queue, or null. */
    private static Map<String, Object> ktvQueued(RoomState room, String songId) {
        for (Map<String, Object> song : room.ktvQueue) if (song.get("songId").equals(songId)) return song;
        return null;
    }

    /**
     * The song's orderer or a manager skips the song sung (1202; it goes to its singer's sung
     * songs), removes a song (1204) or sets it next to sing (1203); the room is told.
     */
    private static ApiServer.Reply ktvMove(ApiServer server, State state, ApiServer.Call call, int second) {
        Accounts.Account caller = server.caller(call);
        if (caller == null) return needLogin();
        RoomRoutes.Room room = RoomRoutes.room(server, ApiServer.toLong(call.param("roomUid")));
        if (room == null) return noRoom();
        Map<String, Object> song;
        synchronized (state) {
            RoomState ktv = state.room(room.uid);
            song = second != 1202 ? ktvQueued(ktv, call.param("songId")) : ktv.ktvQueue.isEmpty() ? null : ktv.ktvQueue.get(0);
            if (song == null) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "歌曲不存在");
            if ((Long) song.get("uid") != caller.uid && !RoomToolRoutes.manages(server, room.uid, caller.uid)) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "没有权限");
            ktv.ktvQueue.remove(song);
            if (second == 1203) ktv.ktvQueue.add(Math.min(1, ktv.ktvQueue.size()), song);
            if (second == 1202) {
                List<Map<String, Object>> sung = ktv.ktvSung.computeIfAbsent((Long) song.get("uid"), k -> new ArrayList<>());
                sung.removeIf(old -> old.get("songId").equals(song.get("songId")));
                sung.add(0, song);
            }
        }
        Map<String, Object> told = new LinkedHashMap<>(song);
        told.put("optNick", caller.nick);
        RoomRoutes.tellChatRoom(room, 1200, second, told);
        return ApiServer.Reply.ok("");
    }

    private static Map<String, Object> member(Accounts.Account account) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("uid", account.uid);
        user.put("avatar", account.avatar);
        return user;
    }

    static void add(ApiServer server) {
        State state = state(server);

        // "The one" (type 12): the room's love config, the operator's part with the room's counts.
        server.route("/room/love/config", call -> {
            if (server.caller(call) == null) return needLogin();
            long roomUid = ApiServer.toLong(call.param("roomUid"));
            if (RoomRoutes.room(server, roomUid) == null) return noRoom();
            Config config = state.config;
            synchronized (state) {
                RoomState room = state.room(roomUid);
                Map<String, Object> love = new LinkedHashMap<>();
                love.put("upFaceId", config.loveUpFaceId);
                love.put("lightUp", config.loveLightUp);
                love.put("lightOff", config.loveLightOff);
                love.put("loveCnt", room.loveCnt);
                love.put("sugarGift", gift(server, config.loveSugarGiftId));
                love.put("reloveGift", gift(server, config.loveReloveGiftId));
                love.put("sugarCntMap", new LinkedHashMap<>(room.sugarCnt));
                love.put("userLightStatus", new LinkedHashMap<>(room.lightStatus));
                love.put("reloveCntMap", new LinkedHashMap<>(room.reloveCnt));
                return ApiServer.Reply.ok(love);
            }
        });

        // Its wait list (and the blind-date room's, 4): read by the host and visitors (with each one's sugar count), joined
        // (flag 1) or left (0) by a member inside, and left by whom the host took onto a seat
        // (signup/confirm with isClean); its size is the room info's loveSignUpCount (signupCount, as the blind-date room reads it), told to the room.
        ApiServer.Handler signUps = call -> {
            if (server.caller(call) == null) return needLogin();
            long roomUid = ApiServer.toLong(call.param("roomUid"));
            if (RoomRoutes.room(server, roomUid) == null) return noRoom();
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (state) {
                RoomState room = state.room(roomUid);
                for (Long uid : room.signUps) {
                    Map<String, Object> user = ApiServer.userInfo(server.accounts.byUid(uid));
                    user.put("sugarCnt", room.sugarCnt.getOrDefault(String.valueOf(uid), 0));
                    list.add(user);
                }
            }
            return ApiServer.Reply.ok(list);
        };
        server.route("/room/love/signup/set", signUps);
        server.route("/room/dating/signup/set", signUps);
        ApiServer.Handler signUpOrOff = call -> {
            Accounts.Account caller = server.caller(call);
            if (caller == null) return needLogin();
            RoomRoutes.Room room = RoomRoutes.room(server, ApiServer.toLong(call.param("roomUid")));
            if (room == null) return noRoom();
            if (!room.inside.contains(caller.uid)) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "不在房间内");
            return signUp(server, state, room, caller.uid, "1".equals(call.param("flag")));
        };
        server.route("/room/love/signup", signUpOrOff);
        server.route("/room/dating/signup", signUpOrOff);
        server.route("/room/love/signup/confirm", call -> {
            Accounts.Account caller = server.caller(call);
            if (caller == null) return needLogin();
            RoomRoutes.Room room = RoomRoutes.room(server, ApiServer.toLong(call.param("roomUid")));
            if (room == null) return noRoom();
            long target = ApiServer.toLong(call.param("targetUid"));
            if (target != caller.uid && !RoomToolRoutes.manages(server, room.uid, caller.uid)) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "没有权限");
            return "true".equals(call.param("isClean")) ? signUp(server, state, room, target, false) : ApiServer.Reply.ok("");
        });

        // Its play, which the host on seat 0 steps through (the room info's loveProcessState),
        // opening the guests' lights in each stage (lightMode 1); the guests' lights (each one's
        // client tells the room, 6000/60002) and the centre guest's chosen lover (the room info's
        // chooseLover), kept for whom enters later (love/config); the auto invite on entering (the
        // room info's autoInviteDelay, negative: off).
        server.route("/room/love/selfintro", call -> stage(server, state, call, 2));
        server.route("/room/love/interaction", call -> stage(server, state, call, 3));
        server.route("/room/love/reversal", call -> stage(server, state, call, 4));
        server.route("/room/love/show/lover", call -> showLover(server, state, call));
        server.route("/room/love/end", call -> stage(server, state, call, 1));
        server.route("/room/love/change/mode", call -> {
            if (server.caller(call) == null) return needLogin();
            RoomRoutes.Room room = RoomRoutes.room(server, ApiServer.toLong(call.param("roomUid")));
            if (room == null) return noRoom();
            RoomRoutes.setInfo(server, room, "lightMode", (int) ApiServer.toLong(call.param("flag")));
            return ApiServer.Reply.ok("");
        });
        server.route("/room/love/change/light/status", call -> {
            Accounts.Account caller = server.caller(call);
            if (caller == null) return needLogin();
            long roomUid = ApiServer.toLong(call.param("roomUid"));
            if (RoomRoutes.room(server, roomUid) == null) return noRoom();
            light(server, roomUid, caller.uid, (int) ApiServer.toLong(call.param("status")));
            return ApiServer.Reply.ok("");
        });
        server.route("/room/love/choose/lover", call -> {
            Accounts.Account caller = server.caller(call);
            if (caller == null) return needLogin();
            long roomUid = ApiServer.toLong(call.param("roomUid"));
            if (RoomRoutes.room(server, roomUid) == null) return noRoom();
            chooseLover(server, roomUid, caller.uid, ApiServer.toLong(call.param("loverUid")));
            return ApiServer.Reply.ok("");
        });
        server.route("/room/love/change/auto/invite", call -> {
            if (server.caller(call) == null) return needLogin();
            RoomRoutes.Room room = RoomRoutes.room(server, ApiServer.toLong(call.param("roomUid")));
            if (room == null) return noRoom();
            RoomRoutes.setInfo(server, room, "autoInviteDelay", "true".equals(call.param("flag")) ? null : -1);
            return ApiServer.Reply.ok("");
        });

        // FM rooms: the listeners (everyone inside but the owner), paged, and the guard packages.
        server.route("/fm/audience/list", call -> {
            RoomRoutes.Room room = RoomRoutes.room(server, ApiServer.toLong(call.param("roomUid")));
            if (room == null) return noRoom();
            List<Map<String, Object>> audience = new ArrayList<>();
            synchronized (room.inside) {
                for (Long uid : room.inside) {
                    Accounts.Account account = server.accounts.byUid(uid);
                    if (uid != room.uid && account != null) audience.add(member(account));
                }
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("total", audience.size());
            result.put("list", HomeRoutes.page(audience, (int) ApiServer.toLong(call.param("page")), (int) ApiServer.toLong(call.param("pageSize"))));
            return ApiServer.Reply.ok(result);
        });
        ApiServer.Handler guardPackages = call -> {
            long uid = ApiServer.toLong(call.param("uid"));
            long roomUid = ApiServer.toLong(call.param("roomUid"));
            if (RoomRoutes.room(server, roomUid) == null) return noRoom();
            Map<String, Object> list = new LinkedHashMap<>();
            list.put("uid", uid);
            long now = System.currentTimeMillis();
            synchronized (state) {
                Map<Integer, Long> held = state.room(roomUid).guards.getOrDefault(uid, Collections.emptyMap());
                for (Object[] row : state.config.guardPackages) {
                    Long until = held.get((Integer) row[0]);
                    boolean open = until != null && until > now;
                    Map<String, Object> guard = new LinkedHashMap<>();
                    guard.put("id", row[0]);
                    guard.put("name", row[1]);
                    guard.put("simpleName", row[2]);
                    guard.put("openDay", row[3]);
                    guard.put("openGoldNum", row[4]);
                    guard.put("renewDay", row[5]);
                    guard.put("renewGoldNum", row[6]);
                    guard.put("goldGuard", row[7]);
                    guard.put("open", open);
                    guard.put("daysLeft", open ? ((until - now + 86_399_999L) / 86_400_000L) + "天" : "");
                    list.put(Boolean.TRUE.equals(row[7]) ? "goldGuard" : "silverGuard", guard);
                }
            }
            return ApiServer.Reply.ok(list);
        };
        server.route("/room/fm/guard/package", guardPackages);
        // A guard bought (opened, or renewed while held) for its gold; the packages as they stand after.
        server.route("/room/fm/guard/purchase", call -> {
            long uid = ApiServer.toLong(call.param("uid"));
            long roomUid = ApiServer.toLong(call.param("roomUid"));
            if (RoomRoutes.room(server, roomUid) == null) return noRoom();
            synchronized (state) {
                Object[] row = state.config.guardPackages.stream().filter(r -> r[0].equals((int) ApiServer.toLong(call.param("packageId")))).findFirst().orElse(null);
                if (row == null) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "守护不存在");
                Map<Integer, Long> held = state.room(roomUid).guards.computeIfAbsent(uid, k -> new LinkedHashMap<>());
                long now = System.currentTimeMillis();
                boolean renew = held.getOrDefault((Integer) row[0], 0L) > now;
                if (!RoomToolRoutes.spendGold(server, uid, (Integer) (renew ? row[6] : row[4]))) return ApiServer.Reply.fail(2103, "余额不足");
                held.put((Integer) row[0], (renew ? held.get((Integer) row[0]) : now) + (Integer) (renew ? row[5] : row[3]) * 86_400_000L);
            }
            return guardPackages.handle(call);
        });
        // The guard seats (0 and 1) of an FM room in guard mode (wheatPositionPattern 1) take its guards, owner and managers only.
        server.route("/room/fm/guard/user/position", call -> {
            long uid = ApiServer.toLong(call.param("targetUid"));
            long roomUid = ApiServer.toLong(call.param("roomUid"));
            RoomRoutes.Room room = RoomRoutes.room(server, roomUid);
            if (room == null) return noRoom();
            boolean valid;
            synchronized (room.extra) {
                valid = !Integer.valueOf(1).equals(room.extra.get("wheatPositionPattern"));
            }
            synchronized (state) {
                long now = System.currentTimeMillis();
                valid = valid || RoomToolRoutes.manages(server, roomUid, uid) || state.room(roomUid).guards.getOrDefault(uid, Collections.emptyMap()).values().stream().anyMatch(until -> until > now);
            }
            return ApiServer.Reply.ok(Collections.singletonMap("isValid", valid));
        });

        // FM PK (13) and FM carousel PK (25): the room's running cross-room PK, seen from the asking room; none: no data.
        server.route("/room/pk/cross/room/getRuning", call -> {
            long roomUid = ApiServer.toLong(call.param("roomUid"));
            if (RoomRoutes.room(server, roomUid) == null) return noRoom();
            long now = System.currentTimeMillis();
            synchronized (state) {
                for (CrossPk pk : state.pks) {
                    if (pk.roomUid != roomUid && pk.targetRoomUid != roomUid) continue;
                    RoomRoutes.Room mine = RoomRoutes.room(server, roomUid);
                    RoomRoutes.Room other = RoomRoutes.room(server, pk.roomUid == roomUid ? pk.targetRoomUid : pk.roomUid);
                    Map<String, Object> info = new LinkedHashMap<>();
                    info.put("pkId", pk.pkId);
                    info.put("roomUid", mine.uid);
                    info.put("roomId", mine.roomId);
                    info.put("roomTitle", mine.title);
                    info.put("roomAvatar", mine.avatar);
                    info.put("targetRoomUid", other == null ? 0 : other.uid);
                    info.put("targetRoomId", other == null ? 0 : other.roomId);
                    info.put("targetRoomTitle", other == null ? "" : other.title);
                    info.put("targetRoomAvatar", other == null ? "" : other.avatar);
                    info.put("beginTime", pk.beginTime);
                    info.put("duration", pk.durationMillis);
                    info.put("pkRemainTime", pk.beginTime + pk.durationMillis - now);
                    info.put("pkStarted", true);
                    info.put("pking", true);
                    info.put("punishing", false);
                    info.put("launchOperator", pk.roomUid);
                    info.put("rank", pk.rank);
                    info.putAll(crossScores(server, pk));
                    return ApiServer.Reply.ok(info);
                }
            }
            return ApiServer.Reply.ok(null, "当前没有PK");
        });

        // Cross-room PK: rooms to invite, invitations told to the other room's owner (IM 51/520),
        // refused (521) or cancelled (526), a PK begun (both rooms told 51/522), closed (524) or
        // ended at its time with its winner (523).
        server.route("/room/pk/cross/room/list", call -> {
            long roomUid = ApiServer.toLong(call.param("roomUid"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (RoomRoutes.Room room : RoomRoutes.rooms(server)) {
                if (room.uid == roomUid || !room.valid || crossPk(state, room.uid) != null) continue;
                rows.add(pkRoomRow(room, server.accounts.byUid(room.uid), 0));
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("rows", HomeRoutes.page(rows, (int) ApiServer.toLong(call.param("pageNumber")), (int) ApiServer.toLong(call.param("pageSize"))));
            return ApiServer.Reply.ok(result);
        });
        // Whether the room takes cross-room PK invites (set by its owner or a manager), rooms found by title or owner's ID, and the givers of a PK team (a room) by value.
        server.route("/room/pk/cross/room/get/invite/status", call -> {
            Map<String, Object> flags = new LinkedHashMap<>();
            synchronized (state) {
                RoomState room = state.room(ApiServer.toLong(call.param("roomUid")));
                flags.put("pkInviteFlag", room.pkInviteFlag);
                flags.put("temporaryPkInviteFlag", room.temporaryPkInviteFlag);
            }
            return ApiServer.Reply.ok(flags);
        });
        server.route("/room/pk/cross/room/set/invite/status", call -> {
            Accounts.Account caller = server.caller(call);
            if (caller == null) return needLogin();
            long roomUid = ApiServer.toLong(call.param("roomUid"));
            if (!RoomToolRoutes.manages(server, roomUid, caller.uid)) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "没有权限");
            synchronized (state) {
                state.room(roomUid).pkInviteFlag = Boolean.parseBoolean(call.param("pkInviteFlag"));
                state.room(roomUid).temporaryPkInviteFlag = Boolean.parseBoolean(call.param("temporaryPkInviteFlag"));
            }
            return ApiServer.Reply.ok(null);
        });
        server.route("/room/pk/cross/room/search/list", call -> {
            long roomUid = ApiServer.toLong(call.param("roomUid"));
            String text = call.param("searchText");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (RoomRoutes.Room room : RoomRoutes.rooms(server)) {
                Accounts.Account owner = server.accounts.byUid(room.uid);
                if (room.uid == roomUid || !room.valid || owner == null || text.isEmpty() || !room.title.contains(text) && !String.valueOf(owner.erbanNo).equals(text)) continue;
                rows.add(pkRoomRow(room, owner, 0));
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("rows", HomeRoutes.page(rows, (int) ApiServer.toLong(call.param("pageNumber")), (int) ApiServer.toLong(call.param("pageSize"))));
            return ApiServer.Reply.ok(result);
        });
        server.route("/room/pk/cross/room/send/gift/list", call -> {
            CrossPk pk;
            synchronized (state) {
                List<CrossPk> all = new ArrayList<>(state.pks);
                all.addAll(state.ended);
                pk = all.stream().filter(p -> p.pkId.equals(call.param("pkId"))).findFirst().orElse(null);
            }
            if (pk == null) return ApiServer.Reply.ok(new ArrayList<>());
            for (Object team : (List<?>) crossScores(server, pk).get("pkTeams")) {
                Map<?, ?> row = (Map<?, ?>) team;
                if (!row.get("teamId").equals(call.param("teamId"))) continue;
                return ApiServer.Reply.ok(HomeRoutes.page(new ArrayList<>((List<?>) row.get("pkTeamsContribute")), (int) ApiServer.toLong(call.param("pageNumber")), (int) ApiServer.toLong(call.param("pageSize"))));
            }
            return ApiServer.Reply.ok(new ArrayList<>());
        });
        // The room's PK records: the rooms it met in ended cross-room PKs, the latest first, with its result (1 won, 2 lost, 3 drew).
        server.route("/room/pk/cross/room/record", call -> {
            long roomUid = ApiServer.toLong(call.param("roomUid"));
            List<Map<String, Object>> rows = new ArrayList<>();
            synchronized (state) {
                for (CrossPk pk : state.ended) {
                    if (pk.roomUid != roomUid && pk.targetRoomUid != roomUid) continue;
                    RoomRoutes.Room room = RoomRoutes.room(server, pk.roomUid == roomUid ? pk.targetRoomUid : pk.roomUid);
                    Accounts.Account owner = room == null ? null : server.accounts.byUid(room.uid);
                    if (owner == null) continue;
                    rows.add(pkRoomRow(room, owner, pk.winner.isEmpty() ? 3 : pk.winner.equals(String.valueOf(roomUid)) ? 1 : 2));
                }
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("rows", HomeRoutes.page(rows, (int) ApiServer.toLong(call.param("pageNumber")), (int) ApiServer.toLong(call.param("pageSize"))));
            return ApiServer.Reply.ok(result);
        });
        server.route("/room/pk/cross/room/invite", call -> {
            Accounts.Account caller = server.caller(call);
            if (caller == null) return needLogin();
            long target = Boolean.parseBoolean(call.param("randomOneFlag")) ? 0 : ApiServer.toLong(call.param("targetRoomUid"));
            return invite(server, caller.uid, ApiServer.toLong(call.param("roomUid")), target, ApiServer.toLong(call.param("duration")));
        });
        server.route("/room/pk/cross/room/refuse/invite", call -> inviteAnswer(server, call, 521, "对方拒绝了你的PK邀请"));
        server.route("/room/pk/cross/room/cancel/invite", call -> inviteAnswer(server, call, 526, "对方取消了PK邀请"));
        server.route("/room/pk/cross/room/begin", call -> {
            Accounts.Account caller = server.caller(call);
            if (caller == null) return needLogin();
            // The app sends the two rooms in either order (RoomPkVm its own first, MultiRoomPkModel the inviter's): the accepter's is the one the caller manages.
            long inviter = ApiServer.toLong(call.param("roomUid"));
            long accepter = ApiServer.toLong(call.param("targetRoomUid"));
            if (RoomToolRoutes.manages(server, inviter, caller.uid)) {
                inviter = accepter;
                accepter = ApiServer.toLong(call.param("roomUid"));
            }
            if (RoomRoutes.room(server, inviter) == null || !RoomToolRoutes.manages(server, accepter, caller.uid)) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "没有权限");
            if (crossPk(state, inviter) != null || crossPk(state, accepter) != null) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "对方正在PK中");
            return ApiServer.Reply.ok(beginCross(server, state, inviter, accepter, ApiServer.toLong(call.param("duration")), Boolean.parseBoolean(call.param("isRank"))));
        });
        // Ranked PK: the owner's level from the experience of ranked PKs (a win 20, else 5); a
        // match pairs the room with one waiting (rankMatch), else the room waits.
        server.route("/room/pk/cross/rank/get/info", call -> {
            long uid = ApiServer.toLong(call.param("uid"));
            Map<String, Object> info;
            synchronized (state) {
                info = rankInfo(state.rankExperience.getOrDefault(uid, 0L));
                // The owner's rank stands in the season kept (seasonId 1) once a ranked PK gave her experience.
                info.put("initNewSeason", state.rankExperience.containsKey(uid));
            }
            return ApiServer.Reply.ok(info);
        });
        server.route("/room/pk/cross/rank/init/level", call -> ApiServer.Reply.ok(Collections.singletonMap("svg", "")));
        server.route("/room/pk/cross/rank/match", call -> {
            Accounts.Account caller = server.caller(call);
            if (caller == null) return needLogin();
            return rankMatch(server, caller.uid, ApiServer.toLong(call.param("roomUid")), ApiServer.toLong(call.param("duration")));
        });
        server.route("/room/pk/cross/rank/cancel/match", call -> {
            long roomUid = ApiServer.toLong(call.param("roomUid"));
            synchronized (state) {
                state.rankQueue.removeIf(w -> w[0] == roomUid);
            }
            return ApiServer.Reply.ok("");
        });
        server.route("/room/pk/cross/rank/refuse/match", call -> ApiServer.Reply.ok(""));
        server.route("/room/pk/cross/rank/support", call -> {
            if (crossPk(state, ApiServer.toLong(call.param("roomUid"))) == null) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "当前没有PK");
            return ApiServer.Reply.ok("");
        });
        server.route("/room/pk/cross/room/force/close", call -> {
            Accounts.Account caller = server.caller(call);
            if (caller == null) return needLogin();
            long roomUid = ApiServer.toLong(call.param("roomUid"));
            if (!RoomToolRoutes.manages(server, roomUid, caller.uid)) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "没有权限");
            CrossPk pk = crossPk(state, roomUid);
            if (pk == null) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "当前没有PK");
            endCrossPk(server, state, pk, 524);
            return ApiServer.Reply.ok(null);
        });
        // The user on a room's host seat (-1), whom the other room's PK bar shows (uid 0: the seat is empty).
        server.route("/room/owner", call -> {
            long roomUid = ApiServer.toLong(call.param("roomUid"));
            if (RoomRoutes.room(server, roomUid) == null) return noRoom();
            Accounts.Account host = server.accounts.byUid(RoomRoutes.seated(server, roomUid, -1));
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("uid", host == null ? 0 : host.uid);
            user.put("nick", host == null ? "" : host.nick);
            user.put("avatar", host == null ? "" : host.avatar);
            user.put("gender", String.valueOf(host == null ? 0 : host.gender));
            user.put("erbanNo", String.valueOf(host == null ? 0 : host.erbanNo));
            user.put("state", host != null);
            return ApiServer.Reply.ok(user);
        });
        // Whether a room plays the voice of the room it is in a PK with (its owner's choice, saveIsPullOtherRoomStream; the room's info says it too).
        server.route("/room/queryOtherRoomStream", call -> {
            RoomRoutes.Room room = RoomRoutes.room(server, ApiServer.toLong(call.param("roomUid")));
            if (room == null) return noRoom();
            synchronized (room.extra) {
                return ApiServer.Reply.ok(Boolean.TRUE.equals(room.extra.get("pullOtherRoomStream")));
            }
        });
        server.route("/room/saveIsPullOtherRoomStream", call -> {
            Accounts.Account caller = server.caller(call);
            if (caller == null) return needLogin();
            long roomUid = ApiServer.toLong(call.param("roomUid"));
            if (RoomRoutes.room(server, roomUid) == null) return noRoom();
            if (!RoomToolRoutes.manages(server, roomUid, caller.uid)) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "没有权限");
            boolean pull = Boolean.parseBoolean(call.param("flag"));
            RoomRoutes.setInfo(server, RoomRoutes.room(server, roomUid), "pullOtherRoomStream", pull);
            // The other room learns whether its voice is heard (51/5399).
            long other = crossPkWith(server, roomUid);
            if (other != 0) RoomRoutes.tellChatRoom(RoomRoutes.room(server, other), 51, 5399, Collections.singletonMap("state", pull));
            return ApiServer.Reply.ok(null);
        });
        RoomRoutes.every(server, live -> {
            List<CrossPk> ended = new ArrayList<>(), results = new ArrayList<>();
            long now = System.currentTimeMillis();
            synchronized (state) {
                // A ranked PK's time up tells its result and punishes; its punishment's end (any other PK's time) ends it.
                for (CrossPk pk : state.pks) {
                    if (pk.punishEnd > 0 ? pk.punishEnd <= now : pk.beginTime + pk.durationMillis <= now) (pk.rank && pk.punishEnd == 0 ? results : ended).add(pk);
                }
            }
            for (CrossPk pk : results) rankResult(live, state, pk);
            for (CrossPk pk : ended) endCrossPk(live, state, pk, 523);
        });

        // Movie room (7): the playback state (nothing playing: an empty url) and the queue, paged.
        server.route("/video/sync", call -> {
            long roomUid = ApiServer.toLong(call.param("roomUid"));
            if (RoomRoutes.room(server, roomUid) == null) return noRoom();
            synchronized (state) {
                RoomState room = state.room(roomUid);
                Map<String, Object> sync = new LinkedHashMap<>();
                sync.put("tid", 0);
                sync.put("currentIndex", 0);
                sync.put("url", "");
                sync.put("title", "");
                sync.put("playRate", 0);
                sync.put("playedTime", 0);
                sync.put("uploadTimestamp", room.uploadAt / 1000);
                for (int i = 0; i < room.movies.size(); i++) {
                    Map<String, Object> movie = room.movies.get(i);
                    if ((int) movie.get("tid") != room.playingTid) continue;
                    long played = room.playedSeconds + (long) ((System.currentTimeMillis() - room.uploadAt) / 1000 * room.rate);
                    sync.put("tid", room.playingTid);
                    sync.put("currentIndex", i);
                    sync.put("url", movie.get("url"));
                    sync.put("title", movie.get("title"));
                    sync.put("playRate", room.rate);
                    sync.put("playedTime", Math.min(played, (int) movie.get("duration")));
                }
                return ApiServer.Reply.ok(sync);
            }
        });
        // A manager's play, pause, seek or switch (the movie by tid, its offset in seconds, the rate, 0 paused), which /video/sync answers.
        server.route("/video/upload", call -> {
            Accounts.Account caller = server.caller(call);
            if (caller == null) return needLogin();
            long roomUid = ApiServer.toLong(call.param("roomUid"));
            if (RoomRoutes.room(server, roomUid) == null) return noRoom();
            if (!RoomToolRoutes.manages(server, roomUid, caller.uid)) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "没有权限");
            synchronized (state) {
                RoomState room = state.room(roomUid);
                room.playingTid = (int) ApiServer.toLong(call.param("tid"));
                room.playedSeconds = ApiServer.toLong(call.param("offset"));
                room.rate = Float.parseFloat(call.param("rate").isEmpty() ? "0" : call.param("rate"));
                room.uploadAt = System.currentTimeMillis();
            }
            return ApiServer.Reply.ok("");
        });
        // A manager takes a movie off the room's queue (deleted, or ended); the one playing leaves nothing playing.
        server.route("/video/task/del", call -> {
            Accounts.Account caller = server.caller(call);
            if (caller == null) return needLogin();
            long roomUid = ApiServer.toLong(call.param("roomUid"));
            if (RoomRoutes.room(server, roomUid) == null) return noRoom();
            if (!RoomToolRoutes.manages(server, roomUid, caller.uid)) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "没有权限");
            int tid = (int) ApiServer.toLong(call.param("tid"));
            synchronized (state) {
                RoomState room = state.room(roomUid);
                room.movies.removeIf(movie -> (int) movie.get("tid") == tid);
                if (room.playingTid == tid) room.playingTid = 0;
            }
            return ApiServer.Reply.ok("");
        });
        server.route("/video/task/list", call -> {
            long roomUid = ApiServer.toLong(call.param("roomUid"));
            if (RoomRoutes.room(server, roomUid) == null) return noRoom();
            List<Map<String, Object>> movies = new ArrayList<>();
            synchronized (state) {
                RoomState room = state.room(roomUid);
                for (Map<String, Object> movie : room.movies) {
                    Map<String, Object> item = new LinkedHashMap<>(movie);
                    item.put("playing", (int) movie.get("tid") == room.playingTid);
                    movies.add(item);
                }
            }
            return ApiServer.Reply.ok(HomeRoutes.page(movies, (int) ApiServer.toLong(call.param("pageNum")), (int) ApiServer.toLong(call.param("pageSize"))));
        });

        // The movie room's library (AddVideoActivity): categories, a category's movies, a search by title; a movie added to the room's queue.
        server.route("/video/category/list", call -> {
            List<Map<String, Object>> tabs = new ArrayList<>();
            synchronized (state.config.videoCategories) {
                for (Object[] row : state.config.videoCategories) {
                    Map<String, Object> tab = new LinkedHashMap<>();
                    tab.put("cid", row[0]);
                    tab.put("name", row[1]);
                    tabs.add(tab);
                }
            }
            return ApiServer.Reply.ok(tabs);
        });
        server.route("/video/get", call -> ApiServer.Reply.ok(videos(server, state, row -> row[1].equals((int) ApiServer.toLong(call.param("cid"))), call)));
        server.route("/video/search", call -> ApiServer.Reply.ok(videos(server, state, row -> !call.param("keyword").isEmpty() && ((String) row[2]).contains(call.param("keyword")), call)));
        server.route("/video/task/add", call -> {
            long roomUid = ApiServer.toLong(call.param("roomUid"));
            if (RoomRoutes.room(server, roomUid) == null) return noRoom();
            if (!RoomToolRoutes.manages(server, roomUid, ApiServer.toLong(call.param("uid")))) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "没有权限");
            Object[] video = state.config.videos.stream().filter(row -> row[0].equals((int) ApiServer.toLong(call.param("vid")))).findFirst().orElse(null);
            if (video == null) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "影片不存在");
            int tid = addMovie(server, roomUid, (String) video[2], (String) video[3], (Integer) video[4]);
            synchronized (state) {
                return ApiServer.Reply.ok(state.room(roomUid).movies.stream().filter(m -> (int) m.get("tid") == tid).findFirst().orElse(null), "添加成功");
            }
        });

        // Video chat (14): the seated users with their camera on (the room's videoInfos) or off; an invite to
        // turn it on (86/861 to the seated user), taken or refused; its end, pause and restart, told to the room.
        server.route("/room/live/video/mic/info", call -> {
            RoomRoutes.Room room = RoomRoutes.room(server, ApiServer.toLong(call.param("roomUid")));
            if (room == null) return noRoom();
            List<Long> live = videoUids(room);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("liveUsers", new ArrayList<>());
            info.put("noLiveUsers", new ArrayList<>());
            for (int position = -1; position < 8; position++) {
                Accounts.Account user = server.accounts.byUid(RoomRoutes.seated(server, room.uid, position));
                if (user == null) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("uid", user.uid);
                row.put("nick", user.nick);
                row.put("avatar", user.avatar);
                row.put("gender", user.gender);
                row.put("position", position);
                ((List<Object>) info.get(live.contains(user.uid) ? "liveUsers" : "noLiveUsers")).add(row);
            }
            return ApiServer.Reply.ok(info);
        });
        server.route("/room/live/video/invite", call -> {
            long roomUid = ApiServer.toLong(call.param("roomUid"));
            if (RoomRoutes.room(server, roomUid) == null) return noRoom();
            if (!RoomToolRoutes.manages(server, roomUid, ApiServer.toLong(call.param("uid")))) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "没有权限");
            MomentRoutes.tell(ApiServer.toLong(call.param("targetUid")), ApiServer.toLong(call.param("uid")), 86, 861, Collections.singletonMap("roomUid", roomUid));
            return ApiServer.Reply.ok("邀请成功");
        });
        server.route("/room/live/video/invite/processing", call -> {
            if (!Boolean.parseBoolean(call.param("isAgree"))) return ApiServer.Reply.ok("");
            return setVideo(server, call, ApiServer.toLong(call.param("targetUid")), 1);
        });
        server.route("/room/live/video/end", call -> setVideo(server, call, ApiServer.toLong(call.param("targetUid")), 0));
        server.route("/room/live/video/suspend", call -> setVideo(server, call, ApiServer.toLong(call.param("targetUid")), 2));
        server.route("/room/live/video/restart", call -> setVideo(server, call, ApiServer.toLong(call.param("targetUid")), 1));

        // Game rooms: how long the room waits for players (ten minutes more each time the wait is kept).
        server.route("/room/game/keepWaitingGame", call -> {
            synchronized (state) {
                RoomState room = state.room(ApiServer.toLong(call.param("roomUid")));
                room.gameOverTime = System.currentTimeMillis() + 10 * 60 * 1000L;
                return ApiServer.Reply.ok(room.gameOverTime);
            }
        });
        server.route("/room/game/overTime", call -> {
            synchronized (state) {
                return ApiServer.Reply.ok(state.room(ApiServer.toLong(call.param("roomUid"))).gameOverTime);
            }
        });

        // Party room: the one choosing songs (status 1, or none), told to the room; the seated users whose contact a gift unlocks, and an unlocked contact.
        server.route("/room/chooseSong", call -> {
            RoomRoutes.Room room = RoomRoutes.room(server, ApiServer.toLong(call.param("roomUid")));
            if (room == null) return noRoom();
            Accounts.Account user = server.accounts.byUid(ApiServer.toLong(call.param("uid")));
            RoomRoutes.setInfo(server, room, "chooseSong", "1".equals(call.param("status")) && user != null ? Map.of("uid", user.uid, "nick", user.nick) : null);
            return ApiServer.Reply.ok("");
        });
        server.route("/room/vx/unlockList", call -> {
            long me = ApiServer.toLong(call.param("uid"));
            RoomRoutes.Room room = RoomRoutes.room(server, ApiServer.toLong(call.param("roomUid")));
            if (room == null) return noRoom();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int position = 0; position < 8; position++) {
                Accounts.Account user = server.accounts.byUid(RoomRoutes.seated(server, room.uid, position));
                if (user == null || user.extra.get("exclusiveVx") == null) continue;
                Map<String, Object> row = vxRow(user, position);
                row.put("gift", WalletRoutes.giftInfo(server, WalletRoutes.GIFTS[0]));
                row.put("status", vxUnlocked(room, me, user.uid) ? 1 : 0);
                rows.add(row);
            }
            return ApiServer.Reply.ok(Collections.singletonMap("rows", rows));
        });
        server.route("/room/vx/get", call -> {
            RoomRoutes.Room room = RoomRoutes.room(server, ApiServer.toLong(call.param("roomUid")));
            Accounts.Account target = server.accounts.byUid(ApiServer.toLong(call.param("targetUid")));
            if (room == null || target == null) return noRoom();
            if (!vxUnlocked(room, ApiServer.toLong(call.param("uid")), target.uid)) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "请先送礼解锁");
            return ApiServer.Reply.ok(target.extra.getOrDefault("exclusiveVx", ""));
        });

        // KTV (19): the chart tags of the place asked for (no place: the KTV room's, 1).
        server.route("/ktv/top/tagList", call -> {
            long place = ApiServer.toLong(call.param("placeType"));
            if (place == 0) place = 1;
            List<Map<String, Object>> tags = new ArrayList<>();
            synchronized (state.config.ktvTags) {
                for (Object[] row : state.config.ktvTags) {
                    for (int p : (int[]) row[2]) {
                        if (p != place) continue;
                        Map<String, Object> tag = new LinkedHashMap<>();
                        tag.put("topId", row[0]);
                        tag.put("topName", row[1]);
                        tags.add(tag);
                    }
                }
            }
            return ApiServer.Reply.ok(tags);
        });

        // Its songs: a chart's, or those whose name or singer has the words searched (kept as the
        // user's searches), each chose when the room's queue holds it.
        server.route("/ktv/top/list", call -> {
            List<Map<String, Object>> songs = new ArrayList<>();
            synchronized (state) {
                RoomState room = state.room(ApiServer.toLong(call.param("roomUid")));
                for (Object[] row : state.config.ktvSongs) if (row[5].equals(call.param("topId"))) songs.add(ktvSong(room, row));
            }
            return ApiServer.Reply.ok(HomeRoutes.page(songs, (int) ApiServer.toLong(call.param("page")), (int) ApiServer.toLong(call.param("pageSize"))));
        });
        server.route("/ktv/search/song/list", call -> {
            Accounts.Account caller = server.caller(call);
            if (caller == null) return needLogin();
            String words = call.param("keyword");
            List<Map<String, Object>> songs = new ArrayList<>();
            synchronized (state) {
                List<String> searches = state.ktvSearches.computeIfAbsent(caller.uid, k -> new ArrayList<>());
                searches.remove(words);
                if (!words.isEmpty()) searches.add(0, words);
                RoomState room = state.room(ApiServer.toLong(call.param("roomUid")));
                for (Object[] row : state.config.ktvSongs) {
                    if (((String) row[2]).contains(words) || ((String) row[3]).contains(words)) songs.add(ktvSong(room, row));
                }
            }
            return ApiServer.Reply.ok(HomeRoutes.page(songs, (int) ApiServer.toLong(call.param("page")), 0));
        });
        server.route("/ktv/search/history", call -> {
            Accounts.Account caller = server.caller(call);
            if (caller == null) return needLogin();
            synchronized (state) {
                return ApiServer.Reply.ok(new ArrayList<>(state.ktvSearches.getOrDefault(caller.uid, Collections.emptyList())));
            }
        });
        server.route("/ktv/clear/search/history", call -> {
            Accounts.Account caller = server.caller(call);
            if (caller == null) return needLogin();
            synchronized (state) {
                state.ktvSearches.remove(caller.uid);
            }
            return ApiServer.Reply.ok("");
        });
        // The room's queue: a member inside orders a song (told to the room, 1200/1201); the first
        // is sung, until skipped (1202, to its singer's sung songs); the orderer or a manager
        // removes a song (1204) or sets it next (1203).
        server.route("/ktv/choose/song", call -> {
            Accounts.Account caller = server.caller(call);
            if (caller == null) return needLogin();
            return orderKtvSong(server, ApiServer.toLong(call.param("roomUid")), caller.uid, call.param("zgSongId"));
        });
        server.route("/ktv/song/choseList", call -> {
            synchronized (state) {
                List<Map<String, Object>> queue = new ArrayList<>(state.room(ApiServer.toLong(call.param("roomUid"))).ktvQueue);
                return ApiServer.Reply.ok(HomeRoutes.page(queue, (int) ApiServer.toLong(call.param("pageNum")), (int) ApiServer.toLong(call.param("pageSize"))));
            }
        });
        // The room's queued songs whose singer shared their tokens (KTV room, after its chat room logs in again).
        server.route("/ktv/query/downLoad/songList", call -> {
            List<Map<String, Object>> songs = new ArrayList<>();
            synchronized (state) {
                for (Map<String, Object> song : state.room(ApiServer.toLong(call.param("roomUid"))).ktvQueue) {
                    if (song.get("shareToken") == null) continue;
                    Map<String, Object> row = new LinkedHashMap<>();
                    for (String key : new String[]{"songId", "zgSongId", "shareToken", "krcToken", "resourceId"}) row.put(key, song.get(key));
                    songs.add(row);
                }
            }
            return ApiServer.Reply.ok(songs);
        });
        server.route("/ktv/song/sungList", call -> {
            List<Map<String, Object>> songs = new ArrayList<>();
            synchronized (state) {
                RoomState room = state.room(ApiServer.toLong(call.param("roomUid")));
                for (Map<String, Object> sung : room.ktvSung.getOrDefault(ApiServer.toLong(call.param("uid")), Collections.emptyList())) {
                    Map<String, Object> song = new LinkedHashMap<>(sung);
                    song.put("chose", ktvQueued(room, (String) sung.get("songId")) != null);
                    songs.add(song);
                }
            }
            return ApiServer.Reply.ok(HomeRoutes.page(songs, (int) ApiServer.toLong(call.param("pageNum")), (int) ApiServer.toLong(call.param("pageSize"))));
        });
        server.route("/ktv/skip/song", call -> ktvMove(server, state, call, 1202));
        server.route("/ktv/remove/song", call -> ktvMove(server, state, call, 1204));
        server.route("/ktv/setTop/song", call -> ktvMove(server, state, call, 1203));
        // The singer tells the room when the song sung starts (1206), and its pause, resume,
        // original or accompaniment (types 1-4: 1209-1212; the queue keeps originPlay).
        server.route("/ktv/broadcast/song", call -> {
            if (server.caller(call) == null) return needLogin();
            RoomRoutes.Room room = RoomRoutes.room(server, ApiServer.toLong(call.param("roomUid")));
            if (room == null) return noRoom();
            Map<String, Object> start = new LinkedHashMap<>();
            synchronized (state) {
                List<Map<String, Object>> queue = state.room(room.uid).ktvQueue;
                if (queue.isEmpty() || !queue.get(0).get("zgSongId").equals(call.param("zgSongId"))) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "歌曲不存在");
                start.put("songId", queue.get(0).get("songId"));
            }
            start.put("zgSongId", call.param("zgSongId"));
            start.put("startTime", ApiServer.toLong(call.param("startTime")));
            RoomRoutes.tellChatRoom(room, 1200, 1206, start);
            return ApiServer.Reply.ok("");
        });
        server.route("/ktv/broadcast/song/change", call -> {
            Accounts.Account caller = server.caller(call);
            if (caller == null) return needLogin();
            RoomRoutes.Room room = RoomRoutes.room(server, ApiServer.toLong(call.param("roomUid")));
            if (room == null) return noRoom();
            int type = (int) ApiServer.toLong(call.param("type"));
            Map<String, Object> change = new LinkedHashMap<>();
            synchronized (state) {
                Map<String, Object> song = ktvQueued(state.room(room.uid), call.param("songId"));
                if (song == null || type < 1 || type > 4) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "歌曲不存在");
                if (type > 2) song.put("originPlay", type == 3);
                for (String key : new String[]{"songId", "songName", "zgSongId"}) change.put(key, song.get(key));
            }
            change.put("uid", caller.uid);
            change.put("optNick", caller.nick);
            change.put("time", ApiServer.toLong(call.param("time")));
            RoomRoutes.tellChatRoom(room, 1200, 1208 + type, change);
            return ApiServer.Reply.ok("");
        });

        // Auction (23): the gifts that can be auctioned, as sold now.
        server.route("/gift/bid/list", call -> {
            List<Map<String, Object>> gifts = new ArrayList<>();
            synchronized (state.config.auctionGiftIds) {
                for (int id : state.config.auctionGiftIds) {
                    Map<String, Object> gift = gift(server, id);
                    if (gift == null) continue;
                    gift.put("banner", false);
                    gifts.add(gift);
                }
            }
            return ApiServer.Reply.ok(gifts);
        });

        // Werewolf (29), by the room's IM id: the game (not started: who prepared; started: its
        // day, roles), its moves (lrs), the goods' prices, the quick messages.
        server.route("/lrs/game/info", call -> {
            RoomRoutes.Room found = byRoomId(server, ApiServer.toLong(call.param("roomId")));
            if (found == null) return noRoom();
            synchronized (state) {
                RoomState room = state.room(found.uid);
                Map<String, Object> game = new LinkedHashMap<>();
                game.put("days", room.lrsDays);
                game.put("isDark", room.lrsDark);
                game.put("gameStatus", room.lrsStarted ? 1 : 0);
                game.put("prepares", lrsPrepares(room, found));
                game.put("roles", new LinkedHashMap<>(room.roles));
                return ApiServer.Reply.ok(game);
            }
        });
        for (String action : new String[]{"prepare", "un/prepare", "start/game", "werewolf/vote/change", "werewolf/vote", "check/identity",
                "hunter/kill", "over/speak", "over/last/words", "all/vote", "game/over", "buy/werewolf", "buy/seer", "buy/ymk"}) {
            server.route("/lrs/" + action, call -> lrs(server, state, call, action));
        }
        server.route("/lrs/goods/info", call -> {
            if (byRoomId(server, ApiServer.toLong(call.param("roomId"))) == null) return noRoom();
            Map<String, Object> goods = new LinkedHashMap<>();
            goods.put("werewolf", state.config.werewolfPrice);
            goods.put("ymk", state.config.ymkPrice);
            goods.put("seer", state.config.seerPrice);
            return ApiServer.Reply.ok(goods);
        });
        server.route("/lrs/quick/message", call -> {
            if (byRoomId(server, ApiServer.toLong(call.param("roomId"))) == null) return noRoom();
            synchronized (state.config.werewolfQuickMessages) {
                return ApiServer.Reply.ok(new ArrayList<>(state.config.werewolfQuickMessages));
            }
        });
        server.route("/chat/msg/item/get", call -> {
            List<Object> list = new ArrayList<>();
            String tag = call.param("tag");
            int limit = (int) ApiServer.toLong(call.param("limit"));
            synchronized (state.config.quickMessages) {
                for (Object[] m : state.config.quickMessages) {
                    if (list.size() >= limit) break;
                    if (!String.valueOf(m[1]).equals(call.param("type")) || !String.valueOf(m[2]).equals(call.param("pos"))) continue;
                    if (!tag.isEmpty() && m[3] != null && !m[3].equals(tag)) continue;
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("id", m[0]);
                    item.put("content", m[4]);
                    list.add(item);
                }
            }
            return ApiServer.Reply.ok(list);
        });

        // Blind date (4): the latest intimate pair bound in the room (none yet: both sides empty).
        server.route("/intimateFriend/room/latestOne", call -> {
            long roomUid = ApiServer.toLong(call.param("roomUid"));
            if (RoomRoutes.room(server, roomUid) == null) return noRoom();
            long[] pair;
            synchronized (state) {
                RoomState room = state.room(roomUid);
                pair = new long[]{room.pairLeft, room.pairRight};
            }
            Map<String, Object> latest = new LinkedHashMap<>();
            String[] sides = {"l", "r"};
            for (int i = 0; i < 2; i++) {
                Accounts.Account account = server.accounts.byUid(pair[i]);
                if (account == null) continue;
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("uid", account.uid);
                item.put("nick", account.nick);
                item.put("headPicUrl", account.avatar);
                latest.put(sides[i], item);
            }
            return ApiServer.Reply.ok(latest);
        });

        // Blind date (4): whom the host took onto a seat leave the wait list; the host steps the
        // round (the room info's datingProcessState: 5 self intro, 6 exchange, 7 game, 3 heart
        // choice, 4 publish, 2 ended); each guest's heart choice is kept on the seat (isChosen 2
        // choosing, 1 chosen, 0 none; relationMicPosition; isPub once the host publishes it), a
        // mutual choice told (45/451) and offered to the pair to bind (95/951), bound when both agree.
        server.route("/room/dating/signup/comfirmation", call -> {
            RoomRoutes.Room room = datingHost(server, call);
            if (room == null) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "没有权限");
            for (String uid : call.param("uids").split(",")) if (!uid.isEmpty()) signUp(server, state, room, ApiServer.toLong(uid), false);
            return ApiServer.Reply.ok("");
        });
        server.route("/room/dating/selfintro", call -> dating(server, call, 5));
        server.route("/room/dating/standard", call -> dating(server, call, 6));
        server.route("/room/dating/qa", call -> dating(server, call, 7));
        server.route("/room/dating/choose/lover/start", call -> dating(server, call, 3));
        server.route("/room/dating/publish/finished", call -> dating(server, call, 4));
        server.route("/room/dating/end/v2", call -> dating(server, call, 2));
        server.route("/room/dating/choose/lover", call -> {
            Accounts.Account caller = server.caller(call);
            if (caller == null) return needLogin();
            RoomRoutes.Room room = RoomRoutes.room(server, ApiServer.toLong(call.param("roomUid")));
            int mine = (int) ApiServer.toLong(call.param("myMicPosition"));
            if (room == null || RoomRoutes.seated(server, room.uid, mine) != caller.uid) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "不在麦上");
            boolean chose = !call.param("loverUid").isEmpty();
            RoomRoutes.setMic(server, room, mine, "relationMicPosition", chose ? (int) ApiServer.toLong(call.param("loverMicPosition")) : 0);
            RoomRoutes.setMic(server, room, mine, "isChosen", chose ? 1 : 0);
            return ApiServer.Reply.ok("");
        });
        server.route("/room/dating/publish/result", call -> {
            RoomRoutes.Room room = datingHost(server, call);
            if (room == null) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "没有权限");
            publishHeart(server, room, (int) ApiServer.toLong(call.param("micPosition")));
            return ApiServer.Reply.ok("");
        });
        server.route("/room/dating/publish/all/result", call -> {
            RoomRoutes.Room room = datingHost(server, call);
            if (room == null) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "没有权限");
            for (int position = 0; position < 8; position++) if (datingMic(room, position, "isChosen") == 1) publishHeart(server, room, position);
            return ApiServer.Reply.ok("");
        });
        server.route("/intimateFriend/room/operAlert", call -> {
            Accounts.Account caller = server.caller(call);
            if (caller == null) return needLogin();
            String[] key = call.param("uidKey").split("_");
            if (key.length != 3 || (ApiServer.toLong(key[1]) != caller.uid && ApiServer.toLong(key[2]) != caller.uid)) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "绑定已失效");
            boolean both;
            synchronized (state) {
                java.util.Set<Long> agreed = state.bindAgreed.computeIfAbsent(call.param("uidKey"), k -> new java.util.HashSet<>());
                if ("1".equals(call.param("status"))) agreed.add(caller.uid); else state.bindAgreed.remove(call.param("uidKey"));
                both = agreed.size() == 2;
            }
            if (both) bindPair(server, ApiServer.toLong(key[0]), ApiServer.toLong(key[1]), ApiServer.toLong(key[2]));
            return ApiServer.Reply.ok(null);
        });

        // Every room: its activities (icons, and pop-ups of the ad place asked for), the members
        // muted in it, and the entry callback.
        server.route("/activity/manager/list", call -> {
            long roomUid = ApiServer.toLong(call.param("roomUid"));
            List<Map<String, Object>> icons = new ArrayList<>();
            synchronized (state.config.activityIcons) {
                for (Object[] row : state.config.activityIcons) {
                    if (((Number) row[0]).longValue() != 0 && ((Number) row[0]).longValue() != roomUid) continue;
                    Map<String, Object> icon = new LinkedHashMap<>();
                    icon.put("icon", row[1]);
                    icon.put("url", row[2]);
                    icons.add(icon);
                }
            }
            return ApiServer.Reply.ok(icons);
        });
        server.route("/activity/query", call -> {
            long roomUid = ApiServer.toLong(call.param("roomUid"));
            long type = ApiServer.toLong(call.param("type"));
            List<Map<String, Object>> dialogs = new ArrayList<>();
            synchronized (state.config.activityDialogs) {
                for (Object[] row : state.config.activityDialogs) {
                    if (((Number) row[0]).longValue() != 0 && ((Number) row[0]).longValue() != roomUid) continue;
                    if (((Number) row[1]).longValue() != type) continue;
                    Map<String, Object> dialog = new LinkedHashMap<>();
                    dialog.put("alertWinPic", row[2]);
                    dialog.put("skipUrl", row[3]);
                    dialogs.add(dialog);
                }
            }
            return ApiServer.Reply.ok(dialogs);
        });
        server.route("/room/mute/list", call -> {
            long roomUid = ApiServer.toLong(call.param("roomUid"));
            if (RoomRoutes.room(server, roomUid) == null) return noRoom();
            List<Map<String, Object>> muted = new ArrayList<>();
            for (Long uid : RoomToolRoutes.muted(server, roomUid)) {
                Accounts.Account account = server.accounts.byUid(uid);
                if (account == null) continue;
                Map<String, Object> member = new LinkedHashMap<>();
                member.put("uid", String.valueOf(account.uid));
                member.put("role", 0);
                member.put("nick", account.nick);
                member.put("avatar", account.avatar);
                member.put("erbanNo", String.valueOf(account.erbanNo));
                muted.add(member);
            }
            return ApiServer.Reply.ok(HomeRoutes.page(muted, (int) ApiServer.toLong(call.param("page")), (int) ApiServer.toLong(call.param("pageSize"))));
        });
        server.route("/userroom/callback", call -> {
            Accounts.Account caller = server.caller(call);
            if (caller == null || caller.uid != ApiServer.toLong(call.param("uid"))) return needLogin();
            long roomUid = ApiServer.toLong(call.param("roomUid"));
            RoomRoutes.Room room = RoomRoutes.room(server, roomUid);
            if (room == null) return noRoom();
            if (!room.inside.contains(caller.uid)) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "不在房间内");
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("uid", caller.uid);
            entry.put("source", ApiServer.toLong(call.param("source")));
            entry.put("type", ApiServer.toLong(call.param("type")));
            entry.put("refValue", call.param("refValue"));
            entry.put("time", System.currentTimeMillis());
            synchronized (state) {
                state.room(roomUid).callbacks.add(entry);
            }
            // Who enters driving a worn car: the room is told (65/651, RoomNewCarIn), which shows the car.
            Map<String, Object> worn = new LinkedHashMap<>();
            WalletRoutes.putWorn(server, caller.uid, worn);
            if (worn.containsKey("mCarInfo")) {
                Map<String, Object> in = new LinkedHashMap<>();
                in.put("uid", String.valueOf(caller.uid));
                in.put("nick", caller.nick);
                in.put("avatar", caller.avatar);
                in.put("carport", worn.get("mCarInfo"));
                RoomRoutes.tellChatRoom(room, 65, 651, in);
            }
            return ApiServer.Reply.ok("");
        });
    }

    /** The running cross-room PK the room (owner uid) is in, or null. */
    private static CrossPk crossPk(State state, long roomUid) {
        synchronized (state) {
            for (CrossPk pk : state.pks) if (pk.roomUid == roomUid || pk.targetRoomUid == roomUid) return pk;
            return null;
        }
    }

    /** The two rooms' teams (pkTeams), each scored by the gold value of the gifts sent in its room since the PK began, and the winner (none on a tie). */
    private static Map<String, Object> crossScores(ApiServer server, CrossPk pk) {
        List<Map<String, Object>> teams = new ArrayList<>();
        long[] scores = new long[2];
        long[] rooms = {pk.roomUid, pk.targetRoomUid};
        for (int i = 0; i < 2; i++) {
            RoomRoutes.Room room = RoomRoutes.room(server, rooms[i]);
            Map<Long, Long> senders = new LinkedHashMap<>();
            synchronized (room.gifts) {
                for (Map<String, Object> gift : room.gifts) {
                    long time = (Long) gift.get("time");
                    if (time >= pk.beginTime && time <= pk.beginTime + pk.durationMillis) {
                        scores[i] += (Long) gift.get("value");
                        senders.merge((Long) gift.get("uid"), (Long) gift.get("value"), Long::sum);
                    }
                }
            }
            // The team's contributors (the FM PK bar's avatars), the highest giver first.
            List<Map<String, Object>> contribute = new ArrayList<>();
            senders.entrySet().stream().sorted((a, b) -> Long.compare(b.getValue(), a.getValue())).forEach(e -> {
                Accounts.Account giver = server.accounts.byUid(e.getKey());
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("uid", e.getKey());
                row.put("nick", giver == null ? "" : giver.nick);
                row.put("avatar", giver == null ? "" : giver.avatar);
                row.put("pkValPoint", e.getValue());
                contribute.add(row);
            });
            Map<String, Object> team = new LinkedHashMap<>();
            team.put("teamId", String.valueOf(rooms[i]));
            team.put("roomUid", rooms[i]);
            team.put("score", scores[i]);
            team.put("teamType", i + 1);
            team.put("pkTeamsContribute", contribute);
            team.put("pkTeamsContributeNum", contribute.size());
            // The room's owner, whom the ranked result shows for the team.
            Accounts.Account owner = server.accounts.byUid(rooms[i]);
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("uid", rooms[i]);
            user.put("nick", owner == null ? "" : owner.nick);
            user.put("avatar", owner == null ? "" : owner.avatar);
            user.put("roomAvatar", room.avatar);
            user.put("roomTitle", room.title);
            team.put("teamUser", user);
            teams.add(team);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("pkTeams", teams);
        result.put("winner", scores[0] == scores[1] ? "" : String.valueOf(scores[0] > scores[1] ? rooms[0] : rooms[1]));
        return result;
    }

    /** The PK as MultiRoomPkInfo seen from one of its rooms. */
    private static Map<String, Object> crossInfo(ApiServer server, CrossPk pk, long roomUid) {
        RoomRoutes.Room mine = RoomRoutes.room(server, roomUid);
        RoomRoutes.Room other = RoomRoutes.room(server, pk.roomUid == roomUid ? pk.targetRoomUid : pk.roomUid);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("pkId", pk.pkId);
        info.put("roomUid", mine.uid);
        info.put("roomAvatar", mine.avatar);
        info.put("roomTitle", mine.title);
        info.put("targetRoomUid", other.uid);
        info.put("targetRoomAvatar", other.avatar);
        info.put("targetRoomTitle", other.title);
        info.put("beginTime", pk.beginTime);
        info.put("duration", pk.durationMillis);
        info.put("pkRemainTime", Math.max(0, pk.beginTime + pk.durationMillis - System.currentTimeMillis()));
        info.put("pkStarted", true);
        info.put("pking", true);
        info.put("launchOperator", pk.roomUid);
        info.put("rank", pk.rank);
        info.putAll(crossScores(server, pk));
        return info;
    }

    /** The ranked PK levels: name, experience from which it holds. */
    private static final Object[][] RANK_LEVELS = {{"青铜", 0L}, {"白银", 100L}, {"黄金", 300L}, {"钻石", 800L}};

    /** An owner's rank from the experience of ranked PKs (RankPkInitBean, RankBaseBean): level, experience in it, to the next. */
    private static Map<String, Object> rankInfo(long exp) {
        int level = 0;
        while (level + 1 < RANK_LEVELS.length && exp >= (Long) RANK_LEVELS[level + 1][1]) level++;
        long floor = (Long) RANK_LEVELS[level][1];
        long next = level + 1 < RANK_LEVELS.length ? (Long) RANK_LEVELS[level + 1][1] : floor;
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("levelName", RANK_LEVELS[level][0]);
        info.put("levelExperience", exp - floor);
        info.put("needExperience", next - floor);
        info.put("nowExperience", exp - floor);
        info.put("totalExperience", exp);
        info.put("seasonId", 1);
        info.put("haveSeason", true);
        info.put("startLive", true);
        info.put("protectCardNum", "0");
        info.put("icon", "");
        info.put("svg", "");
        return info;
    }

    /** Begins a cross-room PK (duration ms, 5 minutes when none) and tells both rooms (51/522); gives it as the inviting room sees it. */
    private static Map<String, Object> beginCross(ApiServer server, State state, long inviter, long accepter, long duration, boolean rank) {
        startCrossPk(server, inviter, accepter, (int) (duration > 0 ? duration / 1000 : 300));
        CrossPk pk = crossPk(state, inviter);
        pk.rank = rank;
        for (long room : new long[]{inviter, accepter}) {
            // An FM room in PK is the FM PK room (type 13): this room-info update switches those inside to it.
            if (RoomRoutes.room(server, room).type == 5) RoomRoutes.room(server, room).type = 13;
            RoomRoutes.tell(server, RoomRoutes.room(server, room));
            RoomRoutes.tellChatRoom(RoomRoutes.room(server, room), 51, 522, crossInfo(server, pk, room));
        }
        return crossInfo(server, pk, inviter);
    }

    /** A room in the cross-room PK lists (PkRoomInfo): to invite (winFlag 0) or met (1 won, 2 lost, 3 drew). */
    private static Map<String, Object> pkRoomRow(RoomRoutes.Room room, Accounts.Account owner, int winFlag) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("roomUid", room.uid);
        row.put("roomTitle", room.title);
        row.put("title", room.title);
        row.put("nick", owner.nick);
        row.put("avatarUrl", owner.avatar);
        row.put("coverPicUrl", room.avatar);
        row.put("gender", owner.gender);
        row.put("winFlag", winFlag);
        row.put("roomDisable", false);
        return row;
    }

    /** A gift sent in the room (owner uid): when it is in a cross-room PK, both rooms are told the new scores (51/525). */
    static void crossGiftSent(ApiServer server, long roomUid) {
        CrossPk pk = crossPk(state(server), roomUid);
        if (pk == null) return;
        for (long room : new long[]{pk.roomUid, pk.targetRoomUid}) {
            RoomRoutes.tellChatRoom(RoomRoutes.room(server, room), 51, 525, crossInfo(server, pk, room));
        }
    }

    /** Ends a cross-room PK and tells both rooms (523 at its time, after the result 527 if not ranked; 524 closed) with its scores and winner; a ranked one gives experience. */
    private static void endCrossPk(ApiServer server, State state, CrossPk pk, int second) {
        synchronized (state) {
            if (!state.pks.remove(pk)) return;
            pk.winner = (String) crossScores(server, pk).get("winner");
            state.ended.add(0, pk);
            if (pk.rank && pk.punishEnd == 0) {
                for (long room : new long[]{pk.roomUid, pk.targetRoomUid}) {
                    state.rankExperience.merge(room, String.valueOf(room).equals(pk.winner) ? 20L : 5L, Long::sum);
                }
            }
        }
        for (long room : new long[]{pk.roomUid, pk.targetRoomUid}) {
            Map<String, Object> info = crossInfo(server, pk, room);
            // At its time a PK that is not ranked tells its result first (527, which the rooms show while punishing).
            if (second == 523 && !pk.rank) {
                Map<String, Object> result = crossInfo(server, pk, room);
                result.put("punishing", true);
                RoomRoutes.tellChatRoom(RoomRoutes.room(server, room), 51, 527, result);
            }
            info.put("pking", false);
            // Back to the plain FM room at its end.
            if (RoomRoutes.room(server, room).type == 13) RoomRoutes.room(server, room).type = 5;
            RoomRoutes.tell(server, RoomRoutes.room(server, room));
            RoomRoutes.tellChatRoom(RoomRoutes.room(server, room), 51, second, info);
        }
    }

    /** A ranked PK's time is up: its owners get their experience, both rooms are told its result (527) with each owner's rank after it, and it punishes until its end. */
    private static void rankResult(ApiServer server, State state, CrossPk pk) {
        Map<Long, Map<String, Object>> ranks = new LinkedHashMap<>();
        synchronized (state) {
            pk.winner = (String) crossScores(server, pk).get("winner");
            pk.punishEnd = System.currentTimeMillis() + state.config.rankPunishSeconds * 1000L;
            for (long room : new long[]{pk.roomUid, pk.targetRoomUid}) {
                long gained = String.valueOf(room).equals(pk.winner) ? 20L : 5L;
                long exp = state.rankExperience.merge(room, gained, Long::sum);
                Map<String, Object> rank = rankInfo(exp);
                Map<String, Object> before = rankInfo(exp - gained);
                rank.put("uid", room);
                rank.put("pkExperience", gained);
                rank.put("levelUpDownstate", before.get("levelName").equals(rank.get("levelName")) ? 0 : 1);
                if (!before.get("levelName").equals(rank.get("levelName"))) rank.put("roomCrossPkOldRankDto", before);
                ranks.put(room, rank);
            }
        }
        for (long room : new long[]{pk.roomUid, pk.targetRoomUid}) {
            Map<String, Object> info = crossInfo(server, pk, room);
            info.put("punishing", true);
            info.put("punishDuration", state.config.rankPunishSeconds * 1000);
            // Seen from each room: its own rank, and the other room's as the target's.
            info.put("pkRankMsg", ranks.get(room));
            info.put("targetPkRankMsg", ranks.get(room == pk.roomUid ? pk.targetRoomUid : pk.roomUid));
            RoomRoutes.tellChatRoom(RoomRoutes.room(server, room), 51, 527, info);
        }
    }

    /** The invited room's owner refuses (521), or the inviting room cancels (526): the other side is told. */
    /** The movies of the library that pass, as MovieInfo, paged. */
    private static List<Map<String, Object>> videos(ApiServer server, State state, java.util.function.Predicate<Object[]> pass, ApiServer.Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (state.config.videos) {
            for (Object[] row : state.config.videos) {
                if (!pass.test(row)) continue;
                Map<String, Object> movie = new LinkedHashMap<>();
                movie.put("vid", row[0]);
                movie.put("title", row[2]);
                movie.put("url", row[3]);
                movie.put("duration", row[4]);
                movie.put("cover", WalletRoutes.picture(server, "video/" + row[0] + ".png", 800 + (int) row[0], false));
                state.config.videoCategories.stream().filter(c -> c[0].equals(row[1])).findFirst().ifPresent(c -> movie.put("categoryNames", new String[]{(String) c[1]}));
                list.add(movie);
            }
        }
        return HomeRoutes.page(list, (int) ApiServer.toLong(call.param("pageNum")), (int) ApiServer.toLong(call.param("pageSize")));
    }

    /** The users whose camera is on in the video chat room (its info's videoInfos). */
    private static List<Long> videoUids(RoomRoutes.Room room) {
        List<Long> uids = new ArrayList<>();
        synchronized (room.extra) {
            for (Object info : (List<?>) room.extra.getOrDefault("videoInfos", Collections.emptyList())) uids.add((Long) ((Map<?, ?>) info).get("liveVideoUid"));
        }
        return uids;
    }

    /** The user's camera in the room (roomUid) set on (status 1), paused (2) or off (0) by the user or a manager, told to the room. */
    private static ApiServer.Reply setVideo(ApiServer server, ApiServer.Call call, long uid, int status) {
        RoomRoutes.Room room = RoomRoutes.room(server, ApiServer.toLong(call.param("roomUid")));
        if (room == null) return noRoom();
        long caller = ApiServer.toLong(call.param("uid"));
        if (caller != uid && !RoomToolRoutes.manages(server, room.uid, caller)) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "没有权限");
        List<Map<String, Object>> infos = new ArrayList<>();
        for (long live : videoUids(room)) if (live != uid) infos.add(Map.of("liveVideoUid", live, "status", 1));
        if (status != 0) infos.add(Map.of("liveVideoUid", uid, "status", status));
        RoomRoutes.setInfo(server, room, "videoInfos", infos);
        return ApiServer.Reply.ok(status == 0 ? "关闭成功" : "");
    }

    /** The unlock gift sent to a seated user with a stored contact tells its sender (98/981, from that user) her unlocked row with the contact, as /room/vx/unlockList and /room/vx/get give them. */
    static void vxGiftSent(ApiServer server, RoomRoutes.Room room, long uid, long targetUid, int giftId) {
        Accounts.Account target = server.accounts.byUid(targetUid);
        if (!WalletRoutes.GIFTS[0][0].equals(giftId) || target == null || target.extra.get("exclusiveVx") == null) return;
        for (int position = 0; position < 8; position++) {
            if (RoomRoutes.seated(server, room.uid, position) != targetUid) continue;
            Map<String, Object> row = vxRow(target, position);
            row.put("status", 1);
            row.put("vx", target.extra.get("exclusiveVx"));
            MomentRoutes.tell(uid, targetUid, 98, 981, row);
            return;
        }
    }

    /** A seated user's row of the unlock list (who, on which seat from 1). */
    private static Map<String, Object> vxRow(Accounts.Account user, int position) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("uid", user.uid);
        row.put("nick", user.nick);
        row.put("avatar", user.avatar);
        row.put("micPos", String.valueOf(position + 1));
        return row;
    }

    /** Whether the user sent the room's unlock gift (the first on sale) to the target in the room. */
    private static boolean vxUnlocked(RoomRoutes.Room room, long uid, long target) {
        synchronized (room.gifts) {
            return room.gifts.stream().anyMatch(g -> (Long) g.get("uid") == uid && (Long) g.get("targetUid") == target && WalletRoutes.GIFTS[0][0].equals(g.get("giftId")));
        }
    }

    private static ApiServer.Reply inviteAnswer(ApiServer server, ApiServer.Call call, int second, String msg) {
        Accounts.Account caller = server.caller(call);
        if (caller == null) return needLogin();
        long other = ApiServer.toLong(call.param("targetRoomUid"));
        if (RoomRoutes.room(server, other) == null) return noRoom();
        Map<String, Object> told = new LinkedHashMap<>();
        told.put("msg", msg);
        RedPacketRoutes.tell(other, caller.uid, 51, second, told);
        return ApiServer.Reply.ok(null);
    }
}
