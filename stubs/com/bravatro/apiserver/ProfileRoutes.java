/*
 * The API server replacement's endpoints for the settings and profile jobs: settings hub, notification and privacy settings, VIP settings, help and feedback, own profile, a user's home page, gift and medal walls, labels, follows and fans, blacklist, visitors, search. Data is kept in memory; replies use
 * the app's envelope through ApiServer.Reply. Profile fields beyond the account's own (signature,
 * VIP level, hidden id...) live in the account's extra map and come back through /user/get;
 * follows, blacklists, visits, push switches and feedback live in this part's State, one per
 * server, which of(server) gives to a tester.
 */
package com.bravatro.apiserver;

import static com.bravatro.apiserver.ApiServer.needLogin;

import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class ProfileRoutes {

    /** What this part keeps for one server. */
    public static final class State {
        /** uid → the uids it follows, in the order followed. */
        final Map<Long, Set<Long>> follows = new LinkedHashMap<>();
        /** uid → the uids it has blacklisted. */
        final Map<Long, Set<Long>> blacks = new LinkedHashMap<>();
        /** uid → the authors whose moments it hides. */
        final Map<Long, Set<Long>> shielded = new LinkedHashMap<>();
        /** uid → its push switches by name (followPush, thumbsPush...). */
        final Map<Long, Map<String, Boolean>> pushSwitches = new LinkedHashMap<>();
        /** uid → whether it shows its location to people nearby. */
        final Map<Long, Boolean> locationShown = new LinkedHashMap<>();
        /** Visits in order: {visitor, visited, time}. */
        final List<long[]> visits = new ArrayList<>();
        /** uid → gift id → {name, count} of the gifts it received. */
        final Map<Long, Map<Integer, Object[]>> giftsReceived = new LinkedHashMap<>();
        /** Every gift anyone received here, id → name: what a wall can light up. */
        final Map<Integer, String> giftsKnown = new LinkedHashMap<>();

        /** uid → gift id → sender uid → how many of that gift the sender gave it (gift naming). */
        final Map<Long, Map<Integer, Map<Long, Integer>>> giftSenders = new LinkedHashMap<>();
        long nextPhotoId = 1;
        /** uid → target uid → the remark (note name) it gave the target. */
        final Map<Long, Map<Long, String>> remarks = new LinkedHashMap<>();
        /** uid → the medals (ids of MEDALS) it was awarded; uid → its CP partners. */
        final Map<Long, Set<Integer>> medals = new LinkedHashMap<>();
        final Map<Long, Set<Long>> cps = new LinkedHashMap<>();
        /** uid → CP partner → when their relation ends (CP_MILLIS after it was bound). */
        final Map<Long, Map<Long, Long>> cpEnds = new LinkedHashMap<>();
        /** uid → the users it gives special attention (VIP); uid → the CP partners it hides from its relation list. */
        final Map<Long, Set<Long>> special = new LinkedHashMap<>();
        final Map<Long, Set<Long>> relationsHidden = new LinkedHashMap<>();
        /** {uid, target} pairs: who invited whom to plant a lucky tree. */
        final Set<List<Long>> treeInvites = new LinkedHashSet<>();
        /** uid → when it last opened its visitor list: visits after it are new. */
        final Map<Long, Long> visitorsSeen = new LinkedHashMap<>();

        /** Counts a gift the user received from the sender (as a gift sent in a room would). */
        public synchronized void receiveGift(long uid, long sender, int giftId, String name, int count) {
            giftsKnown.put(giftId, name);
            Object[] got = giftsReceived.computeIfAbsent(uid, k -> new LinkedHashMap<>()).computeIfAbsent(giftId, k -> new Object[]{name, 0});
            got[1] = (Integer) got[1] + count;
            giftSenders.computeIfAbsent(uid, k -> new LinkedHashMap<>()).computeIfAbsent(giftId, k -> new LinkedHashMap<>()).merge(sender, count, Integer::sum);
        }

        /** How many gifts the user received from the sender. */
        public synchronized int giftsFrom(long uid, long sender) {
            int n = 0;
            for (Map<Long, Integer> senders : giftSenders.getOrDefault(uid, Collections.emptyMap()).values()) n += senders.getOrDefault(sender, 0);
            return n;
        }

        /** Awards the user a medal, as an operator would. */
        public synchronized void awardMedal(long uid, int medalId) {
            medals.computeIfAbsent(uid, k -> new LinkedHashSet<>()).add(medalId);
        }

        /** Binds two users as a CP, as a blind-date room would. */
        public synchronized void bindCp(long uid, long partner) {
            set(cps, uid).add(partner);
            set(cps, partner).add(uid);
            long ends = System.currentTimeMillis() + CP_MILLIS;
            cpEnds.computeIfAbsent(uid, k -> new LinkedHashMap<>()).put(partner, ends);
            cpEnds.computeIfAbsent(partner, k -> new LinkedHashMap<>()).put(uid, ends);
        }

        public synchronized String remark(long uid, long target) {
            return remarks.getOrDefault(uid, Collections.emptyMap()).get(target);
        }

        public synchronized int fanCount(long uid) {
            int n = 0;
            for (Set<Long> followed : follows.values()) if (followed.contains(uid)) n++;
            return n;
        }

        /** The users who visited uid (since a time), each once. */
        synchronized Set<Long> visitors(long uid, long since) {
            Set<Long> visitors = new LinkedHashSet<>();
            for (long[] v : visits) if (v[1] == uid && v[2] > since) visitors.add(v[0]);
            return visitors;
        }

        /** Visitors of uid since it last opened its visitor list. */
        public synchronized int newVisitors(long uid) {
            return visitors(uid, visitorsSeen.getOrDefault(uid, 0L)).size();
        }

        /** Feedback texts as sent, with their contact: {uid, text, contact}. */
        final List<String[]> feedback = new ArrayList<>();

        public synchronized List<String> feedbackTexts() {
            List<String> texts = new ArrayList<>();
            for (String[] f : feedback) texts.add(f[1]);
            return texts;
        }

        public synchronized boolean follows(long uid, long target) {
            return set(follows, uid).contains(target);
        }

        public synchronized boolean blacklisted(long uid, long target) {
            return set(blacks, uid).contains(target);
        }

        public synchronized void follow(long uid, long target) {
            set(follows, uid).add(target);
        }

        public synchronized void blacklist(long uid, long target) {
            set(blacks, uid).add(target);
        }

        public synchronized void shield(long uid, long author) {
            set(shielded, uid).add(author);
        }

        public synchronized Set<Long> shieldedBy(long uid) {
            return new LinkedHashSet<>(set(shielded, uid));
        }

        public synchronized Boolean pushSwitch(long uid, String name) {
            return switches(uid).get(name);
        }

        public synchronized Boolean locationShown(long uid) {
            return locationShown.get(uid);
        }

        public synchronized void visit(long visitor, long visited) {
            visits.add(new long[]{visitor, visited, System.currentTimeMillis()});
        }

        public synchronized boolean visited(long visitor, long visited) {
            for (long[] v : visits) if (v[0] == visitor && v[1] == visited) return true;
            return false;
        }

        Map<String, Boolean> switches(long uid) {
            return pushSwitches.computeIfAbsent(uid, k -> {
                Map<String, Boolean> all = new LinkedHashMap<>();
                for (String name : PUSH_SWITCHES) all.put(name, true);
                return all;
            });
        }

        static Set<Long> set(Map<Long, Set<Long>> map, long uid) {
            return map.computeIfAbsent(uid, k -> new LinkedHashSet<>());
        }
    }

    private static final String[] PUSH_SWITCHES = {"followPush", "thumbsPush", "commentPush",
            "broadcastPush", "interactionPush", "strangerChatPush"};

    /** A CP relation lasts 30 days from its binding. */
    static final long CP_MILLIS = 30 * 86_400_000L;

    private static final Map<ApiServer, State> STATES = Collections.synchronizedMap(new WeakHashMap<>());

    private ProfileRoutes() {
    }

    /** This part's data on that server. */
    public static State of(ApiServer server) {
        return STATES.computeIfAbsent(server, s -> new State());
    }

    /** Sets a field of the user as /user/get gives it, e.g. the VIP level (userVipInfo). */
    public static void setUserField(ApiServer server, long uid, String name, Object value) {
        server.accounts.byUid(uid).extra.put(name, value);
    }

    static void add(ApiServer server) {
        State state = of(server);
        // Push switches: all on until saved.
        server.route("/user/switch/get", call -> {
            Accounts.Account me = me(server, call);
            if (me == null) return needLogin();
            synchronized (state) {
                return ApiServer.Reply.ok(new LinkedHashMap<>(state.switches(me.uid)));
            }
        });
        server.route("/user/switch/save", call -> {
            Accounts.Account me = me(server, call);
            if (me == null) return needLogin();
            synchronized (state) {
                Map<String, Boolean> switches = state.switches(me.uid);
                for (String name : PUSH_SWITCHES) {
                    if (!call.param(name).isEmpty()) switches.put(name, Boolean.parseBoolean(call.param(name)));
                }
            }
            return ApiServer.Reply.ok("保存成功");
        });
        // Location shown to people nearby: on until switched off (flag 0 off, 1 on).
        server.route("/user/meet/nearby/check/location/show", call -> {
            Accounts.Account me = me(server, call);
            if (me == null) return needLogin();
            Boolean shown = state.locationShown(me.uid);
            return ApiServer.Reply.ok(shown == null || shown);
        });
        server.route("/user/meet/nearby/location/show", call -> {
            Accounts.Account me = me(server, call);
            if (me == null) return needLogin();
            synchronized (state) {
                state.locationShown.put(me.uid, "1".equals(call.param("flag")));
            }
            return ApiServer.Reply.ok("设置成功");
        });
        server.route("/user/wealth/isHide", call -> {
            Accounts.Account me = me(server, call);
            if (me == null) return needLogin();
            return ApiServer.Reply.ok(Boolean.TRUE.equals(me.extra.get("isHideWealth")));
        });
        server.route("/user/wealth/setHide", call -> {
            Accounts.Account me = me(server, call);
            if (me == null) return needLogin();
            me.extra.put("isHideWealth", Boolean.parseBoolean(call.param("isHide")));
            return ApiServer.Reply.ok("设置成功");
        });
        // Hidden authors of moments.
        server.route("/moments/shield/author/list", call -> {
            Accounts.Account me = me(server, call);
            if (me == null) return needLogin();
            List<Object> list = new ArrayList<>();
            for (long uid : state.shieldedBy(me.uid)) {
                Accounts.Account author = server.accounts.byUid(uid);
                if (author != null) list.add(ApiServer.userInfo(author));
            }
            return ApiServer.Reply.ok(list);
        });
        server.route("/moments/shield/author", call -> {
            Accounts.Account me = me(server, call);
            Accounts.Account author = server.accounts.byUid(ApiServer.toLong(call.param("authorUid")));
            if (me == null) return needLogin();
            if (author == null || author.uid == me.uid) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "无法屏蔽该作者");
            state.shield(me.uid, author.uid);
            return ApiServer.Reply.ok("屏蔽成功");
        });
        server.route("/moments/remove/shield/author", call -> {
            Accounts.Account me = me(server, call);
            if (me == null) return needLogin();
            synchronized (state) {
                if (!State.set(state.shielded, me.uid).remove(ApiServer.toLong(call.param("authorUid")))) {
                    return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "未屏蔽该作者");
                }
            }
            return ApiServer.Reply.ok("解除成功");
        });
        // VIP privileges: level 2 and up may hide the id and forbid being followed.
        server.route("/vip/user/hideUserId", call -> vipFlag(server, call, "isHideUserId"));
        server.route("/vip/user/forbidFollowing", call -> vipFlag(server, call, "isForbidFollowing"));
        // Whether the caller is kept from following the target into its room: only when the check
        // is asked for (a shared room card invites, so it is not) and the target forbids it.
        server.route("/vip/user/getForbidFollowingFlag", call -> {
            Accounts.Account me = me(server, call);
            if (me == null) return needLogin();
            Accounts.Account target = server.accounts.byUid(ApiServer.toLong(call.param("targetUid")));
            if (target == null) return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "用户不存在");
            return ApiServer.Reply.ok(Boolean.parseBoolean(call.param("checkFollowList")) && target.uid != me.uid
                    && Boolean.TRUE.equals(target.extra.get("isForbidFollowing")));
        });
        server.route("/feedback", call -> {
            Accounts.Account me = me(server, call);
            if (me == null) return needLogin();
            if (call.param("feedbackDesc").isEmpty()) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "请填写反馈内容");
            synchronized (state) {
                state.feedback.add(new String[]{String.valueOf(me.uid), call.param("feedbackDesc"), call.param("contact")});
            }
            return ApiServer.Reply.ok(null, "反馈成功");
        });
        // Own profile: the fields sent replace the stored ones.
        server.route("/user/v2/edit", call -> {
            Accounts.Account me = me(server, call);
            if (me == null || me.uid != ApiServer.toLong(call.param("uid"))) return needLogin();
            if (!call.param("nick").isEmpty()) me.nick = call.param("nick");
            if (!call.param("avatar").isEmpty()) me.avatar = call.param("avatar");
            // The gender changes once (/user/get's isAllowUpdateGender, which the editor asks before it offers the change).
            if (!call.param("gender").isEmpty() && !Boolean.FALSE.equals(me.extra.get("isAllowUpdateGender"))) {
                int gender = (int) ApiServer.toLong(call.param("gender"));
                if (gender != me.gender) me.extra.put("isAllowUpdateGender", false);
                me.gender = gender;
            }
            if (!call.param("birth").isEmpty()) me.birth = call.param("birth");
            if (call.params.containsKey("userDesc")) me.extra.put("userDesc", call.param("userDesc"));
            if (call.params.containsKey("avatarAnime")) me.extra.put("avatarAnime", Boolean.parseBoolean(call.param("avatarAnime")));
            return ApiServer.Reply.ok(ApiServer.userInfo(me));
        });
        // Own WeChat contact (VxEditActivity, EditUserVxFragment): /user/get's exclusiveVx, which a room's unlock gift shows (room/vx).
        server.route("/user/exclusiveVx/save", call -> {
            Accounts.Account me = me(server, call);
            if (me == null || me.uid != ApiServer.toLong(call.param("uid"))) return needLogin();
            me.extra.put("exclusiveVx", call.param("vx"));
            return ApiServer.Reply.ok(null, "保存成功");
        });
        // Own voice intro (type 2) or video (type 1): the uploaded file's URL becomes the profile's
        // privateSound / privateVideo as /user/get gives it; there is no review here (legality 0).
        java.util.concurrent.atomic.AtomicInteger attachIds = new java.util.concurrent.atomic.AtomicInteger();
        server.route("/user/attach/upload", call -> {
            Accounts.Account me = me(server, call);
            if (me == null || me.uid != ApiServer.toLong(call.param("uid"))) return needLogin();
            long type = ApiServer.toLong(call.param("type"));
            if ((type != 1 && type != 2) || call.param("attachment").isEmpty()) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "参数错误");
            Map<String, Object> attach = new LinkedHashMap<>();
            attach.put("id", attachIds.incrementAndGet());
            attach.put("attachmentUrl", call.param("attachment"));
            attach.put("legality", 0);
            attach.put("soundDuration", ApiServer.toLong(call.param("soundDuration")));
            attach.put("videoCover", call.param("videoCover"));
            me.extra.put(type == 2 ? "privateSound" : "privateVideo", attach);
            return ApiServer.Reply.ok(attach);
        });
        // A user's home page.
        server.route("/user/detail", call -> {
            Accounts.Account target = server.accounts.byUid(ApiServer.toLong(call.param("targetUid")));
            if (target == null) return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "用户不存在");
            Map<String, Object> detail = ApiServer.userInfo(target);
            // The hobby labels the user chose, by name.
            List<Object> hobbies = new ArrayList<>();
            List<String> chosen = java.util.Arrays.asList(String.valueOf(target.extra.getOrDefault("hobbyLabelIds", "")).split(","));
            for (Map<String, Object> group : labelCatalogue(1)) {
                for (Object label : (List<?>) group.get("chlidUserLabelVo")) {
                    if (chosen.contains(String.valueOf(((Map<?, ?>) label).get("id")))) hobbies.add(label);
                }
            }
            detail.put("hobbyLabelList", hobbies);
            Map<String, Object> medals = new LinkedHashMap<>();
            List<Object> owned = new ArrayList<>();
            for (Map<String, Object> group : medalGroups(state, target.uid)) owned.addAll((List<?>) group.get("medalList"));
            medals.put("medalCount", owned.size());
            medals.put("userMedalVos", owned);
            detail.put("userDetailMedalVo", medals);
            detail.put("giftWallVo", giftWall(server, state, target.uid, true));
            Map<String, Object> trees = new LinkedHashMap<>();
            trees.put("rows", new ArrayList<>());
            trees.put("total", 0);
            trees.put("limit", 20);
            detail.put("luckyTreeData", trees);
            return ApiServer.Reply.ok(detail);
        });
        server.route("/visit/user/doVisit", call -> {
            Accounts.Account me = me(server, call);
            Accounts.Account target = server.accounts.byUid(ApiServer.toLong(call.param("targetUid")));
            if (me == null) return needLogin();
            if (target == null) return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "用户不存在");
            if (target.uid != me.uid) state.visit(me.uid, target.uid);
            return ApiServer.Reply.ok(null);
        });
        // Visitors: type 2 who visited me, type 1 whom I visited; the latest visit first, once a user.
        server.route("/visit/user/list", call -> {
            Accounts.Account me = me(server, call);
            if (me == null) return needLogin();
            boolean passive = ApiServer.toLong(call.param("type")) != 1;
            Map<Long, Long> latest = new LinkedHashMap<>();
            synchronized (state) {
                if (passive) state.visitorsSeen.put(me.uid, System.currentTimeMillis());
                for (int i = state.visits.size() - 1; i >= 0; i--) {
                    long[] v = state.visits.get(i);
                    long other = passive ? v[0] : v[1];
                    if ((passive ? v[1] : v[0]) == me.uid && !latest.containsKey(other)) latest.put(other, v[2]);
                }
            }
            List<Object> list = new ArrayList<>();
            for (Map.Entry<Long, Long> e : latest.entrySet()) {
                Accounts.Account other = server.accounts.byUid(e.getKey());
                if (other == null) continue;
                Map<String, Object> item = ApiServer.userInfo(other);
                item.put("visitedTime", e.getValue());
                // The follow button's state: 0 none, 1 I follow, 2 each other, 3 only they follow me.
                boolean mine = state.follows(me.uid, other.uid), theirs = state.follows(other.uid, me.uid);
                item.put("focusStatus", mine ? (theirs ? 2 : 1) : (theirs ? 3 : 0));
                list.add(item);
            }
            return ApiServer.Reply.ok(page(list, call, "page"));
        });
        // 找人 in a licensed room: the newest users (latest signed up first), refreshed each minute, and
        // the caller's recent one-to-one chat contacts (as the IM service has them).
        server.route("/user/new/list", call -> {
            Accounts.Account me = me(server, call);
            if (me == null) return needLogin();
            List<Object> users = new ArrayList<>();
            List<Accounts.Account> all = server.accounts.all();
            for (int i = all.size() - 1; i >= 0 && users.size() < 20; i--) if (all.get(i).uid != me.uid) users.add(discoverUser(all.get(i)));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("minute", 1);
            data.put("users", users);
            return ApiServer.Reply.ok(data);
        });
        server.route("/user/recentInteraction/list", call -> {
            Accounts.Account me = me(server, call);
            if (me == null) return needLogin();
            List<Object> users = new ArrayList<>();
            LocalIm im = LocalIm.get();
            if (String.valueOf(me.uid).equals(im.getAccount())) {
                for (RecentContact contact : im.msg.queryRecentContactsBlock()) {
                    Accounts.Account other = contact.getSessionType() == SessionTypeEnum.P2P ? server.accounts.byUid(ApiServer.toLong(contact.getContactId())) : null;
                    if (other != null) users.add(discoverUser(other));
                }
            }
            return ApiServer.Reply.ok(users);
        });
        // 邀请进房: the user gets the room the caller is in as the room recommendation (IM 100010/100011,
        // RecommendRoomAttachment), which MainActivity shows as a popup with 确定 into the room.
        server.route("/user/inviteEnterRoom", call -> {
            Accounts.Account me = me(server, call);
            if (me == null) return needLogin();
            Accounts.Account target = server.accounts.byUid(ApiServer.toLong(call.param("targetId")));
            if (target == null) return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "用户不存在");
            RoomRoutes.Room room = null;
            for (RoomRoutes.Room r : RoomRoutes.rooms(server)) if (r.valid && r.inside.contains(me.uid)) room = r;
            if (room == null) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "你不在房间里");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("uid", me.uid);
            data.put("nick", me.nick);
            data.put("gender", me.gender);
            data.put("avatar", me.avatar);
            data.put("roomUid", room.uid);
            data.put("title", room.title);
            // The room's play tag (its tag, or the tag that opens its type).
            for (Object[] tag : RoomRoutes.TAGS) if (tag[0].equals(String.valueOf(room.tagId)) || !data.containsKey("typeStr") && tag[2].equals(room.type)) data.put("typeStr", tag[1]);
            data.put("num", room.inside.size());
            MomentRoutes.tell(target.uid, me.uid, 100010, 100011, data);
            return ApiServer.Reply.ok("邀请成功");
        });
        // Follows and fans.
        server.route("/fans/islike", call -> ApiServer.Reply.ok(
                state.follows(ApiServer.toLong(call.param("uid")), ApiServer.toLong(call.param("isLikeUid")))));
        // The chat's follow bar: 0 none, 1 I follow, 2 each other, 3 only they follow me.
        server.route("/user/relation", call -> {
            long uid = ApiServer.toLong(call.param("uid")), target = ApiServer.toLong(call.param("targetUid"));
            boolean mine = state.follows(uid, target), theirs = state.follows(target, uid);
            return ApiServer.Reply.ok(Collections.singletonMap("status", mine ? (theirs ? 2 : 1) : (theirs ? 3 : 0)));
        });
        server.route("/user/focus/add", call -> {
            Accounts.Account me = me(server, call);
            Accounts.Account target = server.accounts.byUid(ApiServer.toLong(call.param("likedUid")));
            if (me == null) return needLogin();
            if (target == null) return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "用户不存在");
            if (target.uid == me.uid) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "不能关注自己");
            if (state.blacklisted(target.uid, me.uid)) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "对方已将你拉黑");
            if (Boolean.TRUE.equals(target.extra.get("isForbidFollowing"))) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "对方不允许被关注");
            state.follow(me.uid, target.uid);
            return ApiServer.Reply.ok("关注成功");
        });
        // Special attentions (VIP): the users the caller marked, set and cleared by the chat's switch.
        server.route("/vip/user/special/focus/info", call -> {
            synchronized (state) {
                return ApiServer.Reply.ok(State.set(state.special, ApiServer.toLong(call.param("uid"))).contains(ApiServer.toLong(call.param("targetUid"))));
            }
        });
        // Charm clearing (VIP settings): allowed (no clear is counted here), with the caller's charm.
        server.route("/user/charm/clear/status", call -> {
            Accounts.Account me = me(server, call);
            return me == null ? needLogin() : ApiServer.Reply.ok(me.charm);
        });
        server.route("/vip/user/special/focus", call -> {
            Accounts.Account me = me(server, call);
            if (me == null) return needLogin();
            boolean on = Boolean.parseBoolean(call.param("flag"));
            synchronized (state) {
                long target = ApiServer.toLong(call.param("targetUid"));
                if (on) {
                    // Turning it on follows the user too, as the app's confirm says (开启特别关注时会自动帮您关注对方).
                    state.follow(me.uid, target);
                    State.set(state.special, me.uid).add(target);
                } else State.set(state.special, me.uid).remove(target);
            }
            return ApiServer.Reply.ok(on ? "开启成功" : "关闭成功");
        });
        server.route("/user/focus/remove", call -> {
            Accounts.Account me = me(server, call);
            if (me == null) return needLogin();
            synchronized (state) {
                State.set(state.follows, me.uid).remove(ApiServer.toLong(call.param("likedUid")));
            }
            return ApiServer.Reply.ok("取消关注成功");
        });
        server.route("/user/focus/list", call -> relationList(server, state, call, Relation.FOCUS));
        server.route("/user/focus/mini/list", call -> relationList(server, state, call, Relation.FOCUS));
        server.route("/user/fans/list", call -> relationList(server, state, call, Relation.FANS));
        server.route("/user/friend/list", call -> relationList(server, state, call, Relation.FRIENDS));
        server.route("/user/friend/listV2", call -> relationList(server, state, call, Relation.FRIENDS));
        // The contacts (users the caller follows) whose nick or shown id matches the key.
        server.route("/user/contacts/search", call -> relationList(server, state, call, Relation.FOCUS));
        // A list of users by their uids, as the chat list and the share dialog show them.
        server.route("/user/limit/list", call -> {
            List<Object> list = new ArrayList<>();
            for (String uid : call.param("uids").split(",")) {
                Accounts.Account account = server.accounts.byUid(ApiServer.toLong(uid));
                if (account != null) list.add(ApiServer.userInfo(account));
            }
            return ApiServer.Reply.ok(list);
        });
        // Recommendations (after sign-up, and the main screen's popup): the users the caller does not
        // follow yet, with the room each is in (0 none); 一键关注 follows those chosen.
        ApiServer.Handler recommended = call -> {
            Accounts.Account me = me(server, call);
            if (me == null) return needLogin();
            List<Object> list = new ArrayList<>();
            for (Accounts.Account other : server.accounts.all()) {
                if (other.uid == me.uid || state.follows(me.uid, other.uid) || list.size() >= 6) continue;
                Map<String, Object> user = ApiServer.userInfo(other);
                user.put("userInRoomUid", 0L);
                for (RoomRoutes.Room room : RoomRoutes.rooms(server)) if (room.valid && room.inside.contains(other.uid)) user.put("userInRoomUid", room.uid);
                list.add(user);
            }
            return ApiServer.Reply.ok(list);
        };
        server.route("/home/recom/user/list", recommended);
        server.route("/user/recoms", recommended);
        // The message tab's recommended users: the owners of the open rooms, not the caller.
        server.route("/user/anchorRecommendation", call -> {
            Accounts.Account me = me(server, call);
            if (me == null) return needLogin();
            List<Object> list = new ArrayList<>();
            for (RoomRoutes.Room room : RoomRoutes.rooms(server)) {
                Accounts.Account owner = room.valid && room.uid != me.uid ? server.accounts.byUid(room.uid) : null;
                if (owner != null) list.add(ApiServer.userInfo(owner));
            }
            return ApiServer.Reply.ok(list);
        });
        server.route("/user/focus/batchAdd/v2", call -> {
            Accounts.Account me = me(server, call);
            if (me == null) return needLogin();
            for (String uid : call.param("targetUids").split(",")) {
                Accounts.Account target = server.accounts.byUid(ApiServer.toLong(uid));
                if (target != null && target.uid != me.uid && !state.blacklisted(target.uid, me.uid)) state.follow(me.uid, target.uid);
            }
            return ApiServer.Reply.ok("关注成功");
        });
        // The counts of the three lists above (the contacts tabs' titles).
        server.route("/user/contacts/num", call -> {
            Accounts.Account me = me(server, call);
            if (me == null) return needLogin();
            Map<String, Object> num = new LinkedHashMap<>();
            synchronized (state) {
                int friends = 0;
                for (long uid : State.set(state.follows, me.uid)) if (State.set(state.follows, uid).contains(me.uid)) friends++;
                num.put("focusNum", State.set(state.follows, me.uid).size());
                num.put("friendsNum", friends);
                num.put("fansNum", state.fanCount(me.uid));
            }
            return ApiServer.Reply.ok(num);
        });
        // Blacklist: a blacklisted user is no longer followed.
        server.route("/user/black/add", call -> {
            Accounts.Account me = me(server, call);
            Accounts.Account target = server.accounts.byUid(ApiServer.toLong(call.param("targetUid")));
            if (me == null) return needLogin();
            if (target == null) return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "用户不存在");
            if (target.uid == me.uid) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "不能拉黑自己");
            synchronized (state) {
                state.blacklist(me.uid, target.uid);
                State.set(state.follows, me.uid).remove(target.uid);
                State.set(state.follows, target.uid).remove(me.uid);
            }
            return ApiServer.Reply.ok(null);
        });
        server.route("/user/black/remove", call -> {
            Accounts.Account me = me(server, call);
            if (me == null) return needLogin();
            synchronized (state) {
                State.set(state.blacks, me.uid).remove(ApiServer.toLong(call.param("targetUid")));
            }
            return ApiServer.Reply.ok(null);
        });
        server.route("/user/black/isBlack", call -> ApiServer.Reply.ok(
                state.blacklisted(ApiServer.toLong(call.param("uid")), ApiServer.toLong(call.param("targetUid")))));
        server.route("/user/black/list", call -> {
            Accounts.Account me = me(server, call);
            if (me == null) return needLogin();
            List<Object> list = new ArrayList<>();
            synchronized (state) {
                for (long uid : State.set(state.blacks, me.uid)) {
                    Accounts.Account other = server.accounts.byUid(uid);
                    if (other != null) list.add(ApiServer.userInfo(other));
                }
            }
            return ApiServer.Reply.ok(page(list, call, "pageNumber"));
        });
        // Gift wall: lit, the gifts the user received with their counts; unlit, the other gifts
        // known here.
        server.route("/giftwall/user/list", call -> {
            long uid = ApiServer.toLong(call.param("uid"));
            if (server.accounts.byUid(uid) == null) return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "用户不存在");
            return ApiServer.Reply.ok(giftWall(server, state, uid, !"false".equals(call.param("isLightUp"))));
        });
        // Gift handbook: every gift on sale, lit (status 2, with its count) when the user took it, else grey (1).
        server.route("/handbook/gift/list", call -> {
            List<Object> gifts = new ArrayList<>();
            int lit = 0;
            synchronized (state) {
                Map<Integer, Object[]> got = state.giftsReceived.getOrDefault(ApiServer.toLong(call.param("uid")), Collections.emptyMap());
                for (Object[] row : WalletRoutes.GIFTS) {
                    Object[] received = got.get((Integer) row[0]);
                    if (received != null) lit++;
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("giftId", row[0]);
                    item.put("giftName", row[1]);
                    item.put("picUrl", WalletRoutes.giftPicture(server, (int) row[0]));
                    item.put("giftNum", received == null ? 0 : received[1]);
                    item.put("status", received == null ? 1 : 2);
                    gifts.add(item);
                }
            }
            Map<String, Object> book = new LinkedHashMap<>();
            book.put("giftList", gifts);
            book.put("lightOnCount", lit);
            book.put("allCount", gifts.size());
            return ApiServer.Reply.ok(book);
        });
        // Labels: the server's catalogue by type (1 hobbies, 2 personality), groups of labels, and
        // each user's chosen ids by type.
        server.route("/user/label/list", call -> {
            Accounts.Account me = me(server, call);
            if (me == null) return needLogin();
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("userLabels", labelCatalogue((int) ApiServer.toLong(call.param("labelType"))));
            info.put("hobbyLabelIds", me.extra.getOrDefault("hobbyLabelIds", ""));
            info.put("personLabelIds", me.extra.getOrDefault("personLabelIds", ""));
            return ApiServer.Reply.ok(info);
        });
        server.route("/user/label/save", call -> {
            Accounts.Account me = me(server, call);
            if (me == null) return needLogin();
            int type = (int) ApiServer.toLong(call.param("labelType"));
            if (type != 1 && type != 2) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "标签类型错误");
            Set<String> known = new LinkedHashSet<>();
            for (Map<String, Object> group : labelCatalogue(type)) {
                for (Object label : (List<?>) group.get("chlidUserLabelVo")) known.add(String.valueOf(((Map<?, ?>) label).get("id")));
            }
            String ids = call.param("labelIds");
            for (String id : ids.isEmpty() ? new String[0] : ids.split(",")) {
                if (!known.contains(id.trim())) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "标签不存在");
            }
            if (!ids.isEmpty() && ids.split(",").length > 10) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "标签不能超过10个");
            me.extra.put(type == 1 ? "hobbyLabelIds" : "personLabelIds", ids);
            return ApiServer.Reply.ok("保存成功");
        });
        // A remark (note name) for another user, shown for it in the caller's lists and chats.
        server.route("/user/v2/save/remarkNick", call -> {
            Accounts.Account me = me(server, call);
            if (me == null) return needLogin();
            if (server.accounts.byUid(ApiServer.toLong(call.param("targetUid"))) == null) return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "用户不存在");
            if (call.param("remarkNick").length() > 15) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "备注不能超过15个字");
            synchronized (state) {
                state.remarks.computeIfAbsent(me.uid, k -> new LinkedHashMap<>()).put(ApiServer.toLong(call.param("targetUid")), call.param("remarkNick"));
            }
            return ApiServer.Reply.ok("保存成功");
        });
        // Photos of one's profile: added by their uploaded URLs (comma-separated), listed, deleted.
        server.route("/photo/v2/upload", call -> {
            Accounts.Account me = me(server, call);
            if (me == null) return needLogin();
            synchronized (state) {
                List<Map<String, Object>> mine = photos(me);
                for (String url : call.param("photoStr").split(",")) {
                    if (url.trim().isEmpty()) continue;
                    if (mine.size() >= 6) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "照片已达到最大上传数");
                    Map<String, Object> photo = new LinkedHashMap<>();
                    photo.put("pid", state.nextPhotoId++);
                    photo.put("photoUrl", url.trim());
                    photo.put("legality", 0);
                    photo.put("type", 0);
                    mine.add(photo);
                }
            }
            return ApiServer.Reply.ok("上传成功");
        });
        server.route("/photo/v2/list", call -> {
            Accounts.Account user = server.accounts.byUid(ApiServer.toLong(call.param("uid")));
            if (user == null) return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "用户不存在");
            synchronized (state) {
                return ApiServer.Reply.ok(new ArrayList<>(photos(user)));
            }
        });
        server.route("/photo/delPhoto", call -> {
            Accounts.Account me = me(server, call);
            if (me == null) return needLogin();
            synchronized (state) {
                if (!photos(me).removeIf(p -> String.valueOf(p.get("pid")).equals(call.param("pid")))) {
                    return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "照片不存在");
                }
            }
            return ApiServer.Reply.ok("删除成功");
        });
        // Medal wall: the medals the user was awarded, grouped by their kind.
        server.route("/user/medal/queryV3", call -> {
            long uid = ApiServer.toLong(call.param("targetUid"));
            List<Map<String, Object>> groups = medalGroups(state, uid);
            int count = 0;
            for (Map<String, Object> group : groups) count += ((List<?>) group.get("medalList")).size();
            Map<String, Object> wall = new LinkedHashMap<>();
            wall.put("medalCount", count);
            wall.put("userMedalVos", groups);
            return ApiServer.Reply.ok(wall);
        });
        // Gift naming: for each gift the user received, the sender who gave the most of it.
        server.route("/gift/naming/rank/list", call -> ApiServer.Reply.ok(page(giftNamers(server, state, call), call, "pageNum")));
        server.route("/gift/naming/rank/list/v1", call -> {
            List<Object> all = giftNamers(server, state, call);
            Map<String, Object> named = new LinkedHashMap<>();
            named.put("count", all.size());
            named.put("list", page(all, call, "pageNum"));
            return ApiServer.Reply.ok(named);
        });
        // The caller's CP partners.
        server.route("/intimateFriend/selectMineCpList", call -> {
            Accounts.Account me = me(server, call);
            if (me == null) return needLogin();
            List<Object> list = new ArrayList<>();
            synchronized (state) {
                for (long uid : State.set(state.cps, me.uid)) {
                    Accounts.Account cp = server.accounts.byUid(uid);
                    if (cp == null) continue;
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("id", uid);
                    item.put("uid", uid);
                    item.put("nick", cp.nick);
                    item.put("gender", cp.gender);
                    item.put("headPicUrl", cp.avatar);
                    list.add(item);
                }
            }
            return ApiServer.Reply.ok(Collections.singletonMap("dataList", list));
        });
        // The caller's relations (its CP partners) on its home page: each shown (ifShow 1) unless hidden here.
        server.route("/intimateFriend/home/list", call -> {
            long owner = ApiServer.toLong(call.param("targetUid"));
            Accounts.Account left = server.accounts.byUid(owner);
            if (left == null) return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "用户不存在");
            List<Object> list = new ArrayList<>();
            synchronized (state) {
                for (long uid : State.set(state.cps, owner)) {
                    Accounts.Account cp = server.accounts.byUid(uid);
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("id", uid);
                    item.put("ifShow", State.set(state.relationsHidden, owner).contains(uid) ? 0 : 1);
                    item.put("l", relationUser(left));
                    item.put("r", relationUser(cp));
                    item.put("type", 1);
                    long ends = state.cpEnds.get(owner).get(uid);
                    item.put("expireTime", ends);
                    item.put("days", (int) (Math.max(0, ends - System.currentTimeMillis() + 86_399_999L) / 86_400_000L));
                    if (owner == ApiServer.toLong(call.param("ownerUid")) || !State.set(state.relationsHidden, owner).contains(uid)) list.add(item);
                }
            }
            return ApiServer.Reply.ok(Collections.singletonMap("dataList", list));
        });
        server.route("/intimateFriend/home/manage/edit", call -> {
            Accounts.Account me = me(server, call);
            if (me == null) return needLogin();
            long id = ApiServer.toLong(call.param("id"));
            synchronized (state) {
                if (!State.set(state.cps, me.uid).contains(id)) return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "关系不存在");
                if ("1".equals(call.param("ifShow"))) State.set(state.relationsHidden, me.uid).remove(id);
                else State.set(state.relationsHidden, me.uid).add(id);
            }
            return ApiServer.Reply.ok(null);
        });
        // The CP shown on the caller's page (one of its CPs), and whether its CP position shows (UserDetail.isCpLocationSwitch).
        server.route("/intimateFriend/selectCp", call -> {
            Accounts.Account me = me(server, call);
            if (me == null) return needLogin();
            synchronized (state) {
                if (!State.set(state.cps, me.uid).contains(ApiServer.toLong(call.param("targetUid")))) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "对方不是你的CP");
            }
            me.extra.put("cpUid", ApiServer.toLong(call.param("targetUid")));
            me.extra.put("isCpLocationSwitch", true);
            return ApiServer.Reply.ok("设置成功");
        });
        server.route("/intimateFriend/updateCpLocationSwitch", call -> {
            Accounts.Account me = me(server, call);
            if (me == null) return needLogin();
            me.extra.put("isCpLocationSwitch", Boolean.parseBoolean(call.param("status")));
            return ApiServer.Reply.ok("设置成功");
        });
        // The medal wall in one list, and a medal's kind: each medal of that kind, lit if the user has it.
        server.route("/user/medal/query", call -> {
            List<Object> owned = new ArrayList<>();
            for (Map<String, Object> group : medalGroups(state, ApiServer.toLong(call.param("targetUid")))) owned.addAll((List<?>) group.get("medalList"));
            Map<String, Object> wall = new LinkedHashMap<>();
            wall.put("medalCount", owned.size());
            wall.put("userMedalVos", owned);
            return ApiServer.Reply.ok(wall);
        });
        server.route("/user/medal/detail", call -> {
            Object kind = null;
            for (Object[] medal : MEDALS) if (String.valueOf(medal[0]).equals(call.param("medalId"))) kind = medal[1];
            if (kind == null) return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "勋章不存在");
            List<Object> steps = new ArrayList<>();
            synchronized (state) {
                for (Object[] medal : MEDALS) {
                    if (!medal[1].equals(kind)) continue;
                    Map<String, Object> vo = new LinkedHashMap<>();
                    vo.put("medalId", medal[0]);
                    vo.put("type", 1);
                    vo.put("medalName", kind + " " + medal[0]);
                    vo.put("picUrl", WalletRoutes.picture(server, "medal/" + medal[0] + ".png", 900 + (int) medal[0], false)); // the medal's art: a plain placeholder
                    vo.put("medalDesc", kind);
                    vo.put("isLightUp", state.medals.getOrDefault(ApiServer.toLong(call.param("uid")), Collections.emptySet()).contains(medal[0]));
                    steps.add(Collections.singletonMap("userMedalVo", vo));
                }
            }
            return ApiServer.Reply.ok(steps);
        });
        // Gift naming taken off: those senders no longer count for those gifts of the receiver.
        server.route("/gift/naming/delete", call -> {
            Accounts.Account me = me(server, call);
            if (me == null || me.uid != ApiServer.toLong(call.param("recvUid"))) return needLogin();
            String[] senders = call.param("senderUids").split(","), gifts = call.param("giftIds").split(",");
            synchronized (state) {
                Map<Integer, Map<Long, Integer>> named = state.giftSenders.getOrDefault(me.uid, Collections.emptyMap());
                for (int i = 0; i < Math.min(senders.length, gifts.length); i++) {
                    Map<Long, Integer> bySender = named.get((int) ApiServer.toLong(gifts[i]));
                    if (bySender != null) bySender.remove(ApiServer.toLong(senders[i]));
                }
                named.values().removeIf(Map::isEmpty);
            }
            return ApiServer.Reply.ok(null, "删除成功");
        });
        // An invitation to plant a lucky tree together, once to each user.
        server.route("/lucky/tree/invite/plant/v2", call -> {
            Accounts.Account me = me(server, call);
            if (me == null) return needLogin();
            if (server.accounts.byUid(ApiServer.toLong(call.param("targetUid"))) == null) return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "用户不存在");
            synchronized (state) {
                if (!state.treeInvites.add(List.of(me.uid, ApiServer.toLong(call.param("targetUid"))))) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "已经邀请过Ta了");
            }
            return ApiServer.Reply.ok(null, "邀请成功");
        });
        // Own voice intro (type 2) or video (type 1) deleted; the background wall set to one of them.
        server.route("/user/attach/delete", call -> {
            Accounts.Account me = me(server, call);
            if (me == null) return needLogin();
            Object attach = me.extra.get(ApiServer.toLong(call.param("type")) == 2 ? "privateSound" : "privateVideo");
            if (!(attach instanceof Map) || ApiServer.toLong(String.valueOf(((Map<?, ?>) attach).get("id"))) != ApiServer.toLong(call.param("id"))) return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "附件不存在");
            me.extra.remove(ApiServer.toLong(call.param("type")) == 2 ? "privateSound" : "privateVideo");
            return ApiServer.Reply.ok("删除成功");
        });
        server.route("/user/backend/save", call -> {
            Accounts.Account me = me(server, call);
            if (me == null) return needLogin();
            me.extra.put("backendId", ApiServer.toLong(call.param("targetId")));
            return ApiServer.Reply.ok("设置成功");
        });
        // Search users by nick (contains) or by display number (exact).
        ApiServer.Handler searchUsers = call -> {
            String key = call.param("key");
            List<Object> list = new ArrayList<>();
            if (key.isEmpty()) return ApiServer.Reply.ok(list);
            for (Accounts.Account account : server.accounts.all()) {
                if (account.nick.contains(key) || String.valueOf(account.erbanNo).equals(key)) {
                    list.add(ApiServer.userInfo(account));
                }
            }
            return ApiServer.Reply.ok(page(list, call, call.params.containsKey("page") ? "page" : "pageNo"));
        };
        server.route("/search/v2/user", searchUsers);
        server.route("/search/v4/user", searchUsers);
        // Rooms open now whose title, owner's nick or owner's shown id matches the key.
        server.route("/search/v4/room", call -> {
            String key = call.param("key");
            List<Object> list = new ArrayList<>();
            for (RoomRoutes.Room room : RoomRoutes.rooms(server)) {
                Accounts.Account owner = server.accounts.byUid(room.uid);
                if (key.isEmpty() || !room.valid || owner == null || !(room.title.contains(key) || owner.nick.contains(key) || String.valueOf(owner.erbanNo).equals(key))) continue;
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("uid", room.uid);
                item.put("erbanNo", String.valueOf(owner.erbanNo));
                item.put("title", room.title);
                item.put("nick", owner.nick);
                item.put("avatar", room.avatar.isEmpty() ? owner.avatar : room.avatar);
                item.put("onlineNum", room.inside.size());
                list.add(item);
            }
            return ApiServer.Reply.ok(page(list, call, "page"));
        });
        // A search result opens only if its user (a room's owner) has not blacklisted the caller.
        server.route("/user/limit/check/block", call -> {
            Accounts.Account me = server.caller(call);
            if (me == null) return needLogin();
            if (state.blacklisted(ApiServer.toLong(call.param("uid")), me.uid)) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "对方已将你拉黑");
            return ApiServer.Reply.ok(null);
        });
        // A user by their display number (erbanNo), as a room's member search looks one up.
        server.route("/user/simple/getByNo", call -> {
            for (Accounts.Account account : server.accounts.all()) {
                if (String.valueOf(account.erbanNo).equals(call.param("erbanNo"))) return ApiServer.Reply.ok(ApiServer.userInfo(account));
            }
            return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "未搜索到用户");
        });
    }

    private static final String[][] HOBBY_GROUPS = {{"音乐", "唱歌", "弹吉他", "听歌"}, {"运动", "跑步", "篮球", "游泳"}};
    private static final String[][] PERSON_GROUPS = {{"性格", "开朗", "安静", "幽默"}};

    /** The label groups of the type; ids are the type times 100 plus the label's place. */
    private static List<Map<String, Object>> labelCatalogue(int type) {
        String[][] groups = type == 1 ? HOBBY_GROUPS : type == 2 ? PERSON_GROUPS : new String[0][];
        List<Map<String, Object>> list = new ArrayList<>();
        int next = type * 100;
        for (String[] names : groups) {
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("id", next++);
            group.put("name", names[0]);
            List<Object> labels = new ArrayList<>();
            for (int i = 1; i < names.length; i++) {
                Map<String, Object> label = new LinkedHashMap<>();
                label.put("id", next++);
                label.put("name", names[i]);
                labels.add(label);
            }
            group.put("chlidUserLabelVo", labels);
            list.add(group);
        }
        return list;
    }

    /** The user's photos (pid, photoUrl, legality, type) in the order added, kept as its profile's privatePhoto. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> photos(Accounts.Account user) {
        return (List<Map<String, Object>>) user.extra.computeIfAbsent("privatePhoto", k -> new ArrayList<Map<String, Object>>());
    }

    /** The medals there are: id, kind. */
    private static final Object[][] MEDALS = {{1, "活动勋章"}, {2, "活动勋章"}, {3, "成就勋章"}};

    /** The user's medals by kind, as UserDetailMedalInfoList: title and medalList. */
    private static List<Map<String, Object>> medalGroups(State state, long uid) {
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        synchronized (state) {
            for (Object[] medal : MEDALS) {
                if (!state.medals.getOrDefault(uid, Collections.emptySet()).contains(medal[0])) continue;
                Map<String, Object> group = groups.computeIfAbsent((String) medal[1], title -> {
                    Map<String, Object> g = new LinkedHashMap<>();
                    g.put("title", title);
                    g.put("medalList", new ArrayList<Map<String, Object>>());
                    return g;
                });
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("medalId", medal[0]);
                info.put("type", 1);
                info.put("banner", "");
                @SuppressWarnings("unchecked")
                List<Map<String, Object>> list = (List<Map<String, Object>>) group.get("medalList");
                list.add(info);
            }
        }
        return new ArrayList<>(groups.values());
    }

    /** For each gift recvUid received, its top sender and how many they gave (GiftNamedBean). */
    private static List<Object> giftNamers(ApiServer server, State state, ApiServer.Call call) {
        List<Object> list = new ArrayList<>();
        synchronized (state) {
            for (Map.Entry<Integer, Map<Long, Integer>> gift : state.giftSenders.getOrDefault(ApiServer.toLong(call.param("recvUid")), Collections.emptyMap()).entrySet()) {
                Map.Entry<Long, Integer> top = Collections.max(gift.getValue().entrySet(), Map.Entry.comparingByValue());
                Accounts.Account sender = server.accounts.byUid(top.getKey());
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("giftId", gift.getKey());
                item.put("giftName", state.giftsKnown.get(gift.getKey()));
                item.put("giftIcon", WalletRoutes.giftPicture(server, gift.getKey()));
                item.put("senderUid", top.getKey());
                item.put("senderNick", sender == null ? "" : sender.nick);
                item.put("senderAvatar", sender == null ? "" : sender.avatar);
                item.put("sendNum", top.getValue());
                list.add(item);
            }
        }
        return list;
    }

    /** The catalogue's labels (either type) of those comma-separated ids, each with its id and name. */
    static List<Object> labelsOf(String ids) {
        List<String> wanted = java.util.Arrays.asList(ids.split(","));
        List<Object> labels = new ArrayList<>();
        for (int type = 1; type <= 2; type++) {
            for (Map<String, Object> group : labelCatalogue(type)) {
                for (Object label : (List<?>) group.get("chlidUserLabelVo")) {
                    if (wanted.contains(String.valueOf(((Map<?, ?>) label).get("id")))) labels.add(label);
                }
            }
        }
        return labels;
    }

    /** The label ids the user chose, by type (1 hobbies, 2 personality), as the app saved them. */
    public static String labelIds(ApiServer server, long uid, int type) {
        Object ids = server.accounts.byUid(uid).extra.get(type == 1 ? "hobbyLabelIds" : "personLabelIds");
        return ids == null ? "" : ids.toString();
    }

    /** The user's gift wall: lit, the gifts received with their counts; unlit, the other gifts known here. */
    private static Map<String, Object> giftWall(ApiServer server, State state, long uid, boolean lit) {
        List<Object> items = new ArrayList<>();
        int total = 0;
        int litCount;
        synchronized (state) {
            Map<Integer, Object[]> got = state.giftsReceived.getOrDefault(uid, Collections.emptyMap());
            litCount = got.size();
            for (Map.Entry<Integer, String> gift : state.giftsKnown.entrySet()) {
                Object[] received = got.get(gift.getKey());
                if (received != null) total += (Integer) received[1];
                if ((received != null) != lit) continue;
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("giftId", gift.getKey());
                item.put("giftName", gift.getValue());
                item.put("picUrl", WalletRoutes.giftPicture(server, gift.getKey()));
                item.put("reciveCount", received == null ? 0 : received[1]);
                item.put("lightUp", received != null);
                items.add(item);
            }
            Map<String, Object> wall = new LinkedHashMap<>();
            wall.put("giftKind", String.valueOf(state.giftsKnown.size()));
            wall.put("giftNum", String.valueOf(total));
            wall.put("isLightUpNumber", String.valueOf(litCount));
            wall.put("noIsisLightUp", String.valueOf(state.giftsKnown.size() - litCount));
            wall.put("itemVos", items);
            return wall;
        }
    }

    /** One side of a relation (UserRelationShipUser). */
    private static Map<String, Object> relationUser(Accounts.Account account) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("uid", account.uid);
        user.put("name", account.nick);
        user.put("headPicUrl", account.avatar);
        user.put("gender", account.gender);
        return user;
    }

    private enum Relation { FOCUS, FANS, FRIENDS }

    private static ApiServer.Reply relationList(ApiServer server, State state, ApiServer.Call call, Relation relation) {
        Accounts.Account me = me(server, call);
        if (me == null) return needLogin();
        String key = call.param("searchKey").isEmpty() ? call.param("key") : call.param("searchKey");
        List<Long> uids = new ArrayList<>();
        synchronized (state) {
            if (relation == Relation.FANS) {
                for (Map.Entry<Long, Set<Long>> e : state.follows.entrySet()) {
                    if (e.getValue().contains(me.uid)) uids.add(e.getKey());
                }
            } else {
                for (long uid : State.set(state.follows, me.uid)) {
                    if (relation == Relation.FOCUS || State.set(state.follows, uid).contains(me.uid)) uids.add(uid);
                }
            }
        }
        List<Object> list = new ArrayList<>();
        for (long uid : uids) {
            Accounts.Account other = server.accounts.byUid(uid);
            if (other == null || !(key.isEmpty() || other.nick.contains(key) || String.valueOf(other.erbanNo).equals(key))) continue;
            Map<String, Object> item = ApiServer.userInfo(other);
            item.put("fansNum", state.fanCount(uid));
            item.put("remarkNick", state.remark(me.uid, uid));
            // 2 when each follows the other (a fan I follow back), else 1 (only one way).
            item.put("focusStatus", state.follows(me.uid, uid) && state.follows(uid, me.uid) ? 2 : 1);
            list.add(item);
        }
        return ApiServer.Reply.ok(page(list, call, "pageNum"));
    }

    private static ApiServer.Reply vipFlag(ApiServer server, ApiServer.Call call, String field) {
        Accounts.Account me = me(server, call);
        if (me == null) return needLogin();
        Object vip = me.extra.get("userVipInfo");
        Object level = vip instanceof Map ? ((Map<?, ?>) vip).get("vipId") : null;
        if (!(level instanceof Number) || ((Number) level).intValue() < 2) {
            return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "贵族等级不足");
        }
        me.extra.put(field, Boolean.parseBoolean(call.param("flag")));
        return ApiServer.Reply.ok("设置成功");
    }

    /** A user of 找人's lists (DiscoverUser): online while signed in to the IM service. */
    private static Map<String, Object> discoverUser(Accounts.Account account) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("uid", account.uid);
        user.put("erbanNo", account.erbanNo);
        user.put("nick", account.nick);
        user.put("avatar", account.avatar);
        user.put("gender", account.gender);
        user.put("isOnline", account.imToken != null ? 1 : 0);
        return user;
    }

    /** The signed-in caller, or the account of the uid field when the request has no ticket. */
    private static Accounts.Account me(ApiServer server, ApiServer.Call call) {
        Accounts.Account account = server.caller(call);
        return account != null ? account : server.accounts.byUid(ApiServer.toLong(call.param("uid")));
    }

    /** One page (1-based number in the named field, pageSize, default 20) of the list. */
    private static List<Object> page(List<Object> list, ApiServer.Call call, String pageField) {
        int number = (int) Math.max(1, ApiServer.toLong(call.param(pageField)));
        int size = (int) ApiServer.toLong(call.param("pageSize"));
        if (size <= 0) size = 20;
        int from = Math.min(list.size(), (number - 1) * size);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }
}
