/*
 * The API server replacement's endpoints for the message jobs: message centre, one-to-one and group chat, chat settings, auto greeting, sharing, deep links, web pages, app-wide banners and tasks. Data is kept in memory; replies use
 * the app's envelope through ApiServer.Reply. Each user's auto greeting (text, photos, voice, on or
 * off) and new-user tasks (four, over three days from the first look; a finished task's reward can
 * be taken once) and the guild groups (created by a tester with createTeam, which also records the
 * group and its members with the IM stand-in, as the server does with the IM service; its managers
 * and muted members are set by the owner and managers, who also kick members) live in this
 * part's State, one per server, which of(server) gives to a tester.
 */
package com.bravatro.apiserver;

import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class MessageRoutes {

    /** What this part keeps for one server. */
    public static final class State {
        /** uid → its greeting as the app reads it (id, text, resUrl, soundUrl, soundDuration, state). */
        final Map<Long, Map<String, Object>> greetings = new LinkedHashMap<>();
        private int nextGreetingId = 1;
        /** uid → when its task period began. */
        final Map<Long, Long> taskStart = new LinkedHashMap<>();
        /** uid → its tasks as the app reads them (id, name, isShow, isFinish, isGet = reward takeable, giftPack). */
        final Map<Long, List<Map<String, Object>>> tasks = new LinkedHashMap<>();

        /**
         * Marks a task of the uid finished, as the work it asks for would (tasks are 1 to 4); its
         * reward becomes takeable (isGet true, as the app reads it) until taken.
         */
        public synchronized void finishTask(long uid, long taskId) {
            for (Map<String, Object> task : tasksOf(uid)) {
                if (((Number) task.get("id")).longValue() == taskId) {
                    task.put("isFinish", true);
                    task.put("isGet", true);
                }
            }
        }

        /** Whether the uid has taken the task's reward (finished and no longer takeable). */
        public synchronized boolean rewardTaken(long uid, long taskId) {
            for (Map<String, Object> task : tasksOf(uid)) {
                if (((Number) task.get("id")).longValue() == taskId) {
                    return Boolean.TRUE.equals(task.get("isFinish")) && !Boolean.TRUE.equals(task.get("isGet"));
                }
            }
            return false;
        }

        /** tid → {name, owner uid, member uids, when they joined (ms), manager uids, muted uids}. */
        final Map<String, Object[]> teams = new LinkedHashMap<>();
        private long nextTid = 3000001L;

        /** Creates a guild group of the owner and the members, known to the IM service too; gives its tid. */
        public synchronized String createTeam(long owner, String name, long... members) {
            String tid = String.valueOf(nextTid++);
            List<Long> all = new ArrayList<>();
            all.add(owner);
            for (long m : members) all.add(m);
            teams.put(tid, new Object[]{name, owner, all, System.currentTimeMillis(), new LinkedHashSet<Long>(), new LinkedHashSet<Long>()});
            int count = all.size();
            LocalIm.get().team.putTeam(new Team() {
                public String getId() { return tid; }
                public String getName() { return name; }
                public String getIcon() { return ""; }
                public String getCreator() { return String.valueOf(owner); }
                public TeamTypeEnum getType() { return TeamTypeEnum.Advanced; }
                public int getMemberCount() { return count; }
                public boolean isMyTeam() { return true; }
                public TeamMessageNotifyTypeEnum getMessageNotifyType() { return TeamMessageNotifyTypeEnum.All; }
            });
            long joined = (Long) teams.get(tid)[3];
            for (long uid : all) {
                LocalIm.get().team.putMember(new TeamMember() {
                    public String getTid() { return tid; }
                    public String getAccount() { return String.valueOf(uid); }
                    public TeamMemberType getType() { return uid == owner ? TeamMemberType.Owner : TeamMemberType.Normal; }
                    public String getTeamNick() { return ""; }
                    public long getJoinTime() { return joined; }
                    public String getInvitorAccid() { return String.valueOf(owner); }
                    public boolean isInTeam() { return true; }
                    public boolean isMute() { return false; }
                    public Map<String, Object> getExtension() { return null; }
                });
            }
            return tid;
        }

        /** The guild (its group) the user is in, as GuildInfo (isLeader: its owner); null when in none. */
        synchronized Map<String, Object> guildOf(long uid) {
            for (Map.Entry<String, Object[]> team : teams.entrySet()) {
                List<?> members = (List<?>) team.getValue()[2];
                if (!members.contains(uid)) continue;
                Map<String, Object> guild = new LinkedHashMap<>();
                guild.put("id", Long.parseLong(team.getKey()));
                guild.put("guildBizId", team.getKey());
                guild.put("name", team.getValue()[0]);
                guild.put("memberCount", members.size());
                guild.put("isLeader", (Long) team.getValue()[1] == uid);
                return guild;
            }
            return null;
        }

        /** A member's role in the group: 1 owner, 2 manager, 3 member. */
        static int role(Object[] team, long uid) {
            return (Long) team[1] == uid ? 1 : ((Set<?>) team[4]).contains(uid) ? 2 : 3;
        }

        synchronized List<Map<String, Object>> tasksOf(long uid) {
            List<Map<String, Object>> list = tasks.get(uid);
            if (list == null) {
                list = new ArrayList<>();
                String[] names = {"完善资料", "进入房间", "关注好友", "领取新人礼包"};
                for (int i = 0; i < names.length; i++) {
                    Map<String, Object> task = new LinkedHashMap<>();
                    task.put("id", i + 1);
                    task.put("name", names[i]);
                    task.put("isShow", true);
                    task.put("isFinish", false);
                    task.put("isGet", false);
                    Map<String, Object> prize = new LinkedHashMap<>();
                    prize.put("prizeName", names[i] + "奖励");
                    prize.put("prizeImgUrl", "");
                    Map<String, Object> pack = new LinkedHashMap<>();
                    pack.put("prizes", Collections.singletonList(prize));
                    task.put("giftPack", pack);
                    list.add(task);
                }
                tasks.put(uid, list);
                taskStart.put(uid, System.currentTimeMillis());
            }
            return list;
        }

        /** The uid's stored greeting, or null. */
        public synchronized Map<String, Object> greeting(long uid) {
            Map<String, Object> greeting = greetings.get(uid);
            return greeting == null ? null : new LinkedHashMap<>(greeting);
        }
    }

    private static final Map<ApiServer, State> STATES = Collections.synchronizedMap(new WeakHashMap<>());

    private MessageRoutes() {
    }

    /** This part's data on that server. */
    public static State of(ApiServer server) {
        return STATES.computeIfAbsent(server, s -> new State());
    }

    static void add(ApiServer server) {
        State state = of(server);

        // J30 auto greeting: read, save (new without id, else that id), switch on or off.
        // The emoticons offered in chats and rooms (DynamicFaceModel): one group of pictures kept in
        // the object store (plain placeholders), each owned by every user; a moment's comment panel
        // asks for one type of them (emoticons/type/list) and gets the same group as that type.
        java.util.function.IntFunction<Map<String, Object>> stickers = type -> {
            List<Map<String, Object>> emoticons = new ArrayList<>();
            String[] names = {"开心", "害羞", "大哭", "点赞"};
            for (int i = 0; i < names.length; i++) {
                Map<String, Object> emoticon = new LinkedHashMap<>();
                emoticon.put("id", i + 1);
                emoticon.put("name", names[i]);
                emoticon.put("picUrl", WalletRoutes.picture(server, "emoticon/" + (i + 1) + ".png", i + 1, false));
                emoticon.put("cycles", 1);
                emoticon.put("have", true);
                emoticon.put("show", true);
                emoticons.add(emoticon);
            }
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("type", type);
            group.put("show", true);
            group.put("picUrl", server.getBaseUrl() + "oss/emoticon/1.png");
            group.put("childEmoticonsVos", emoticons);
            return group;
        };
        // A room's face sheet (locationType 2) keeps the group of the sender's place: micType 1 on a mic, 2 off it.
        server.route("/emoticons/list/v2", call -> {
            if (!"2".equals(call.param("locationType"))) return ApiServer.Reply.ok(Collections.singletonList(stickers.apply(1)));
            List<Map<String, Object>> groups = new ArrayList<>();
            for (int micType = 1; micType <= 2; micType++) {
                Map<String, Object> group = stickers.apply(1);
                group.put("micType", micType);
                groups.add(group);
            }
            return ApiServer.Reply.ok(groups);
        });
        server.route("/emoticons/type/list", call -> ApiServer.Reply.ok(stickers.apply((int) ApiServer.toLong(call.param("type")))));
        server.route("/anchorGreetingMaterial/selectByUid", call -> {
            Accounts.Account me = server.caller(call);
            if (me == null) return ApiServer.Reply.fail(401, "请先登录");
            synchronized (state) {
                Map<String, Object> greeting = state.greetings.get(me.uid);
                return ApiServer.Reply.ok(greeting == null ? new LinkedHashMap<>() : new LinkedHashMap<>(greeting));
            }
        });
        server.route("/anchorGreetingMaterial/saveOrUpdate", call -> {
            Accounts.Account me = server.caller(call);
            if (me == null) return ApiServer.Reply.fail(401, "请先登录");
            synchronized (state) {
                Map<String, Object> greeting = state.greetings.get(me.uid);
                if (!call.param("id").isEmpty()) {
                    if (greeting == null || ((Integer) greeting.get("id")) != ApiServer.toLong(call.param("id"))) {
                        return ApiServer.Reply.fail(404, "招呼语不存在");
                    }
                } else if (greeting == null) {
                    greeting = new LinkedHashMap<>();
                    greeting.put("id", state.nextGreetingId++);
                    state.greetings.put(me.uid, greeting);
                }
                greeting.put("text", call.param("text"));
                greeting.put("resUrl", call.param("resUrl"));
                greeting.put("soundUrl", call.param("soundUrl"));
                greeting.put("soundDuration", (int) ApiServer.toLong(call.param("soundDuration")));
                greeting.put("state", (int) ApiServer.toLong(call.param("state")));
                // Newly saved material waits for review.
                greeting.put("robotLegality", 1);
            }
            return ApiServer.Reply.ok(null, "保存成功");
        });
        server.route("/anchorGreetingMaterial/updateStates", call -> {
            Accounts.Account me = server.caller(call);
            if (me == null) return ApiServer.Reply.fail(401, "请先登录");
            synchronized (state) {
                Map<String, Object> greeting = state.greetings.get(me.uid);
                if (greeting == null) return ApiServer.Reply.fail(404, "请先设置招呼语");
                greeting.put("state", (int) ApiServer.toLong(call.param("state")));
            }
            return ApiServer.Reply.ok(null, "设置成功");
        });

        // J27 the chat's share-room button: the caller may send the card of the room it is in to the
        // chat's other side, unless that side has blacklisted it; gives the room's owner uid.
        server.route("/user/isShareRoom", call -> {
            Accounts.Account me = server.caller(call);
            if (me == null) return ApiServer.needLogin();
            Accounts.Account target = server.accounts.byUid(ApiServer.toLong(call.param("targetId")));
            if (target == null) return ApiServer.Reply.fail(404, "用户不存在");
            if (ProfileRoutes.of(server).blacklisted(target.uid, me.uid)) return ApiServer.Reply.fail(500, "对方已将你拉黑");
            for (RoomRoutes.Room room : RoomRoutes.rooms(server)) if (room.valid && room.inside.contains(me.uid)) return ApiServer.Reply.ok(room.uid);
            return ApiServer.Reply.fail(500, "您当前不在任何房间");
        });

        // J29 guild group: its info with the caller's role (1 owner, 3 member), for members only.
        server.route("/family/team/info", call -> {
            Accounts.Account me = server.caller(call);
            if (me == null) return ApiServer.Reply.fail(401, "请先登录");
            String tid = call.param("tid");
            synchronized (state) {
                Object[] team = state.teams.get(tid);
                if (team == null) return ApiServer.Reply.fail(404, "群不存在");
                @SuppressWarnings("unchecked")
                List<Long> members = (List<Long>) team[2];
                if (!members.contains(me.uid)) return ApiServer.Reply.fail(403, "你不在该群");
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("id", tid);
                info.put("tid", tid);
                info.put("name", team[0]);
                info.put("icon", "");
                info.put("familyId", "");
                info.put("role", State.role(team, me.uid));
                info.put("managerCount", ((Set<?>) team[4]).size());
                info.put("disabledCount", ((Set<?>) team[5]).size());
                return ApiServer.Reply.ok(info);
            }
        });
        // The groups the caller is in.
        server.route("/family/team/joined", call -> {
            Accounts.Account me = server.caller(call);
            if (me == null) return ApiServer.Reply.fail(401, "请先登录");
            List<Object> list = new ArrayList<>();
            synchronized (state) {
                for (Map.Entry<String, Object[]> team : state.teams.entrySet()) {
                    if (!((List<?>) team.getValue()[2]).contains(me.uid)) continue;
                    Map<String, Object> info = new LinkedHashMap<>();
                    info.put("id", team.getKey());
                    info.put("tid", team.getKey());
                    info.put("name", team.getValue()[0]);
                    info.put("icon", "");
                    info.put("role", State.role(team.getValue(), me.uid));
                    list.add(info);
                }
            }
            return ApiServer.Reply.ok(list);
        });
        // Members found by shown id or nick; the owner and managers kick, mute and (the owner) set managers.
        server.route("/family/team/member/search", call -> {
            Accounts.Account me = server.caller(call);
            if (me == null) return ApiServer.Reply.fail(401, "请先登录");
            List<Object> list = new ArrayList<>();
            synchronized (state) {
                Object[] team = state.teams.get(call.param("tid"));
                if (team == null) return ApiServer.Reply.fail(404, "群不存在");
                for (long uid : (List<Long>) team[2]) {
                    Accounts.Account member = server.accounts.byUid(uid);
                    String key = call.param("key");
                    if (member == null || !(key.isEmpty() || member.nick.contains(key) || String.valueOf(member.erbanNo).equals(key))) continue;
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("id", call.param("tid") + "-" + uid);
                    row.put("uid", uid);
                    row.put("account", String.valueOf(uid));
                    row.put("erbanNo", member.erbanNo);
                    row.put("nick", member.nick);
                    row.put("avatar", member.avatar);
                    row.put("gender", member.gender);
                    row.put("role", State.role(team, uid));
                    row.put("disable", ((Set<?>) team[5]).contains(uid));
                    list.add(row);
                }
            }
            return ApiServer.Reply.ok(list);
        });
        for (String action : new String[]{"kick", "manager", "mute"}) {
            server.route("/family/team/member/" + action, call -> {
                Accounts.Account me = server.caller(call);
                if (me == null) return ApiServer.Reply.fail(401, "请先登录");
                long target = ApiServer.toLong(call.param("targetUid"));
                boolean on = Boolean.parseBoolean(call.param("status"));
                synchronized (state) {
                    Object[] team = state.teams.get(call.param("tid"));
                    if (team == null) return ApiServer.Reply.fail(404, "群不存在");
                    if (!((List<?>) team[2]).contains(target)) return ApiServer.Reply.fail(404, "对方不在该群");
                    if (State.role(team, me.uid) >= State.role(team, target) || "manager".equals(action) && State.role(team, me.uid) != 1) return ApiServer.Reply.fail(403, "没有权限");
                    if ("kick".equals(action)) {
                        ((List<?>) team[2]).remove(target);
                        ((Set<?>) team[4]).remove(target);
                        ((Set<?>) team[5]).remove(target);
                    } else {
                        Set<Long> set = (Set<Long>) team["manager".equals(action) ? 4 : 5];
                        if (on) set.add(target);
                        else set.remove(target);
                    }
                }
                return ApiServer.Reply.ok(null);
            });
        }

        // J29 the group's info page: its name, size, when the caller joined and its members (online: signed in).
        server.route("/guild/chat/info", call -> {
            Accounts.Account me = server.caller(call);
            if (me == null) return ApiServer.Reply.fail(401, "请先登录");
            String tid = call.param("tid");
            synchronized (state) {
                Object[] team = state.teams.get(tid);
                if (team == null) return ApiServer.Reply.fail(404, "群不存在");
                @SuppressWarnings("unchecked")
                List<Long> members = (List<Long>) team[2];
                if (!members.contains(me.uid)) return ApiServer.Reply.fail(403, "你不在该群");
                List<Object> list = new ArrayList<>();
                for (long uid : members) {
                    Accounts.Account member = server.accounts.byUid(uid);
                    if (member == null) continue;
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("uid", uid);
                    row.put("avatar", member.avatar);
                    row.put("nick", member.nick);
                    row.put("erbanNo", String.valueOf(member.erbanNo));
                    row.put("online", member.imToken != null ? 1 : 0);
                    list.add(row);
                }
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("uid", me.uid);
                info.put("tid", tid);
                info.put("chatId", tid);
                info.put("guildId", "");
                info.put("name", team[0]);
                info.put("icon", "");
                info.put("joinTime", team[3]);
                info.put("groupChatMemberCount", list.size());
                info.put("groupChatMemberList", list);
                return ApiServer.Reply.ok(info);
            }
        });

        // J34 new-user tasks of the floating task window: list, and take a finished task's reward.
        server.route("/task/float/list", call -> {
            Accounts.Account me = server.caller(call);
            if (me == null) return ApiServer.Reply.fail(401, "请先登录");
            Map<String, Object> result = new LinkedHashMap<>();
            synchronized (state) {
                List<Map<String, Object>> copy = new ArrayList<>();
                for (Map<String, Object> task : state.tasksOf(me.uid)) copy.add(new LinkedHashMap<>(task));
                result.put("tasks", copy);
                result.put("createTime", state.taskStart.get(me.uid));
            }
            return ApiServer.Reply.ok(result);
        });
        server.route("/task/prize/receive/float", call -> {
            Accounts.Account me = server.caller(call);
            if (me == null) return ApiServer.Reply.fail(401, "请先登录");
            long taskId = ApiServer.toLong(call.param("taskId"));
            synchronized (state) {
                for (Map<String, Object> task : state.tasksOf(me.uid)) {
                    if (((Number) task.get("id")).longValue() != taskId) continue;
                    if (!Boolean.TRUE.equals(task.get("isFinish"))) return ApiServer.Reply.fail(500, "任务未完成");
                    if (!Boolean.TRUE.equals(task.get("isGet"))) return ApiServer.Reply.fail(500, "奖励已领取");
                    task.put("isGet", false);
                    return ApiServer.Reply.ok(null, "领取成功");
                }
            }
            return ApiServer.Reply.fail(404, "任务不存在");
        });
    }
}
