/*
 * The API server replacement's endpoints for the moments, workbench and matching jobs: feed, posts, media, topics, workbench, chat matching and orders, single pals, blind box. Data is kept in memory; replies use
 * the app's envelope through ApiServer.Reply.
 * Posts (moments) are kept with their likes and comments; a post passes review at once (legality
 * 2). The workbench keeps each account's single and blind-box friend status; an account whose
 * single status is open is offered to the other accounts as a single pal, which one of them can
 * take once and has a day to talk to (OFFER_SECONDS).
 * The message centre's 赞, @ and 评论 lists are read from the posts' likes, mentions and comments.
 * An order taker takes a waiting mic-link order: a paid one charges its user the first
 * minute, and the taker enters the user's order room. of(server) gives the part's data of a
 * server, for a tester to look at.
 */
package com.bravatro.apiserver;

import static com.bravatro.apiserver.ApiServer.needLogin;

import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class MomentRoutes {

    private static final Map<ApiServer, MomentRoutes> BY_SERVER = Collections.synchronizedMap(new WeakHashMap<>());

    /** A post: its author, text, media, likes and comments. */
    public static final class Moment {
        public final String id;
        public final long uid;
        public final String text;
        public final List<String> attachments = new ArrayList<>();
        public String video = "";
        public String videoCover = "";
        public String sound = "";
        public int soundDuration;
        public int emotionId = -1;
        public int privacy;
        public String topicIds = "";
        /** The uids mentioned (@) in the text, comma-separated. */
        public String atUsers = "";
        /** The gold worth of the gifts given on the post (WalletRoutes' gift on a moment). */
        public long giftVal;
        /** When the order of an order post ends (ms); 0 for other posts. */
        public long orderEndTime;
        public final long createAt = System.currentTimeMillis();
        public final Set<Long> likes = new LinkedHashSet<>();
        public final List<Map<String, Object>> comments = new ArrayList<>();
        public boolean deleted;

        Moment(String id, long uid, String text) {
            this.id = id;
            this.uid = uid;
            this.text = text;
        }
    }

    private final ApiServer server;
    private final AtomicLong nextId = new AtomicLong(1);
    /** Posts by id, in the order they were made. */
    public final Map<String, Moment> moments = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Accounts whose single (type 1) or blind-box (type 2) friend status is open. */
    public final Set<Long> singleOpen = Collections.synchronizedSet(new LinkedHashSet<>());
    public final Set<Long> blindOpen = Collections.synchronizedSet(new LinkedHashSet<>());
    /** The credit score of every account on the single-pal screen: full, enough to take pals at once. */
    public volatile int creditScore = 100;
    /** Interaction records of each post author: likes (kind 0) and comments (kind 1) on its posts. */
    public final Map<Long, List<Map<String, Object>>> records = Collections.synchronizedMap(new HashMap<>());
    /** Accounts waiting for a free chat match, by play (playEnum). */
    public final Map<Integer, Set<Long>> matchQueue = Collections.synchronizedMap(new HashMap<>());
    /** Single pals taken: taker uid to the uids taken. */
    public final Map<Long, Set<Long>> taken = Collections.synchronizedMap(new HashMap<>());
    /** Accounts waiting for a paid match, by play; and paid invitations: inviter uid to {partner uid, play}. */
    public final Map<Integer, Set<Long>> paidQueue = Collections.synchronizedMap(new HashMap<>());
    public final Map<Long, long[]> invitations = Collections.synchronizedMap(new HashMap<>());
    /** When each account began to wait (a match queue or an invitation), for the order takers' list. */
    public final Map<Long, Long> waitingSince = Collections.synchronizedMap(new HashMap<>());
    /** Accounts an operator made order takers: the order centre shows for them (room/match/canReplay). */
    public final Set<Long> workers = Collections.synchronizedSet(new LinkedHashSet<>());
    /** Gold a minute of a paid play costs (the fee of /space/play/list). */
    private static final int PLAY_FEE = 10;
    /** Topic categories (id, name), "热门" first; and the topics by id: id, text (the name: the rows add its # marks), category id, hot. */
    public final Map<String, String> topicCategories = Collections.synchronizedMap(new LinkedHashMap<>());
    public final Map<String, String[]> topics = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Mic-link match records of each account, the latest first. */
    public final Map<Long, List<Map<String, Object>>> matchRecords = Collections.synchronizedMap(new HashMap<>());
    /** Voice posts the sound pool gave each listener, in order; each is given a listener once. */
    public final Map<Long, List<String>> heard = Collections.synchronizedMap(new HashMap<>());

    private MomentRoutes(ApiServer server) {
        this.server = server;
    }

    /** The part's data of the server. */
    public static MomentRoutes of(ApiServer server) {
        return BY_SERVER.get(server);
    }

    /** A post by the account, as if it had published it with text only. */
    public synchronized String addMoment(long uid, String text) {
        Moment moment = new Moment(String.valueOf(nextId.getAndIncrement()), uid, text);
        moments.put(moment.id, moment);
        return moment.id;
    }

    /** The account likes the post, as if it had tapped like; false when it liked it before. */
    public boolean like(String id, long uid) {
        Moment m = moment(id);
        Accounts.Account account = server.accounts.byUid(uid);
        if (m == null || account == null) return false;
        synchronized (m) {
            if (!m.likes.add(uid)) return false;
        }
        record(m, account, 0, 1, "");
        return true;
    }

    private void record(Moment m, Accounts.Account from, int kind, int type, String content) {
        if (from.uid == m.uid) return;
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("kind", kind);
        record.put("type", type);
        record.put("status", 0);
        record.put("content", content);
        record.put("createTime", System.currentTimeMillis());
        record.put("sendUser", ApiServer.userInfo(from));
        record.put("thumbsUsers", new ArrayList<>());
        record.put("momentEntity", momentInfo(m, m.uid));
        records.computeIfAbsent(m.uid, k -> Collections.synchronizedList(new ArrayList<>())).add(0, record);
    }

    /**
     * A finished mic-link match of the account with the partner, of that play, paid or free (the
     * partner then took the account's paid order), lasting that many seconds, as the matching
     * would record it for both; gives the record's id.
     */
    public String addMatchRecord(long uid, long partner, int playEnum, boolean paid, int seconds) {
        String id = String.valueOf(nextId.getAndIncrement());
        long now = System.currentTimeMillis();
        matchRecord(id, uid, partner, playEnum, paid, seconds, now).put("worker", false);
        matchRecord(id, partner, uid, playEnum, paid, seconds, now).put("worker", paid);
        return id;
    }

    /** The mic-link in the order room of that owner, begun then (ms), ends now: its match's records, both sides', keep how long it lasted. */
    void linkEnded(long owner, long begun) {
        int seconds = (int) ((System.currentTimeMillis() - begun) / 1000);
        Set<Object> ids = new LinkedHashSet<>();
        for (Map<String, Object> r : new ArrayList<>(matchRecords.getOrDefault(owner, Collections.emptyList()))) if ((Long) r.get("matchTime") >= begun) ids.add(r.get("id"));
        for (List<Map<String, Object>> records : new ArrayList<>(matchRecords.values())) {
            for (Map<String, Object> r : new ArrayList<>(records)) if (ids.contains(r.get("id"))) {
                r.put("duration", String.valueOf(seconds));
                r.put("seconds", seconds);
            }
        }
    }

    private Map<String, Object> matchRecord(String id, long uid, long partner, int playEnum, boolean paid, int seconds, long time) {
        Accounts.Account other = server.accounts.byUid(partner);
        if (other == null) return new LinkedHashMap<>();
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("id", id);
        record.put("uid", String.valueOf(partner));
        record.put("nick", other.nick);
        record.put("avatar", other.avatar);
        record.put("gender", other.gender);
        record.put("wealthUrl", "");
        record.put("charmUrl", "");
        record.put("playEnum", playEnum);
        record.put("matchNameByMatchType", playEnum == 0 ? "面具聊" : "语音连麦");
        record.put("paymentType", paid);
        record.put("matchTime", time);
        record.put("duration", String.valueOf(seconds));
        // 2: the partner can be asked for another mic-link; else a chat.
        record.put("opType", paid ? 2 : 1);
        record.put("seconds", seconds);
        matchRecords.computeIfAbsent(uid, k -> Collections.synchronizedList(new ArrayList<>())).add(0, record);
        return record;
    }

    /** The account's match records in the time range: 0 today, 1 this week, 2 this month. */
    private List<Map<String, Object>> matchRecordsIn(long uid, int timeRange) {
        java.time.ZoneId zone = java.time.ZoneId.systemDefault();
        java.time.LocalDate today = java.time.LocalDate.now(zone);
        java.time.LocalDate from = timeRange == 2 ? today.withDayOfMonth(1)
                : timeRange == 1 ? today.with(java.time.DayOfWeek.MONDAY) : today;
        long since = from.atStartOfDay(zone).toInstant().toEpochMilli();
        List<Map<String, Object>> list = new ArrayList<>();
        List<Map<String, Object>> all = matchRecords.getOrDefault(uid, Collections.emptyList());
        synchronized (all) {
            for (Map<String, Object> r : all) if ((Long) r.get("matchTime") >= since) list.add(r);
        }
        return list;
    }

    /** A topic in that category (made when new), hot or not, as an operator would set it up; gives its id. */
    public String addTopic(String name, String category, boolean hot) {
        synchronized (topicCategories) {
            if (topicCategories.isEmpty()) topicCategories.put("1", "热门");
            if (!topicCategories.containsValue(category)) topicCategories.put(String.valueOf(topicCategories.size() + 1), category);
        }
        String categoryId = "";
        for (Map.Entry<String, String> e : new ArrayList<>(topicCategories.entrySet())) if (e.getValue().equals(category)) categoryId = e.getKey();
        String id = String.valueOf(nextId.getAndIncrement());
        topics.put(id, new String[]{id, name, categoryId, String.valueOf(hot)});
        return id;
    }

    private Map<String, Object> topicInfo(String[] t) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", t[0]);
        info.put("text", t[1]);
        info.put("name", t[1]);
        info.put("content", "");
        info.put("picUrl", "");
        info.put("pic", "");
        info.put("hot", Boolean.parseBoolean(t[3]));
        int count = 0;
        synchronized (moments) {
            for (Moment m : moments.values()) if (!m.deleted && hasTopic(m, t)) count++;
        }
        info.put("momentCount", count);
        return info;
    }

    /** The id of the topic of that name (without its # marks); empty when none. */
    private String topicId(String name) {
        for (String[] t : new ArrayList<>(topics.values())) if (t[1].equals(name)) return t[0];
        return "";
    }

    /** The post was published with the topic, or names it (#name#) in its text. */
    private static boolean hasTopic(Moment m, String[] t) {
        return (!t[0].isEmpty() && java.util.Arrays.asList(m.topicIds.split(",")).contains(t[0])) || m.text.contains("#" + t[1] + "#");
    }

    /** The account's posts, oldest first. */
    public List<Moment> momentsOf(long uid) {
        List<Moment> list = new ArrayList<>();
        synchronized (moments) {
            for (Moment m : moments.values()) if (m.uid == uid && !m.deleted) list.add(m);
        }
        return list;
    }

    static void add(ApiServer server) {
        MomentRoutes part = new MomentRoutes(server);
        BY_SERVER.put(server, part);
        part.addMoments();
        part.addWorkBench();
        part.addMatching();
    }

    private Accounts.Account caller(ApiServer.Call call) {
        return server.caller(call);
    }

    // ---------------------------------------------------------------------------------------------
    // Moments

    private Moment moment(String id) {
        Moment m = moments.get(id);
        return m == null || m.deleted ? null : m;
    }

    private Map<String, Object> simpleUser(Accounts.Account account) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("uid", account.uid);
        user.put("nick", account.nick);
        user.put("avatar", account.avatar);
        return user;
    }

    private Map<String, Object> momentInfo(Moment m, long viewer) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", m.id);
        info.put("uid", m.uid);
        Accounts.Account author = server.accounts.byUid(m.uid);
        Map<String, Object> me = author == null ? null : ApiServer.userInfo(author);
        info.put("me", me);
        // The room the author is inside: her avatar is marked and a tap follows her in.
        for (RoomRoutes.Room room : RoomRoutes.rooms(server)) {
            if (me == null || !room.valid || !room.inside.contains(author.uid)) continue;
            me.put("userInRoom", Map.of("uid", room.uid, "roomId", room.roomId, "isPermitRoom", room.isPermitRoom));
            me.put("isFollowInRoom", 1);
        }
        info.put("text", m.text);
        info.put("isThumbsup", m.likes.contains(viewer) ? 1 : 0);
        info.put("thumbsup", m.likes.size());
        info.put("commentCount", m.comments.size());
        info.put("attachmentsUrl", new ArrayList<>(m.attachments));
        info.put("video", m.video);
        info.put("videoCover", m.videoCover);
        info.put("sound", m.sound);
        info.put("soundDuration", m.soundDuration);
        info.put("mood", m.emotionId >= 0);
        info.put("emotionId", m.emotionId);
        info.put("privacy", m.privacy);
        info.put("status", 1);
        info.put("legality", 2);
        info.put("createAt", m.createAt);
        info.put("giftVal", m.giftVal);
        info.put("orderEndTime", m.orderEndTime);
        List<Object> likers = new ArrayList<>();
        for (long uid : m.likes) {
            Accounts.Account a = server.accounts.byUid(uid);
            if (a != null) likers.add(simpleUser(a));
        }
        info.put("thumbupUsers", likers);
        List<Object> topicsOf = new ArrayList<>();
        for (String[] t : new ArrayList<>(topics.values())) {
            if (java.util.Arrays.asList(m.topicIds.split(",")).contains(t[0])) {
                Map<String, Object> topic = new LinkedHashMap<>();
                topic.put("id", t[0]);
                topic.put("text", t[1]);
                topicsOf.add(topic);
            }
        }
        info.put("topicShowVos", topicsOf);
        return info;
    }

    private void addMoments() {
        // Topics: the categories, a category's topics (type 1 the hot ones), the hot topics and a search by name.
        server.route("/topic/categories/list", call -> {
            List<Object> list = new ArrayList<>();
            for (Map.Entry<String, String> e : new ArrayList<>(topicCategories.entrySet())) {
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("id", e.getKey());
                c.put("name", e.getValue());
                list.add(c);
            }
            return ApiServer.Reply.ok(list);
        });
        server.route("/topic/list", call -> {
            boolean hot = "1".equals(call.param("type"));
            String category = call.param("categories");
            List<Object> list = new ArrayList<>();
            for (String[] t : new ArrayList<>(topics.values())) {
                if (hot ? Boolean.parseBoolean(t[3]) : t[2].equals(category)) list.add(topicInfo(t));
            }
            return ApiServer.Reply.ok(slice(list, call, "pageNum"));
        });
        server.route("/topic/hot", call -> {
            List<Object> list = new ArrayList<>();
            for (String[] t : new ArrayList<>(topics.values())) if (Boolean.parseBoolean(t[3])) list.add(topicInfo(t));
            return ApiServer.Reply.ok(list);
        });
        server.route("/topic/search", call -> {
            List<Object> list = new ArrayList<>();
            for (String[] t : new ArrayList<>(topics.values())) {
                if (!call.param("keyword").isEmpty() && t[1].contains(call.param("keyword"))) list.add(topicInfo(t));
            }
            return ApiServer.Reply.ok(list);
        });
        server.route("/moments/list/id", call -> {
            Moment m = moment(call.param("id"));
            if (m == null) return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "该动态已被删除");
            return ApiServer.Reply.ok(momentInfo(m, ApiServer.toLong(call.param("uid"))));
        });
        // Another post of the same author, the newest first; none when the author has no other.
        server.route("/moments/list/id/recommend", call -> {
            List<Moment> list = momentsOf(ApiServer.toLong(call.param("targetUid")));
            for (int i = list.size() - 1; i >= 0; i--) {
                if (!list.get(i).id.equals(call.param("momentId"))) {
                    return ApiServer.Reply.ok(momentInfo(list.get(i), 0));
                }
            }
            return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "暂无推荐");
        });
        // The feed, newest first, a page at a time; targetUid narrows it to one author's posts and
        // topicText to the posts whose text names the topic.
        ApiServer.Handler feed = call -> {
            long viewer = ApiServer.toLong(call.param("uid"));
            long target = ApiServer.toLong(call.param("targetUid"));
            List<Moment> all = new ArrayList<>();
            synchronized (moments) {
                for (Moment m : moments.values()) {
                    if (m.deleted || (target > 0 && m.uid != target)) continue;
                    if (!call.param("topicText").isEmpty() && !m.text.contains(call.param("topicText"))
                            && !hasTopic(m, new String[]{topicId(call.param("topicText")), call.param("topicText")})) continue;
                    all.add(0, m);
                }
            }
            int size = Math.max(1, (int) ApiServer.toLong(call.param("pageSize")));
            int from = Math.max(0, (int) ApiServer.toLong(call.param("pageNum")) - 1) * size;
            List<Object> page = new ArrayList<>();
            for (int i = from; i < Math.min(all.size(), from + size); i++) page.add(momentInfo(all.get(i), viewer));
            return ApiServer.Reply.ok(page);
        };
        server.route("/moments/list", feed);
        // The sound pool: the oldest voice post of another author that the listener was not given yet.
        server.route("/moments/sound/pool/get", call -> {
            Accounts.Account me = caller(call);
            if (me == null) return needLogin();
            List<String> given = heard.computeIfAbsent(me.uid, k -> Collections.synchronizedList(new ArrayList<>()));
            synchronized (moments) {
                for (Moment m : moments.values()) {
                    if (m.deleted || m.sound.isEmpty() || m.uid == me.uid || given.contains(m.id)) continue;
                    given.add(m.id);
                    return ApiServer.Reply.ok(momentInfo(m, me.uid));
                }
            }
            return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "暂无更多语音");
        });
        server.route("/moments/list/pool", feed);
        // No quick emoticons are set up on this server.
        server.route("/moments/fastEmoticons/list", call -> ApiServer.Reply.ok(new ArrayList<>()));
        server.route("/moments/crazy/thumbsup", call -> {
            Accounts.Account account = caller(call);
            if (account == null) return needLogin();
            if (moment(call.param("parent")) == null) return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "该动态已被删除");
            if (!like(call.param("parent"), account.uid)) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "已经点过赞了哦");
            return ApiServer.Reply.ok(simpleUser(account));
        });
        server.route("/moments/v2/comment", call -> {
            Accounts.Account account = caller(call);
            if (account == null) return needLogin();
            Moment m = moment(call.param("belongTo").isEmpty() ? call.param("id") : call.param("belongTo"));
            if (m == null) return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "该动态已被删除");
            if (call.param("text").isEmpty()) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "无法回复空内容");
            Map<String, Object> comment = new LinkedHashMap<>();
            comment.put("id", m.id + "-" + nextId.getAndIncrement());
            comment.put("me", ApiServer.userInfo(account));
            comment.put("text", call.param("text"));
            comment.put("content", call.param("text"));
            // A sticker sent as a comment shows its picture (the chat stickers', MessageRoutes).
            comment.put("fastEmoticonImg", call.param("fastEmoticonId").isEmpty() ? "" : WalletRoutes.picture(server, "emoticon/" + call.param("fastEmoticonId") + ".png", (int) ApiServer.toLong(call.param("fastEmoticonId")), false));
            comment.put("parent", call.param("id"));
            comment.put("atUsers", call.param("atUsers"));
            comment.put("createAt", System.currentTimeMillis());
            comment.put("thumbsup", 0);
            comment.put("childrenVo", new ArrayList<>());
            synchronized (m) {
                m.comments.add(comment);
            }
            record(m, account, 1, 2, call.param("text"));
            return ApiServer.Reply.ok(comment);
        });
        server.route("/moments/comment/count", call -> {
            Moment m = moment(call.param("id"));
            return ApiServer.Reply.ok(String.valueOf(m == null ? 0 : m.comments.size()));
        });
        // Top-level comments of the post, a page at a time.
        server.route("/comment/list", call -> {
            Moment m = moment(call.param("id"));
            List<Map<String, Object>> page = new ArrayList<>();
            if (m != null) {
                int size = Math.max(1, (int) ApiServer.toLong(call.param("pageSize")));
                int from = Math.max(0, (int) ApiServer.toLong(call.param("pageNum")) - 1) * size;
                synchronized (m) {
                    List<Map<String, Object>> roots = new ArrayList<>();
                    for (Map<String, Object> c : m.comments) if (m.id.equals(c.get("parent"))) roots.add(c);
                    for (int i = from; i < Math.min(roots.size(), from + size); i++) page.add(roots.get(i));
                }
            }
            return ApiServer.Reply.ok(page);
        });
        // A comment deleted by its writer or the post's author, with the replies under it.
        server.route("/comment/del", call -> {
            Accounts.Account account = caller(call);
            if (account == null) return needLogin();
            String id = call.param("commentId");
            Moment m = id.contains("-") ? moment(id.substring(0, id.lastIndexOf('-'))) : null;
            if (m == null) return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "评论不存在");
            synchronized (m) {
                for (Map<String, Object> c : m.comments) {
                    if (!c.get("id").equals(id)) continue;
                    if (m.uid != account.uid && ((Number) ((Map<?, ?>) c.get("me")).get("uid")).longValue() != account.uid) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "只能删除自己的评论");
                    m.comments.removeIf(r -> r.get("id").equals(id) || id.equals(r.get("parent")));
                    return ApiServer.Reply.ok(null, "删除成功");
                }
            }
            return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "评论不存在");
        });
        // The caller's interaction records, newest first: type 0 asks for likes, 1 for comments.
        server.route("/momentRec/getRecord/v2", call -> {
            Accounts.Account account = caller(call);
            if (account == null) return needLogin();
            int kind = (int) ApiServer.toLong(call.param("type"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> r : new ArrayList<>(records.getOrDefault(account.uid, Collections.emptyList()))) {
                if (((Integer) r.get("kind")) == kind) list.add(new LinkedHashMap<>(r));
                if (((Integer) r.get("kind")) == kind) r.put("status", 1);
            }
            return ApiServer.Reply.ok(slice(list, call, "page"));
        });
        // The red dots: the caller's unread likes and comments (read once their records list is
        // opened), the latest unread one's kind and sender, and its new visitors.
        server.route("/momentRec/counter/v2", call -> {
            Accounts.Account account = caller(call);
            if (account == null) return needLogin();
            int[] unread = new int[2];
            Map<String, Object> latest = null;
            for (Map<String, Object> r : new ArrayList<>(records.getOrDefault(account.uid, Collections.emptyList()))) {
                if ((Integer) r.get("status") != 0) continue;
                unread[(Integer) r.get("kind")]++;
                if (latest == null) latest = r;
            }
            Map<String, Object> counter = new LinkedHashMap<>();
            counter.put("commentATCount", unread[1]);
            counter.put("thumbsCount", unread[0]);
            counter.put("visitorCounter", ProfileRoutes.of(server).newVisitors(account.uid));
            counter.put("beFriendUnReadCount", 0);
            counter.put("readFollow", true);
            counter.put("commentLatestType", latest == null ? 0 : latest.get("kind"));
            counter.put("commentLatestAvatar", latest == null ? "" : ((Map<?, ?>) latest.get("sendUser")).get("avatar"));
            return ApiServer.Reply.ok(counter);
        });
        server.route("/moments/del", call -> {
            Accounts.Account account = caller(call);
            if (account == null) return needLogin();
            Moment m = moment(call.param("id"));
            if (m == null || m.uid != account.uid) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "只能删除自己的动态");
            m.deleted = true;
            return ApiServer.Reply.ok(null, "删除成功");
        });
        server.route("/moments/privacy", call -> {
            Accounts.Account account = caller(call);
            if (account == null) return needLogin();
            Moment m = moment(call.param("id"));
            if (m == null || m.uid != account.uid) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "只能设置自己的动态");
            m.privacy = (int) ApiServer.toLong(call.param("privacy"));
            return ApiServer.Reply.ok(null, "设置成功");
        });
        server.route("/moments/v2/publish", call -> {
            Accounts.Account account = caller(call);
            if (account == null) return needLogin();
            String id = call.param("id");
            Moment m;
            if ("2".equals(call.param("operationType")) && moment(id) != null && moment(id).uid == account.uid) {
                moments.remove(id);
                m = new Moment(id, account.uid, call.param("text"));
            } else {
                m = new Moment(String.valueOf(nextId.getAndIncrement()), account.uid, call.param("text"));
            }
            for (String url : call.param("attachments").split(",")) if (!url.trim().isEmpty()) m.attachments.add(url.trim());
            m.video = call.param("video");
            m.videoCover = call.param("videoCover");
            m.sound = call.param("sound");
            m.soundDuration = (int) ApiServer.toLong(call.param("soundDuration"));
            m.privacy = (int) ApiServer.toLong(call.param("privacy"));
            m.topicIds = call.param("topicIds");
            m.atUsers = call.param("atUsers");
            moments.put(m.id, m);
            return ApiServer.Reply.ok(new LinkedHashMap<>(), "发布成功");
        });
        server.route("/moments/emotion/publish", call -> {
            Accounts.Account account = caller(call);
            if (account == null) return needLogin();
            Moment m = new Moment(String.valueOf(nextId.getAndIncrement()), account.uid, call.param("text"));
            m.emotionId = (int) ApiServer.toLong(call.param("emotionId"));
            moments.put(m.id, m);
            return ApiServer.Reply.ok(m.id);
        });
        // The message centre's lists of the caller, newest first: type 1 the likes on its posts, 2
        // the posts (refType 1) and comments (refType 2) that mention it (@), 3 the comments on its
        // posts (refType 1) and the replies to its comments (refType 2).
        server.route("/works/msg/list", call -> {
            Accounts.Account account = caller(call);
            if (account == null) account = server.accounts.byUid(ApiServer.toLong(call.param("uid")));
            if (account == null) return needLogin();
            long uid = account.uid;
            int type = (int) ApiServer.toLong(call.param("type"));
            List<Map<String, Object>> rows = new ArrayList<>();
            if (type == 1) {
                for (Map<String, Object> r : new ArrayList<>(records.getOrDefault(uid, Collections.emptyList()))) {
                    Moment m = moments.get(((Map<?, ?>) r.get("momentEntity")).get("id"));
                    long from = ((Number) ((Map<?, ?>) r.get("sendUser")).get("uid")).longValue();
                    if ((Integer) r.get("kind") == 0 && m != null) rows.add(worksMessage(m, from, 1, m.text, (Long) r.get("createTime")));
                }
            }
            synchronized (moments) {
                for (Moment m : moments.values()) {
                    if (type == 2 && m.uid != uid && java.util.Arrays.asList(m.atUsers.split(",")).contains(String.valueOf(uid))) {
                        rows.add(worksMessage(m, m.uid, 1, m.text, m.createAt));
                    }
                    if (type == 1) continue;
                    synchronized (m) {
                        for (Map<String, Object> c : m.comments) {
                            long from = ((Number) ((Map<?, ?>) c.get("me")).get("uid")).longValue();
                            if (from == uid) continue;
                            if (type == 2) {
                                if (java.util.Arrays.asList(String.valueOf(c.get("atUsers")).split(",")).contains(String.valueOf(uid))) {
                                    rows.add(worksMessage(m, from, 2, (String) c.get("text"), (Long) c.get("createAt")));
                                }
                                continue;
                            }
                            if (m.id.equals(c.get("parent"))) {
                                if (m.uid == uid) rows.add(worksMessage(m, from, 1, (String) c.get("text"), (Long) c.get("createAt")));
                                continue;
                            }
                            for (Map<String, Object> replied : m.comments) {
                                if (replied.get("id").equals(c.get("parent")) && ((Number) ((Map<?, ?>) replied.get("me")).get("uid")).longValue() == uid) {
                                    rows.add(worksMessage(m, from, 2, (String) c.get("text"), (Long) c.get("createAt")));
                                }
                            }
                        }
                    }
                }
            }
            rows.sort((a, b) -> Long.compare((Long) b.get("createTime"), (Long) a.get("createTime")));
            return ApiServer.Reply.ok(slice(rows, call, "pageNum"));
        });
    }

    /** One row of the message centre's lists (MsgListInfo): who, on which post, about what, when. */
    private Map<String, Object> worksMessage(Moment m, long from, int refType, String content, long time) {
        Accounts.Account source = server.accounts.byUid(from);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("worksId", m.id);
        row.put("sourceUid", from);
        row.put("sourceNick", source == null ? "" : source.nick);
        row.put("sourceAvatar", source == null ? "" : source.avatar);
        row.put("refType", refType);
        row.put("refIsDeleted", m.deleted);
        row.put("content", content);
        row.put("cover", !m.attachments.isEmpty() ? m.attachments.get(0) : m.videoCover);
        row.put("createTime", time);
        return row;
    }

    // ---------------------------------------------------------------------------------------------
    // Workbench, single pals, blind box

    private Set<Long> takenBy(long uid) {
        return taken.computeIfAbsent(uid, k -> Collections.synchronizedSet(new LinkedHashSet<>()));
    }

    /** The single pals offered to the account: other accounts with the single status open, not yet taken. */
    private List<Long> singleOffers(long uid) {
        List<Long> offers = new ArrayList<>();
        synchronized (singleOpen) {
            for (long other : singleOpen) if (other != uid && !takenBy(uid).contains(other)) offers.add(other);
        }
        return offers;
    }

    /** Pairing invitations not yet answered: {friend invited, opener, box}. */
    private final Set<List<Long>> blindInvites = Collections.synchronizedSet(new LinkedHashSet<>());
    /** Blind boxes opened: opener uid to the uids opened. */
    private final Map<Long, Set<Long>> blinds = Collections.synchronizedMap(new HashMap<>());
    /** When each single pal was taken (kind 1) or blind box opened (kind 2): {kind, taker, pal} to the time. */
    private final Map<List<Long>, Long> takenAt = Collections.synchronizedMap(new HashMap<>());
    /** How long a pal taken or a box opened waits for its taker to talk to it before it lapses. */
    static final long OFFER_SECONDS = 24 * 3600;

    /** The seconds the taker has left to talk to the pal taken (kind 1) or box opened (kind 2); 0 once lapsed. */
    private long timeLeft(long kind, long uid, long other) {
        long since = takenAt.getOrDefault(List.of(kind, uid, other), 0L);
        return Math.max(0, (since + OFFER_SECONDS * 1000 - System.currentTimeMillis()) / 1000);
    }

    public Set<Long> blindsOf(long uid) {
        return blinds.computeIfAbsent(uid, k -> Collections.synchronizedSet(new LinkedHashSet<>()));
    }

    private List<Long> blindOffers(long uid) {
        List<Long> offers = new ArrayList<>();
        synchronized (blindOpen) {
            for (long other : blindOpen) if (other != uid && !blindsOf(uid).contains(other)) offers.add(other);
        }
        return offers;
    }

    /** The page (from 1, in the named field) of pageSize rows (at least one) that the call asks for. */
    private static <T> List<T> slice(List<T> rows, ApiServer.Call call, String pageField) {
        int size = Math.max(1, (int) ApiServer.toLong(call.param("pageSize")));
        int from = Math.min(rows.size(), Math.max(0, (int) ApiServer.toLong(call.param(pageField)) - 1) * size);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    /**
     * Whether the two have a one-to-one chat on the IM service: a conversation with the other in the
     * history of the account signed in to the IM stand-in here (the service tells the server).
     */
    private static boolean chatted(long uid, long other) {
        LocalIm im = LocalIm.get();
        return String.valueOf(uid).equals(im.getAccount()) && im.msg.queryRecentContact(String.valueOf(other), SessionTypeEnum.P2P) != null;
    }

    private static Map<String, Object> page(List<?> list) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        data.put("total", list.size());
        return data;
    }

    private void addWorkBench() {
        server.route("/dating/status/get/v2", call -> {
            long uid = ApiServer.toLong(call.param("uid"));
            Map<String, Object> status = new LinkedHashMap<>();
            status.put("singleStatus", singleOpen.contains(uid));
            status.put("blindBoxStatus", blindOpen.contains(uid));
            return ApiServer.Reply.ok(status);
        });
        server.route("/dating/status/open/v2", call -> {
            Accounts.Account account = caller(call);
            if (account == null) return needLogin();
            Set<Long> set = "2".equals(call.param("type")) ? blindOpen : singleOpen;
            if ("true".equals(call.param("isOpen"))) set.add(account.uid);
            else set.remove(account.uid);
            return ApiServer.Reply.ok(null, "设置成功");
        });
        // Intimacy: one point for each single pal the account has taken.
        server.route("/pal/info", call -> {
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("currentCloseValue", takenBy(ApiServer.toLong(call.param("uid"))).size());
            return ApiServer.Reply.ok(info);
        });
        server.route("/dating/status/rule", call -> ApiServer.Reply.ok(""));
        server.route("/pal/pop", call -> ApiServer.Reply.ok(null));
        server.route("/pal/receive/count/v2", call -> {
            Map<String, Object> dot = new LinkedHashMap<>();
            dot.put("num", singleOffers(ApiServer.toLong(call.param("uid"))).size());
            dot.put("isHasExclusive", false);
            return ApiServer.Reply.ok(dot);
        });
        server.route("/dating/blindBox/receive/count/v2", call -> {
            Map<String, Object> dot = new LinkedHashMap<>();
            dot.put("num", blindOffers(ApiServer.toLong(call.param("uid"))).size());
            dot.put("isHasExclusive", false);
            return ApiServer.Reply.ok(dot);
        });
        server.route("/pal/getCreditValue", call -> {
            Map<String, Object> credit = new LinkedHashMap<>();
            credit.put("score", creditScore);
            credit.put("status", 0);
            return ApiServer.Reply.ok(credit);
        });
        server.route("/pal/single/list", call -> {
            List<Object> rows = new ArrayList<>();
            for (long other : singleOffers(ApiServer.toLong(call.param("uid")))) {
                Accounts.Account a = server.accounts.byUid(other);
                if (a == null) continue;
                Map<String, Object> row = new LinkedHashMap<>(ApiServer.userInfo(a));
                row.put("id", String.valueOf(other));
                row.put("type", 2);
                row.put("expire", 0);
                rows.add(row);
            }
            return ApiServer.Reply.ok(page(rows));
        });
        server.route("/pal/single/take", call -> {
            Accounts.Account account = caller(call);
            if (account == null) return needLogin();
            long other = ApiServer.toLong(call.param("id"));
            if (!singleOffers(account.uid).contains(other)) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "已失效");
            takenBy(account.uid).add(other);
            takenAt.put(List.of(1L, account.uid, other), System.currentTimeMillis());
            return ApiServer.Reply.ok(String.valueOf(other));
        });
        // Pals taken and not yet talked to (no chat between the two on the IM service), with the
        // seconds left to talk to them; a lapsed one is no longer listed.
        server.route("/pal/single/notInteractingList", call -> {
            List<Object> rows = new ArrayList<>();
            long uid = ApiServer.toLong(call.param("uid"));
            for (long other : new ArrayList<>(takenBy(uid))) {
                if (chatted(uid, other) || timeLeft(1, uid, other) == 0) continue;
                Accounts.Account a = server.accounts.byUid(other);
                if (a == null) continue;
                Map<String, Object> row = new LinkedHashMap<>(ApiServer.userInfo(a));
                row.put("expire", timeLeft(1, uid, other));
                row.put("online", false);
                row.put("recipientTime", takenAt.get(List.of(1L, uid, other)));
                row.put("type", 2);
                rows.add(row);
            }
            return ApiServer.Reply.ok(page(rows));
        });
        server.route("/dating/status/credit", call -> {
            Map<String, Object> credit = new LinkedHashMap<>();
            credit.put("creditValue", 100);
            credit.put("status", 0);
            return ApiServer.Reply.ok(credit);
        });
        // Blind boxes: an account with the blind-box status open is a box for the others, opened once.
        server.route("/dating/blindBox/receive/list", call -> {
            long uid = ApiServer.toLong(call.param("uid"));
            List<Object> rows = new ArrayList<>();
            for (long other : blindOffers(uid)) {
                Accounts.Account a = server.accounts.byUid(other);
                if (a == null) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", String.valueOf(other));
                row.put("avatar", a.avatar);
                row.put("gender", a.gender);
                row.put("expire", 0);
                row.put("fightNum", 0);
                row.put("status", 2);
                rows.add(row);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("rows", rows);
            data.put("total", rows.size());
            return ApiServer.Reply.ok(data);
        });
        server.route("/dating/blindBox/receive", call -> {
            Accounts.Account account = caller(call);
            if (account == null) return needLogin();
            long other = ApiServer.toLong(call.param("recordId"));
            if (!blindOffers(account.uid).contains(other)) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "已失效");
            blindsOf(account.uid).add(other);
            takenAt.put(List.of(2L, account.uid, other), System.currentTimeMillis());
            return ApiServer.Reply.ok(String.valueOf(other));
        });
        // Boxes opened and not yet talked to, with the seconds left, as the pals above.
        server.route("/dating/blindBox/notInteracting/list", call -> {
            List<Object> rows = new ArrayList<>();
            long uid = ApiServer.toLong(call.param("uid"));
            for (long other : new ArrayList<>(blindsOf(uid))) {
                if (chatted(uid, other) || timeLeft(2, uid, other) == 0) continue;
                Accounts.Account a = server.accounts.byUid(other);
                if (a == null) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", String.valueOf(other));
                row.put("uid", other);
                row.put("nick", a.nick);
                row.put("avatar", a.avatar);
                row.put("gender", a.gender);
                row.put("datingRequest", "");
                row.put("phone", "");
                row.put("qq", "");
                row.put("weChat", "");
                row.put("picUrl", "");
                row.put("other", "");
                row.put("expire", timeLeft(2, uid, other));
                row.put("receiveTime", takenAt.get(List.of(2L, uid, other)));
                rows.add(row);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("rows", rows);
            data.put("total", String.valueOf(rows.size()));
            return ApiServer.Reply.ok(data);
        });
        // Boxes opened and pals taken that the two have chatted with.
        server.route("/dating/blindBox/interacted/list", call -> {
            long uid = ApiServer.toLong(call.param("uid"));
            List<Object> rows = new ArrayList<>();
            for (long other : new ArrayList<>(blindsOf(uid))) {
                Accounts.Account a = server.accounts.byUid(other);
                if (a == null || !chatted(uid, other)) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("uid", other);
                row.put("nick", a.nick);
                row.put("avatar", a.avatar);
                row.put("picUrl", "");
                rows.add(row);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("myIntimacyValue", takenBy(uid).size());
            data.put("rows", rows);
            data.put("total", rows.size());
            return ApiServer.Reply.ok(data);
        });
        // The opener of a box gives it up: it is no longer listed.
        server.route("/dating/blindBox/giveUp", call -> {
            Accounts.Account account = caller(call);
            if (account == null) return needLogin();
            if (takenAt.remove(List.of(2L, account.uid, ApiServer.toLong(call.param("recordId")))) == null) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "已失效");
            return ApiServer.Reply.ok("已放弃");
        });
        // An opener of a box invites a friend to pair with it (IM 94/942 to the friend, who accepts
        // or refuses); accepted, each is listed to the other as an opened box to talk to.
        server.route("/dating/blindBox/inviteBind", call -> {
            Accounts.Account account = caller(call);
            Accounts.Account friend = server.accounts.byUid(ApiServer.toLong(call.param("userUid")));
            if (account == null) return needLogin();
            if (friend == null) return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "用户不存在");
            if (timeLeft(2, account.uid, ApiServer.toLong(call.param("recordId"))) == 0) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "盲盒已失效");
            blindInvites.add(List.of(friend.uid, account.uid, ApiServer.toLong(call.param("recordId"))));
            Map<String, Object> invite = new LinkedHashMap<>();
            invite.put("datingType", 2);
            invite.put("avatar", account.avatar);
            invite.put("nick", account.nick);
            invite.put("uid", account.uid);
            invite.put("recordId", call.param("recordId"));
            ImPush.deliver(account.uid, ImPush.message(friend.uid, 94, 942, invite));
            return ApiServer.Reply.ok("邀请成功");
        });
        for (boolean accept : new boolean[]{true, false}) {
            server.route(accept ? "/dating/blindBox/acceptBind" : "/dating/blindBox/refuseBind", call -> {
                Accounts.Account account = caller(call);
                if (account == null) return needLogin();
                long anchor = ApiServer.toLong(call.param("anchorUid"));
                if (!blindInvites.remove(List.of(account.uid, anchor, ApiServer.toLong(call.param("recordId"))))) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "邀请已失效");
                if (accept) {
                    for (long[] pair : new long[][]{{account.uid, anchor}, {anchor, account.uid}}) {
                        blindsOf(pair[0]).add(pair[1]);
                        takenAt.put(List.of(2L, pair[0], pair[1]), System.currentTimeMillis());
                    }
                }
                return ApiServer.Reply.ok(null);
            });
        }
        // The room a user is in now (0 when none), before following it there.
        server.route("/userroom/in/valid", call -> {
            for (RoomRoutes.Room room : RoomRoutes.rooms(server)) if (room.valid && room.inside.contains(ApiServer.toLong(call.param("targetUid")))) return ApiServer.Reply.ok(room.uid);
            return ApiServer.Reply.ok(0L);
        });
        server.route("/pal/single/interactedList", call -> {
            long uid = ApiServer.toLong(call.param("uid"));
            List<Object> rows = new ArrayList<>();
            for (long other : new ArrayList<>(takenBy(uid))) {
                Accounts.Account a = server.accounts.byUid(other);
                if (a == null || !chatted(uid, other)) continue;
                Map<String, Object> row = new LinkedHashMap<>(ApiServer.userInfo(a));
                row.put("online", false);
                row.put("recipientTime", System.currentTimeMillis());
                row.put("closeValue", 1);
                row.put("type", 2);
                rows.add(row);
            }
            return ApiServer.Reply.ok(page(rows));
        });
    }

    // ---------------------------------------------------------------------------------------------
    // Chat matching

    private static Map<String, Object> play(int playEnum, int type, String name, String fee) {
        Map<String, Object> play = new LinkedHashMap<>();
        play.put("playEnum", playEnum);
        play.put("type", type);
        play.put("name", name);
        play.put("fee", fee);
        play.put("icon", "");
        play.put("bigImg", "");
        return play;
    }

    static String playName(long playEnum) {
        return playEnum == 0 ? "面具聊" : "语音连麦";
    }

    /** The order room's play (RoomRoutes.Room.playType) of a match play: masked chat (3) for 面具聊, else chat (0). */
    static int roomPlay(long playEnum) {
        return playEnum == 0 ? 3 : 0;
    }

    /** The gold a paid match earned its order taker: a fee a started minute, the first started when the order is taken. */
    private static long earned(Map<String, Object> record) {
        return (long) PLAY_FEE * Math.max(1, ((Integer) record.get("seconds") + 59) / 60);
    }

    /** One row of an order taker's list: a waiting account, free (0), paid (1) or inviting it again (4). */
    private Map<String, Object> orderRow(String id, long uid, long playEnum, int matchType, long worker) {
        Accounts.Account user = server.accounts.byUid(uid);
        if (user == null) return null;
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", id);
        row.put("uid", String.valueOf(uid));
        row.put("nick", user.nick);
        row.put("avatar", user.avatar);
        row.put("gender", user.gender);
        row.put("wealthUrl", "");
        row.put("charmUrl", "");
        row.put("playEnum", playEnum);
        row.put("playType", roomPlay(playEnum));
        row.put("playName", playName(playEnum));
        row.put("matchType", matchType);
        row.put("fee", matchType == 0 ? 0 : PLAY_FEE);
        row.put("feeTypeName", "星币");
        row.put("hideInfo", false);
        Long since = waitingSince.get(uid);
        row.put("waitTime", since == null ? 0 : (int) ((System.currentTimeMillis() - since) / 1000));
        // The last match of the two, for an invitation.
        row.put("lastMatchType", "0");
        row.put("lastDuration", 0);
        for (Map<String, Object> r : new ArrayList<>(matchRecords.getOrDefault(worker, Collections.emptyList()))) {
            if (r.get("uid").equals(String.valueOf(uid))) {
                row.put("lastMatchType", Boolean.TRUE.equals(r.get("paymentType")) ? "1" : "0");
                row.put("lastDuration", r.get("seconds"));
                break;
            }
        }
        return row;
    }

    /** The gold an order taker earned: each paid match it took, a fee a started minute. */
    private long income(long worker) {
        long income = 0;
        for (Map<String, Object> r : new ArrayList<>(matchRecords.getOrDefault(worker, Collections.emptyList()))) {
            if (Boolean.TRUE.equals(r.get("worker"))) income += earned(r);
        }
        return income;
    }

    private void addOrderTaking() {
        // The order taker's standing: nobody here has lost credit.
        server.route("/space/connect/worker/details", call -> {
            if (caller(call) == null) return needLogin();
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("honor", 100);
            info.put("banned", false);
            return ApiServer.Reply.ok(info);
        });
        // The orders an order taker can take: invitations to it first, then paid and free matches waiting.
        server.route("/space/match/record/match", call -> {
            Accounts.Account me = caller(call);
            if (me == null) return needLogin();
            List<Map<String, Object>> rows = orders(me.uid);
            return ApiServer.Reply.ok(page(slice(rows, call, "pageNum")));
        });
        // Whether the caller takes orders (role 1) and how many orders wait for it.
        server.route("/room/match/canReplay", call -> {
            Accounts.Account me = caller(call);
            if (me == null) return needLogin();
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("role", workers.contains(me.uid) ? 1 : 0);
            info.put("waitNum", workers.contains(me.uid) ? orders(me.uid).size() : 0);
            return ApiServer.Reply.ok(info);
        });
        // The order taker takes an order (its row id and the waiting uid): the order leaves the
        // queue, a paid one charges its user the first minute's fee, both get the match record, and
        // the user's order room (type 17, of the play) is opened for the taker to enter (its uid);
        // the user is told of the match through IM (93/931) and enters it too.
        server.route("/room/match/replay", call -> {
            Accounts.Account me = caller(call);
            if (me == null) return needLogin();
            return replay(me.uid, call.param("matchRecordId"), ApiServer.toLong(call.param("targetUid")));
        });
        // The chat's card of the partner: an order match between the two (datingType 2) shows the
        // playmate value, the started minutes they linked (at most 100); relation 0 when the
        // partner takes orders (signAnchor), so the caller may complain of it.
        server.route("/user/data-card", call -> {
            Accounts.Account target = server.accounts.byUid(ApiServer.toLong(call.param("targetUid")));
            if (target == null) return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "用户不存在");
            int matches = 0, minutes = 0;
            for (Map<String, Object> r : new ArrayList<>(matchRecords.getOrDefault(ApiServer.toLong(call.param("uid")), Collections.emptyList()))) {
                if (r.get("uid").equals(String.valueOf(target.uid))) {
                    matches++;
                    minutes += ((Integer) r.get("seconds") + 59) / 60;
                }
            }
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("uid", target.uid);
            card.put("erbanNo", target.erbanNo);
            card.put("nick", target.nick);
            card.put("datingType", matches > 0 ? 2 : 0);
            card.put("playmateValue", Math.min(100, minutes));
            card.put("signAnchor", workers.contains(target.uid));
            card.put("datingRelation", workers.contains(target.uid) ? 0 : 1);
            return ApiServer.Reply.ok(card);
        });
        // The order takers by the gold their paid matches earned, and the caller's place.
        server.route("/space/match/record/ranking", call -> {
            List<Object> list = new ArrayList<>();
            for (long uid : rankedWorkers()) list.add(rankRow(uid));
            return ApiServer.Reply.ok(list);
        });
        server.route("/space/match/record/myRanking", call -> {
            Accounts.Account me = caller(call);
            if (me == null) return needLogin();
            Map<String, Object> mine = rankRow(me.uid);
            int place = rankedWorkers().indexOf(me.uid);
            mine.put("ranking", place + 1);
            mine.put("isRanking", place >= 0);
            mine.put("income", income(me.uid));
            return ApiServer.Reply.ok(mine);
        });
        // The paid matches the order taker took, the latest first.
        server.route("/space/match/record/page", call -> {
            Accounts.Account me = caller(call);
            if (me == null) return needLogin();
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> r : new ArrayList<>(matchRecords.getOrDefault(me.uid, Collections.emptyList()))) {
                if (!Boolean.TRUE.equals(r.get("worker"))) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("nick", r.get("nick"));
                row.put("avatar", r.get("avatar"));
                row.put("gender", r.get("gender"));
                row.put("connectStartTime", String.valueOf(r.get("matchTime")));
                row.put("desc", r.get("matchNameByMatchType"));
                row.put("income", String.valueOf(earned(r)));
                row.put("goldIncome", true);
                rows.add(row);
            }
            return ApiServer.Reply.ok(page(slice(rows, call, "pageNum")));
        });
    }

    /** The order taker of that uid takes the order of that row id of the waiting user, as /room/match/replay does; gives the reply's code. */
    public int takeOrder(long worker, String id, long user) {
        return replay(worker, id, user).code;
    }

    private ApiServer.Reply replay(long worker, String id, long user) {
        long[] order = take(id, user, worker);
        if (order == null) return ApiServer.Reply.fail(50001, "订单已失效");
        boolean paid = !id.startsWith("free");
        if (paid && !spendGold(user, PLAY_FEE)) return ApiServer.Reply.fail(50001, "用户余额不足，订单已取消");
        RoomRoutes.Room room = RoomRoutes.openRoom(server, user, 17, server.accounts.byUid(user).nick + "的连麦");
        room.playType = roomPlay(order[1]);
        room.playEnum = order[1];
        room.paidType = paid ? 1 : 2;
        addMatchRecord(user, worker, (int) order[1], paid, 0);
        tellMatched(user, worker, user);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("uid", user);
        return ApiServer.Reply.ok(data, "连麦成功");
    }

    /**
     * Tells the user through IM, as the service pushes it, that its match succeeded (custom
     * message 93/931 from the partner): the partner's uid, nick, avatar and gender, and the uid of
     * the room to enter. The stand-in keeps it for a user not logged in here.
     */
    private void tellMatched(long user, long partner, long roomUid) {
        Accounts.Account p = server.accounts.byUid(partner);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("uid", String.valueOf(partner));
        data.put("roomUid", roomUid);
        data.put("nick", p.nick);
        data.put("avatar", p.avatar);
        data.put("gender", p.gender);
        tell(user, partner, 93, 931, data);
    }

    /** Sends the user a custom IM message (first, second, data) from another account, as the service pushes one. */
    static void tell(long user, long from, int first, int second, Object data) {
        IMMessage message = ImPush.message(user, first, second, data);
        message.setSessionUpdate(false);
        ImPush.deliver(from, message);
    }

    /** The orders an order taker can take: invitations to it first, then paid and free matches waiting. */
    private List<Map<String, Object>> orders(long worker) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<Long, long[]> e : new ArrayList<>(invitations.entrySet())) {
            if (e.getValue()[0] == worker) rows.add(orderRow("inv" + e.getKey(), e.getKey(), e.getValue()[1], 4, worker));
        }
        for (Map.Entry<Integer, Set<Long>> e : new ArrayList<>(paidQueue.entrySet())) {
            for (long uid : new ArrayList<>(e.getValue())) if (uid != worker) rows.add(orderRow("paid" + uid, uid, e.getKey(), 1, worker));
        }
        for (Map.Entry<Integer, Set<Long>> e : new ArrayList<>(matchQueue.entrySet())) {
            for (long uid : new ArrayList<>(e.getValue())) if (uid != worker) rows.add(orderRow("free" + uid, uid, e.getKey(), 0, worker));
        }
        rows.removeIf(java.util.Objects::isNull);
        return rows;
    }

    /**
     * Takes the order of that row id ("inv", "paid" or "free" and the user's uid) of the user for
     * the order taker out of its queue; gives {user, play}, or null when it no longer waits.
     */
    private long[] take(String id, long user, long worker) {
        if (user == worker) return null;
        synchronized (matchQueue) {
            if (id.equals("inv" + user)) {
                long[] invitation = invitations.get(user);
                if (invitation == null || invitation[0] != worker) return null;
                invitations.remove(user);
                waitingSince.remove(user);
                return new long[]{user, invitation[1]};
            }
            Map<Integer, Set<Long>> queues = id.equals("paid" + user) ? paidQueue : id.equals("free" + user) ? matchQueue : Collections.emptyMap();
            for (Map.Entry<Integer, Set<Long>> e : queues.entrySet()) {
                if (e.getValue().remove(user)) {
                    waitingSince.remove(user);
                    return new long[]{user, e.getKey()};
                }
            }
            return null;
        }
    }

    /** Takes gold from the account's wallet (WalletRoutes); false when it holds too little. */
    private boolean spendGold(long uid, double gold) {
        synchronized (MomentRoutes.class) {
            double[] counts = WalletRoutes.counts(server, uid);
            if (counts[0] < gold) return false;
            WalletRoutes.setWallet(server, uid, counts[0] - gold, (long) counts[1], counts[2]);
            return true;
        }
    }

    private List<Long> rankedWorkers() {
        List<Long> workers = new ArrayList<>();
        for (long uid : new ArrayList<>(matchRecords.keySet())) if (income(uid) > 0) workers.add(uid);
        workers.sort((a, b) -> Long.compare(income(b), income(a)));
        return workers;
    }

    private Map<String, Object> rankRow(long uid) {
        Accounts.Account a = server.accounts.byUid(uid);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("nick", a == null ? "" : a.nick);
        row.put("avatar", a == null ? "" : a.avatar);
        row.put("gender", a == null ? 0 : a.gender);
        row.put("income", String.valueOf(income(uid)));
        return row;
    }

    private void addMatching() {
        // The plays that can be matched: voice chat (1) and mask chat (0).
        server.route("/space/play/list", call -> {
            List<Object> plays = new ArrayList<>();
            plays.add(play(1, 1, "语音连麦", String.valueOf(PLAY_FEE)));
            plays.add(play(0, 0, "面具聊", String.valueOf(PLAY_FEE)));
            return ApiServer.Reply.ok(plays);
        });
        // A free match waits in the play's queue until an order taker takes it (/room/match/replay).
        server.route("/room/match/freeMatch", call -> {
            Accounts.Account account = caller(call);
            if (account == null) return needLogin();
            int playEnum = (int) ApiServer.toLong(call.param("playEnum"));
            synchronized (matchQueue) {
                for (Set<Long> queue : matchQueue.values()) queue.remove(account.uid);
                matchQueue.computeIfAbsent(playEnum, k -> new LinkedHashSet<>()).add(account.uid);
            }
            waitingSince.put(account.uid, System.currentTimeMillis());
            return ApiServer.Reply.ok(new LinkedHashMap<>(), "匹配中");
        });
        // A paid match needs a minute's fee of the play in gold (WalletRoutes), else code 2103 (the
        // app offers a recharge); it then waits in the play's paid queue.
        server.route("/room/match/paidMatch", call -> {
            Accounts.Account account = caller(call);
            if (account == null) return needLogin();
            int playEnum = (int) ApiServer.toLong(call.param("playEnum"));
            if (WalletRoutes.counts(server, account.uid)[0] < PLAY_FEE) return ApiServer.Reply.fail(2103, "余额不足");
            synchronized (matchQueue) {
                for (Set<Long> queue : matchQueue.values()) queue.remove(account.uid);
                for (Set<Long> queue : paidQueue.values()) queue.remove(account.uid);
                paidQueue.computeIfAbsent(playEnum, k -> new LinkedHashSet<>()).add(account.uid);
            }
            waitingSince.put(account.uid, System.currentTimeMillis());
            return ApiServer.Reply.ok(new LinkedHashMap<>(), "匹配中");
        });
        // Another paid mic-link with an earlier partner (workerUid) of a play: the same fee rule,
        // then the invitation waits for the partner; cancelMatch withdraws it.
        server.route("/room/match/againMatch", call -> {
            Accounts.Account account = caller(call);
            if (account == null) return needLogin();
            long worker = ApiServer.toLong(call.param("workerUid"));
            if (server.accounts.byUid(worker) == null) return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "用户不存在");
            if (WalletRoutes.counts(server, account.uid)[0] < PLAY_FEE) return ApiServer.Reply.fail(2103, "余额不足");
            invitations.put(account.uid, new long[]{worker, ApiServer.toLong(call.param("playEnum"))});
            waitingSince.put(account.uid, System.currentTimeMillis());
            return ApiServer.Reply.ok("邀请已发送");
        });
        // The order taker turns an invitation (id "inv" + inviter uid) down.
        server.route("/room/match/againMatch/reject", call -> {
            Accounts.Account account = caller(call);
            if (account == null) return needLogin();
            long inviter = ApiServer.toLong(call.param("matchRecordId").replace("inv", ""));
            long[] invitation = invitations.get(inviter);
            if (invitation == null || invitation[0] != account.uid) return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "邀请已失效");
            invitations.remove(inviter);
            return ApiServer.Reply.ok("已拒绝");
        });
        addOrderTaking();
        // The user's match records in a time range, a page of them, and their count and time.
        server.route("/room/match/user/record", call -> {
            Accounts.Account account = caller(call);
            if (account == null) return needLogin();
            List<Map<String, Object>> all = matchRecordsIn(account.uid, (int) ApiServer.toLong(call.param("timeRange")));
            Map<String, Object> data = page(slice(all, call, "pageNum"));
            data.put("total", all.size());
            return ApiServer.Reply.ok(data);
        });
        server.route("/room/match/user/record/total", call -> {
            Accounts.Account account = caller(call);
            if (account == null) return needLogin();
            List<Map<String, Object>> all = matchRecordsIn(account.uid, (int) ApiServer.toLong(call.param("timeRange")));
            long seconds = 0;
            for (Map<String, Object> r : all) seconds += ApiServer.toLong((String) r.get("duration"));
            Map<String, Object> total = new LinkedHashMap<>();
            total.put("totalCnt", all.size());
            total.put("totalTime", seconds);
            return ApiServer.Reply.ok(total);
        });
        server.route("/room/match/user/record/get", call -> {
            Accounts.Account account = caller(call);
            if (account == null) return needLogin();
            List<Map<String, Object>> all = matchRecords.getOrDefault(account.uid, Collections.emptyList());
            synchronized (all) {
                for (Map<String, Object> r : all) if (r.get("id").equals(call.param("matchRecordId"))) return ApiServer.Reply.ok(r);
            }
            return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "记录不存在");
        });
        server.route("/room/match/cancelMatch", call -> {
            Accounts.Account account = caller(call);
            if (account == null) return needLogin();
            synchronized (matchQueue) {
                for (Set<Long> queue : matchQueue.values()) queue.remove(account.uid);
                for (Set<Long> queue : paidQueue.values()) queue.remove(account.uid);
            }
            invitations.remove(account.uid);
            return ApiServer.Reply.ok(new LinkedHashMap<>(), "已取消");
        });
    }
}
