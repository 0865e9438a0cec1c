/*
 * The API server replacement's endpoints for the FM host's wish list and gift tasks (J65) and the
 * room games (J67). Wish list: the host picks gifts and counts (saved, opened or closed); each
 * gift's finished count is what was sent to the host in its room since, and the senders are its
 * contributors. Gift tasks: rounds an operator sets (up to three gifts with counts each, and a
 * gift pack); the gifts anyone sends the host in its room this month count toward the round in
 * progress, one round after another; a finished round is told to the room (56/578) and its pack
 * drawn once by the host into its backpack. FM headlines: one headline at a time across the
 * server, grabbed for a host's room with one of the options an operator sets (a price and how
 * long it lasts; a grab over a running headline must offer more), paid in gold, its gifts won by
 * the grabber, and told to every app (1300/1301), as is its end at its time. Games: the
 * rule pictures an operator sets (box/rule), the lottery (xjas: games at a price a draw, each
 * draw won as a gift on sale at random into the backpack, RoomGiftRoutes, with the draw logs and
 * the luckiest draws), and the rapport game (guess: the sender pays for gift boxes offered to a
 * seated user, told by IM 2001/20011; the user opens one and receives its gifts; the top pair).
 * Room check-in (J54, punch): the steps an operator sets, each a stay in a room and the gift it wins;
 * a user's step in a room starts when the user first asks that day (or took the step before), its
 * end is reported once the stay has passed, and then its gift goes into the backpack.
 * Data is kept in memory; replies use the app's envelope through ApiServer.Reply.
 */
package com.bravatro.apiserver;

import static com.bravatro.apiserver.ApiServer.needLogin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.WeakHashMap;

public final class RoomPlayRoutes {

    /** The gift-task rounds an operator sets: per round, up to three {gift id, count}. */
    public static final List<int[][]> TASK_ROUNDS = Collections.synchronizedList(new ArrayList<>(java.util.Arrays.asList(
            new int[][]{{1, 2}, {2, 1}}, new int[][]{{1, 10}, {2, 2}})));
    /** Each round's gift pack, by round: id, name, the gift on sale it holds and how many. */
    public static final List<Object[]> TASK_PACKS = Collections.synchronizedList(new ArrayList<>(java.util.Arrays.asList(
            new Object[]{1L, "助力礼包", 1, 5}, new Object[]{2L, "豪华礼包", 2, 1})));
    /** The lottery games an operator sets: id, name, gold a draw. */
    public static final List<Object[]> XJAS_GAMES = Collections.synchronizedList(new ArrayList<>(java.util.Arrays.asList(
            new Object[]{1, "星际寻宝", 20}, new Object[]{2, "深海寻宝", 200})));
    /** The rule pictures an operator sets, by box type. */
    public static final Map<Integer, String> RULES = Collections.synchronizedMap(new LinkedHashMap<>());

    /** The FM headline's options an operator sets: id, name, gold, minutes it lasts. */
    public static final List<Object[]> HEADLINE_OPTIONS = Collections.synchronizedList(new ArrayList<>(java.util.Arrays.asList(
            new Object[]{1L, "1分钟头条", 1314L, 1}, new Object[]{2L, "5分钟头条", 5200L, 5}, new Object[]{3L, "10分钟头条", 9999L, 10})));
    /** The gifts on sale (ids) that grabbing a headline wins, one each, into the grabber's backpack. */
    public static final List<Integer> HEADLINE_GIFTS = Collections.synchronizedList(new ArrayList<>(java.util.Arrays.asList(1, 2)));
    /** The room check-in's steps an operator sets: seconds to stay, the gift on sale (id) won, how many. */
    public static final List<int[]> PUNCH_STEPS = Collections.synchronizedList(new ArrayList<>(java.util.Arrays.asList(
            new int[]{60, 1, 1}, new int[]{300, 1, 2})));
    /** The headline rule's picture an operator sets. */
    public static volatile String headlineRuleUrl = "";

    private static final class State {
        /** host uid → {gift id → count wished}, when it was saved, whether it is open. */
        final Map<Long, Map<Integer, Integer>> wishes = new LinkedHashMap<>();
        final Map<Long, Long> wishedAt = new LinkedHashMap<>();
        final Map<Long, Boolean> wishOpen = new LinkedHashMap<>();
        final List<Map<String, Object>> draws = new ArrayList<>();
        final Map<String, Map<String, Object>> guesses = new LinkedHashMap<>();
        /** host uid → the month ("2026-12") and the rounds finished that were told to its room, and the rounds whose pack it drew. */
        final Map<Long, String> taskMonth = new LinkedHashMap<>();
        final Map<Long, Integer> tasksTold = new LinkedHashMap<>();
        final Map<Long, Set<Integer>> packsDrawn = new LinkedHashMap<>();
        /** The FM headline running: room uid, grabber uid, gold, end time (ms); null when none. */
        long[] headline;
        /** "uid:room uid:day" → the check-in's step (from 0), when it started (ms), whether its end was reported. */
        final Map<String, long[]> punches = new LinkedHashMap<>();
        final Random random = new Random();
        long nextId = 1;
    }

    private static final Map<ApiServer, State> STATES = Collections.synchronizedMap(new WeakHashMap<>());

    private RoomPlayRoutes() {
    }

    private static State state(ApiServer server) {
        return STATES.computeIfAbsent(server, s -> new State());
    }

    /** The gift on sale of that id (a WalletRoutes.GIFTS row, or a gift panel tab's), or null. */
    static Object[] gift(int id) {
        for (Object[] row : WalletRoutes.GIFTS) if ((int) row[0] == id) return row;
        synchronized (RoomGiftRoutes.TAB_GIFTS) {
            for (Object[] row : RoomGiftRoutes.TAB_GIFTS) if ((int) row[1] == id) return new Object[]{row[1], row[2], row[3]};
        }
        return null;
    }

    /** The gifts on sale as GiftInfo. */
    private static List<Map<String, Object>> giftsOnSale(ApiServer server) {
        List<Map<String, Object>> gifts = new ArrayList<>();
        for (Object[] row : WalletRoutes.GIFTS) gifts.add(WalletRoutes.giftInfo(server, row));
        return gifts;
    }

    /** The count of each gift sent to the user in its room since that time, by gift id, and who sent them. */
    private static Map<Integer, Integer> received(ApiServer server, long uid, long since, List<Long> senders) {
        Map<Integer, Integer> counts = new LinkedHashMap<>();
        RoomRoutes.Room room = RoomRoutes.room(server, uid);
        if (room == null) return counts;
        synchronized (room.gifts) {
            for (Map<String, Object> gift : room.gifts) {
                if ((Long) gift.get("targetUid") != uid || (Long) gift.get("time") < since) continue;
                counts.merge((Integer) gift.get("giftId"), ((Number) gift.get("num")).intValue(), Integer::sum);
                if (!senders.contains((Long) gift.get("uid"))) senders.add((Long) gift.get("uid"));
            }
        }
        return counts;
    }

    /** The host wishes for these gifts (gift id to count), from now on, and opens the wish. */
    public static void wish(ApiServer server, long host, Map<Integer, Integer> wished) {
        State state = state(server);
        synchronized (state) {
            state.wishes.put(host, new LinkedHashMap<>(wished));
            state.wishedAt.put(host, System.currentTimeMillis());
            state.wishOpen.put(host, true);
        }
    }

    /** The host's wish list (AuthorWishBean). */
    private static Map<String, Object> wishList(ApiServer server, State state, long host) {
        Map<Integer, Integer> wished;
        long since;
        boolean open;
        synchronized (state) {
            wished = new LinkedHashMap<>(state.wishes.getOrDefault(host, Collections.emptyMap()));
            since = state.wishedAt.getOrDefault(host, 0L);
            open = state.wishOpen.getOrDefault(host, false);
        }
        List<Long> senders = new ArrayList<>();
        Map<Integer, Integer> got = received(server, host, since, senders);
        List<Map<String, Object>> gifts = new ArrayList<>();
        boolean finished = !wished.isEmpty();
        long total = 0;
        for (Map.Entry<Integer, Integer> wish : wished.entrySet()) {
            Object[] row = gift(wish.getKey());
            if (row == null) continue;
            Map<String, Object> item = WalletRoutes.giftInfo(server, row);
            int done = Math.min(wish.getValue(), got.getOrDefault(wish.getKey(), 0));
            item.put("totalWishNum", wish.getValue());
            item.put("finishedWishNum", done);
            gifts.add(item);
            finished &= done >= wish.getValue();
            total += (long) (int) row[2] * wish.getValue();
        }
        List<Map<String, Object>> contributors = new ArrayList<>();
        for (long uid : senders) {
            Map<String, Object> contributor = new LinkedHashMap<>();
            contributor.put("avatar", server.accounts.byUid(uid).avatar);
            contributors.add(contributor);
        }
        Accounts.Account account = server.accounts.byUid(host);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("roomFmWishVoList", gifts);
        bean.put("usersContributeList", contributors);
        bean.put("usersContributeListNum", contributors.size());
        bean.put("anchorOpenWish", open);
        bean.put("finishedWish", finished);
        bean.put("top1Avatar", contributors.isEmpty() ? "" : contributors.get(0).get("avatar"));
        bean.put("nick", account == null ? "" : account.nick);
        bean.put("avatar", account == null ? "" : account.avatar);
        bean.put("total", total);
        return bean;
    }

    /**
     * The host's gift-task rounds finished this month: the gifts sent to it in its room, oldest
     * first, count toward the round in progress until each of its gifts is sent its count (the
     * rest of a gift that finishes a round is not carried over). Fills counts, when given, with
     * what the round in progress has so far. A new month starts over, its packs undrawn.
     */
    private static int taskProgress(ApiServer server, State state, long host, Map<Integer, Integer> counts) {
        java.time.YearMonth month = java.time.YearMonth.now();
        if (!month.toString().equals(state.taskMonth.put(host, month.toString()))) {
            state.tasksTold.remove(host);
            state.packsDrawn.remove(host);
        }
        long since = month.atDay(1).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        Map<Integer, Integer> sent = counts == null ? new LinkedHashMap<>() : counts;
        int finished = 0;
        RoomRoutes.Room room = RoomRoutes.room(server, host);
        if (room == null) return 0;
        synchronized (room.gifts) {
            for (Map<String, Object> gift : room.gifts) {
                if (finished >= TASK_ROUNDS.size()) break;
                if ((Long) gift.get("targetUid") != host || (Long) gift.get("time") < since) continue;
                sent.merge((Integer) gift.get("giftId"), ((Number) gift.get("num")).intValue(), Integer::sum);
                boolean done = true;
                for (int[] need : TASK_ROUNDS.get(finished)) done &= sent.getOrDefault(need[0], 0) >= need[1];
                if (done) {
                    finished++;
                    sent.clear();
                }
            }
        }
        return finished;
    }

    /** The host's gift tasks as AuthorGiftBean: each round locked (0), in progress (1) or finished (2), with its gifts and pack. */
    private static Map<String, Object> giftTasks(ApiServer server, State state, long host) {
        Map<Integer, Integer> sent = new LinkedHashMap<>();
        int finished;
        Set<Integer> drawn;
        synchronized (state) {
            finished = taskProgress(server, state, host, sent);
            drawn = new java.util.HashSet<>(state.packsDrawn.getOrDefault(host, Collections.emptySet()));
        }
        List<Map<String, Object>> rounds = new ArrayList<>();
        synchronized (TASK_ROUNDS) {
            for (int r = 0; r < TASK_ROUNDS.size(); r++) {
                Map<String, Object> round = new LinkedHashMap<>();
                round.put("round", r + 1);
                round.put("finishProcess", r < finished ? 2 : r == finished ? 1 : 0);
                round.put("hasReceive", drawn.contains(r + 1));
                round.put("isSelect", false);
                for (int g = 0; g < TASK_ROUNDS.get(r).length; g++) {
                    int[] need = TASK_ROUNDS.get(r)[g];
                    Map<String, Object> item = WalletRoutes.giftInfo(server, gift(need[0]));
                    item.put("totalWishNum", need[1]);
                    item.put("finishedWishNum", r < finished ? need[1] : r == finished ? Math.min(need[1], sent.getOrDefault(need[0], 0)) : 0);
                    round.put("giftVo" + (g + 1), item);
                }
                if (r < TASK_PACKS.size()) round.put("giftPackageVo", giftPack(TASK_PACKS.get(r)));
                rounds.add(round);
            }
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("allFinished", finished == rounds.size());
        bean.put("giftTaskExtVoList", rounds);
        return bean;
    }

    /** A gift pack as GiftPackageVoBean, its one prize a gift on sale. */
    private static Map<String, Object> giftPack(Object[] pack) {
        Object[] gift = gift((int) pack[2]);
        Map<String, Object> prize = new LinkedHashMap<>();
        prize.put("id", pack[2]);
        prize.put("prizeName", gift[1]);
        prize.put("prizeImgUrl", "");
        prize.put("num", pack[3]);
        prize.put("prizeType", 1);
        prize.put("referenceId", gift[0]);
        prize.put("referenceValue", gift[2]);
        prize.put("platformValue", gift[2]);
        prize.put("remark", "");
        prize.put("seq", 1);
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("id", pack[0]);
        vo.put("name", pack[1]);
        vo.put("pic", "");
        vo.put("price", (int) gift[2] * (int) pack[3]);
        vo.put("remark", gift[1] + "x" + pack[3]);
        vo.put("sell", 0);
        vo.put("prizes", Collections.singletonList(prize));
        return vo;
    }

    /** After a gift to the host in its room: a round that this gift finished is told to the room (56/578). */
    static void giftTaskSent(ApiServer server, long host) {
        State state = state(server);
        int finished;
        synchronized (state) {
            finished = taskProgress(server, state, host, null);
            if (finished <= state.tasksTold.getOrDefault(host, 0)) return;
            state.tasksTold.put(host, finished);
        }
        Map<String, Object> notice = new LinkedHashMap<>();
        notice.put("uid", host);
        notice.put("round", finished);
        notice.put("allFinished", finished == TASK_ROUNDS.size());
        notice.put("giftTaskIconClose", false);
        RoomRoutes.tellChatRoom(RoomRoutes.room(server, host), 56, 578, notice);
    }

    /**
     * The rapport game: the user sends gift boxes (the JSON list [{giftId, num}], at least three,
     * paid in gold) to a user, who is told them (IM 2001/20011) with the deadline to open one by and
     * the dearest box's value (luckyVal); each box carries its value (boxPrice).
     */
    public static ApiServer.Reply sendBoxes(ApiServer server, long uid, long targetUid, long roomUid, String boxesJson) {
        State state = state(server);
        Accounts.Account caller = server.accounts.byUid(uid);
        Accounts.Account target = server.accounts.byUid(targetUid);
        if (target == null || target.uid == caller.uid) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "请选择麦上用户");
        List<Map<String, Object>> boxes = new ArrayList<>();
        long cost = 0;
        long lucky = 0;
        for (String part : boxesJson.replaceAll("[\\[\\]{}\" ]", "").split("(?<=\\d),(?=giftId)")) {
            Map<String, Long> fields = new LinkedHashMap<>();
            for (String pair : part.split(",")) {
                String[] kv = pair.split(":");
                if (kv.length == 2) fields.put(kv[0], ApiServer.toLong(kv[1]));
            }
            Object[] row = gift(fields.getOrDefault("giftId", 0L).intValue());
            long num = fields.getOrDefault("num", 0L);
            if (row == null || num <= 0) continue;
            Map<String, Object> box = new LinkedHashMap<>();
            box.put("giftId", row[0]);
            box.put("giftName", row[1]);
            box.put("giftPrice", row[2]);
            box.put("picUrl", "");
            box.put("num", num);
            box.put("giftNum", num);
            box.put("boxPrice", (int) row[2] * num);
            boxes.add(box);
            cost += (int) row[2] * num;
            lucky = Math.max(lucky, (int) row[2] * num);
        }
        if (boxes.size() < 3) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "至少选择三个礼盒");
        if (!RoomToolRoutes.spendGold(server, caller.uid, cost)) return ApiServer.Reply.fail(2103, "余额不足");
        Map<String, Object> game = new LinkedHashMap<>();
        synchronized (state) {
            game.put("gid", String.valueOf(state.nextId++));
            game.put("roomUid", roomUid);
            game.put("sendUid", caller.uid);
            game.put("targetUid", target.uid);
            game.put("downTime", System.currentTimeMillis() + 60_000);
            game.put("luckyVal", lucky);
            game.put("boxes", boxes);
            game.put("sendUser", ApiServer.userInfo(caller));
            state.guesses.put((String) game.get("gid"), game);
        }
        RedPacketRoutes.tell(target.uid, caller.uid, 2001, 20011, game);
        return ApiServer.Reply.ok("赠送成功");
    }

    /** The host's wish list (AuthorWishBean), as the room is told it. */
    static Map<String, Object> wishOf(ApiServer server, long host) {
        return wishList(server, state(server), host);
    }

    /**
     * The FM headline as FmHeadlinesBean: the running one (its room's host as curRoom, the grabber
     * as nick and avatar, its gold and end), else none with the room of that owner as curRoom and
     * the lowest option's gold; the options and the gifts a grab wins.
     */
    static Map<String, Object> headline(ApiServer server, long roomUid) {
        State state = state(server);
        long[] running;
        synchronized (state) {
            running = state.headline != null && state.headline[3] > System.currentTimeMillis() ? state.headline.clone() : null;
        }
        List<Map<String, Object>> options = new ArrayList<>();
        long lowest = Long.MAX_VALUE;
        synchronized (HEADLINE_OPTIONS) {
            for (Object[] row : HEADLINE_OPTIONS) {
                Map<String, Object> option = new LinkedHashMap<>();
                option.put("id", row[0]);
                option.put("name", row[1]);
                option.put("price", row[2]);
                option.put("iconPic", "");
                options.add(option);
                lowest = Math.min(lowest, (Long) row[2]);
            }
        }
        List<Map<String, Object>> gifts = new ArrayList<>();
        synchronized (HEADLINE_GIFTS) {
            for (int id : HEADLINE_GIFTS) {
                Object[] row = gift(id);
                if (row == null) continue;
                Map<String, Object> gift = new LinkedHashMap<>();
                gift.put("giftName", row[1]);
                gift.put("giftPic", WalletRoutes.giftPicture(server, id));
                gifts.add(gift);
            }
        }
        Accounts.Account host = server.accounts.byUid(running == null ? roomUid : running[0]);
        Accounts.Account grabber = running == null ? null : server.accounts.byUid(running[1]);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("hasHeadlines", running != null);
        bean.put("grabStatus", running != null);
        bean.put("roomUid", running == null ? 0 : running[0]);
        bean.put("roomAvatar", host == null ? "" : host.avatar);
        bean.put("curRoomNick", host == null ? "" : host.nick);
        bean.put("curRoomAvatar", host == null ? "" : host.avatar);
        bean.put("uid", grabber == null ? 0 : grabber.uid);
        bean.put("nick", grabber == null ? "" : grabber.nick);
        bean.put("avatar", grabber == null ? "" : grabber.avatar);
        bean.put("price", running == null ? (options.isEmpty() ? 0 : lowest) : running[2]);
        bean.put("endTime", running == null ? 0 : running[3]);
        bean.put("headlinesList", options);
        bean.put("giftList", gifts);
        return bean;
    }

    /** headlines/grab: the caller pays an option's gold to put the host of that room on the headline. */
    private static ApiServer.Reply grabHeadline(ApiServer server, State state, ApiServer.Call call) {
        Accounts.Account caller = server.caller(call);
        if (caller == null || caller.uid != ApiServer.toLong(call.param("uid"))) return needLogin();
        long roomUid = ApiServer.toLong(call.param("roomUid"));
        if (RoomRoutes.room(server, roomUid) == null) return ApiServer.noRoom();
        if (roomUid == caller.uid) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "不能帮自己抢头条哦～");
        Object[] option = null;
        synchronized (HEADLINE_OPTIONS) {
            for (Object[] row : HEADLINE_OPTIONS) if (row[0].equals(ApiServer.toLong(call.param("headlinesId")))) option = row;
        }
        if (option == null) return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "头条不存在");
        long price = (Long) option[2];
        if (price != ApiServer.toLong(call.param("price"))) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "头条价格已变动，请重新选择");
        synchronized (state) {
            if (state.headline != null && state.headline[3] > System.currentTimeMillis() && price <= state.headline[2]) {
                return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "出价需高于当前头条");
            }
            if (!RoomToolRoutes.spendGold(server, caller.uid, price)) return ApiServer.Reply.fail(2103, "余额不足");
            state.headline = new long[]{roomUid, caller.uid, price, System.currentTimeMillis() + (Integer) option[3] * 60_000L};
        }
        synchronized (HEADLINE_GIFTS) {
            for (int id : HEADLINE_GIFTS) if (gift(id) != null) RoomGiftRoutes.win(server, caller.uid, (String) gift(id)[1], 1);
        }
        // Every app learns it in the server-wide chat room (FmHeadlinesAttachment, the bean under "msg").
        RoomRoutes.tellChatRoom(HomeRoutes.SERVER_MESSAGE_ROOM_ID, 1300, 1301, Collections.singletonMap("msg", headline(server, roomUid)));
        return ApiServer.Reply.ok(null);
    }

    /** The room's check-in steps as room/in gives them (roomPunchDetailsVoList). */
    static List<Map<String, Object>> punchSteps() {
        List<Map<String, Object>> steps = new ArrayList<>();
        synchronized (PUNCH_STEPS) {
            for (int i = 0; i < PUNCH_STEPS.size(); i++) {
                Map<String, Object> step = new LinkedHashMap<>();
                step.put("seqNo", i + 1);
                step.put("second", PUNCH_STEPS.get(i)[0]);
                step.put("prizeName", gift(PUNCH_STEPS.get(i)[1])[1]);
                step.put("prizeNum", PUNCH_STEPS.get(i)[2]);
                steps.add(step);
            }
        }
        return steps;
    }

    /** The caller's check-in in the call's room today: {step, started, reported}, the step started now when first asked. */
    private static long[] punch(State state, Accounts.Account caller, ApiServer.Call call) {
        String key = caller.uid + ":" + ApiServer.toLong(call.param("roomUid")) + ":" + java.time.LocalDate.now();
        return state.punches.computeIfAbsent(key, k -> new long[]{0, System.currentTimeMillis(), 0});
    }

    /** Seconds of the step's stay still to pass. */
    private static long punchLeft(long[] punch) {
        long elapsed = (System.currentTimeMillis() - punch[1]) / 1000;
        return Math.max(0, PUNCH_STEPS.get((int) punch[0])[0] - elapsed);
    }

    /** The time of the FM headline comes now: it ends at the server's next tick. */
    public static void headlineTimeUp(ApiServer server) {
        State state = state(server);
        synchronized (state) {
            if (state.headline != null) state.headline[3] = System.currentTimeMillis();
        }
    }

    static void add(ApiServer server) {
        State state = state(server);

        // J54 room check-in: the caller's step, its end reported, its award taken.
        server.route("/punch/room/info", call -> {
            Accounts.Account caller = server.caller(call);
            if (caller == null) return needLogin();
            synchronized (state) {
                long[] punch = punch(state, caller, call);
                boolean finished = punch[0] >= PUNCH_STEPS.size();
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("punchId", "1");
                info.put("punchDetailId", String.valueOf(punch[0] + 1));
                info.put("seqNo", punch[0] + 1);
                info.put("finished", finished);
                info.put("countdown", finished ? 0 : punchLeft(punch));
                return ApiServer.Reply.ok(info);
            }
        });
        server.route("/punch/room/countdown", call -> {
            Accounts.Account caller = server.caller(call);
            if (caller == null) return needLogin();
            synchronized (state) {
                long[] punch = punch(state, caller, call);
                if (punch[0] >= PUNCH_STEPS.size() || !String.valueOf(punch[0] + 1).equals(call.param("punchDetailId"))) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "打卡不存在");
                if (punchLeft(punch) > 0) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "还未到打卡时间");
                punch[2] = 1;
                return ApiServer.Reply.ok(null);
            }
        });
        server.route("/punch/receive/award", call -> {
            Accounts.Account caller = server.caller(call);
            if (caller == null) return needLogin();
            int[] step;
            synchronized (state) {
                long[] punch = punch(state, caller, call);
                if (punch[0] >= PUNCH_STEPS.size() || !String.valueOf(punch[0] + 1).equals(call.param("punchDetailId"))) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "打卡不存在");
                if (punch[2] == 0) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "还未到打卡时间");
                step = PUNCH_STEPS.get((int) punch[0]);
                punch[0]++;
                punch[1] = System.currentTimeMillis();
                punch[2] = 0;
            }
            Object[] gift = gift(step[1]);
            RoomGiftRoutes.win(server, caller.uid, (String) gift[1], step[2]);
            Map<String, Object> award = new LinkedHashMap<>();
            award.put("prizeName", gift[1]);
            award.put("prizeUrl", WalletRoutes.giftInfo(server, gift).get("giftUrl"));
            award.put("prizeNum", step[2]);
            award.put("attachReward", false);
            return ApiServer.Reply.ok(Collections.singletonList(award));
        });

        // J65 FM headlines: the state with the options (the room asked for as the host to help), a grab, the rule.
        server.route("/headlines/listV2", call -> {
            long roomUid = ApiServer.toLong(call.param("roomUid"));
            if (RoomRoutes.room(server, roomUid) == null) return ApiServer.noRoom();
            Map<String, Object> bean = headline(server, roomUid);
            Accounts.Account host = server.accounts.byUid(roomUid);
            bean.put("curRoomNick", host.nick);
            bean.put("curRoomAvatar", host.avatar);
            return ApiServer.Reply.ok(bean);
        });
        server.route("/headlines/grab", call -> grabHeadline(server, state, call));
        // A headline ends at its time: every app is told the state with no headline (1300/1301).
        RoomRoutes.every(server, live -> {
            long roomUid;
            synchronized (state) {
                if (state.headline == null || state.headline[3] > System.currentTimeMillis()) return;
                roomUid = state.headline[0];
                state.headline = null;
            }
            RoomRoutes.tellChatRoom(HomeRoutes.SERVER_MESSAGE_ROOM_ID, 1300, 1301, Collections.singletonMap("msg", headline(live, roomUid)));
        });
        server.route("/headlines/rule", call -> ApiServer.Reply.ok(Collections.singletonMap("ruleUrl", headlineRuleUrl)));

        // J65 the host's wish list.
        server.route("/room/fm/get/wish/list", call -> ApiServer.Reply.ok(wishList(server, state, ApiServer.toLong(call.param("targetUid")))));
        server.route("/room/fm/get/wish/default/gift/list", call -> ApiServer.Reply.ok(giftsOnSale(server)));
        server.route("/room/fm/save/wish", call -> {
            Accounts.Account caller = server.caller(call);
            if (caller == null) return needLogin();
            String[] ids = call.param("giftIds").split(",");
            String[] nums = call.param("giftNums").split(",");
            Map<Integer, Integer> wished = new LinkedHashMap<>();
            for (int i = 0; i < ids.length && i < nums.length; i++) {
                if (gift((int) ApiServer.toLong(ids[i])) != null && ApiServer.toLong(nums[i]) > 0) wished.put((int) ApiServer.toLong(ids[i]), (int) ApiServer.toLong(nums[i]));
            }
            if (wished.isEmpty()) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "请选择心愿礼物");
            wish(server, caller.uid, wished);
            return ApiServer.Reply.ok(wishList(server, state, caller.uid));
        });
        server.route("/room/fm/openOrClose/wish", call -> {
            Accounts.Account caller = server.caller(call);
            if (caller == null) return needLogin();
            synchronized (state) {
                state.wishOpen.put(caller.uid, Boolean.parseBoolean(call.param("flag")));
            }
            return ApiServer.Reply.ok("");
        });

        // J65 the host's gift tasks this month.
        server.route("/gift/task/get/list", call -> ApiServer.Reply.ok(giftTasks(server, state, ApiServer.toLong(call.param("anchorUid")))));
        server.route("/gift/task/draw/giftPack", call -> {
            Accounts.Account caller = server.caller(call);
            if (caller == null) return needLogin();
            if (caller.uid != ApiServer.toLong(call.param("uid"))) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "只有主播可以领取");
            int round = (int) ApiServer.toLong(call.param("round"));
            Object[] pack = round >= 1 && round <= TASK_PACKS.size() ? TASK_PACKS.get(round - 1) : null;
            if (pack == null || (long) pack[0] != ApiServer.toLong(call.param("giftPackId"))) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "礼包不存在");
            synchronized (state) {
                if (round > taskProgress(server, state, caller.uid, null)) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "该轮次任务未完成");
                if (!state.packsDrawn.computeIfAbsent(caller.uid, k -> new java.util.HashSet<>()).add(round)) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "已领取");
            }
            RoomGiftRoutes.win(server, caller.uid, (String) gift((int) pack[2])[1], (int) pack[3]);
            return ApiServer.Reply.ok(giftTasks(server, state, caller.uid));
        });

        // J67 rules.
        server.route("/box/rule", call -> {
            Map<String, Object> rule = new LinkedHashMap<>();
            rule.put("ruleUrl", RULES.getOrDefault((int) ApiServer.toLong(call.param("type")), ""));
            return ApiServer.Reply.ok(rule);
        });

        // J67 the lottery.
        server.route("/xjas/game/list", call -> {
            List<Map<String, Object>> games = new ArrayList<>();
            synchronized (XJAS_GAMES) {
                for (int i = 0; i < XJAS_GAMES.size(); i++) {
                    Object[] row = XJAS_GAMES.get(i);
                    Map<String, Object> game = new LinkedHashMap<>();
                    game.put("id", row[0]);
                    game.put("name", row[1]);
                    game.put("price", row[2]);
                    game.put("giftPrice", row[2]);
                    game.put("giftUrl", "");
                    game.put("enable", 1);
                    game.put("seqNo", i + 1);
                    game.put("operationName", "抽奖");
                    game.put("guaranteedCount", 0);
                    game.put("userDrawNum", 0);
                    games.add(game);
                }
            }
            return ApiServer.Reply.ok(games);
        });
        server.route("/xjas/game/draw", call -> {
            Accounts.Account caller = server.caller(call);
            if (caller == null) return needLogin();
            int num = (int) ApiServer.toLong(call.param("num"));
            Object[] game = null;
            synchronized (XJAS_GAMES) {
                for (Object[] row : XJAS_GAMES) if ((int) row[0] == ApiServer.toLong(call.param("gameXjasInfoId"))) game = row;
            }
            if (game == null || num <= 0) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "游戏不存在");
            if (!RoomToolRoutes.spendGold(server, caller.uid, (long) (int) game[2] * num)) return ApiServer.Reply.fail(2103, "余额不足");
            Map<String, Object> draw;
            synchronized (state) {
                Object[] prize = WalletRoutes.GIFTS[state.random.nextInt(WalletRoutes.GIFTS.length)];
                draw = new LinkedHashMap<>();
                draw.put("id", state.nextId++);
                draw.put("uid", caller.uid);
                draw.put("erbanNo", caller.erbanNo);
                draw.put("userName", caller.nick);
                draw.put("userAvatar", caller.avatar);
                draw.put("gameXjasInfoId", game[0]);
                draw.put("drawNum", num);
                draw.put("drawPrice", (int) game[2] * num);
                draw.put("giftId", prize[0]);
                draw.put("giftName", prize[1]);
                draw.put("giftPrice", prize[2]);
                draw.put("giftUrl", WalletRoutes.giftPicture(server, (int) prize[0]));
                draw.put("winNum", num);
                draw.put("poolType", 1);
                draw.put("createTime", System.currentTimeMillis());
                draw.put("drawTimeStr", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
                state.draws.add(draw);
            }
            RoomGiftRoutes.win(server, caller.uid, (String) draw.get("giftName"), num);
            return ApiServer.Reply.ok(draw);
        });
        server.route("/xjas/game/draw/logs", call -> {
            long uid = ApiServer.toLong(call.param("uid"));
            List<Map<String, Object>> logs = new ArrayList<>();
            synchronized (state) {
                for (Map<String, Object> draw : state.draws) if ((Long) draw.get("uid") == uid) logs.add(0, draw);
            }
            return ApiServer.Reply.ok(HomeRoutes.page(logs, (int) ApiServer.toLong(call.param("page")), 20));
        });
        server.route("/xjas/game/lucky/list", call -> {
            List<Map<String, Object>> lucky;
            synchronized (state) {
                lucky = new ArrayList<>(state.draws);
            }
            lucky.sort((a, b) -> Integer.compare((int) b.get("giftPrice") * (int) b.get("winNum"), (int) a.get("giftPrice") * (int) a.get("winNum")));
            return ApiServer.Reply.ok(HomeRoutes.page(lucky, (int) ApiServer.toLong(call.param("page")), 20));
        });

        // J67 the rapport game.
        server.route("/guess/gift/list", call -> ApiServer.Reply.ok(giftsOnSale(server)));
        server.route("/guess/sendBox", call -> {
            Accounts.Account caller = server.caller(call);
            if (caller == null) return needLogin();
            return sendBoxes(server, caller.uid, ApiServer.toLong(call.param("targetUid")), ApiServer.toLong(call.param("roomUid")), call.param("boxes"));
        });
        server.route("/guess/openBox", call -> {
            Accounts.Account caller = server.caller(call);
            if (caller == null) return needLogin();
            Map<String, Object> box;
            Map<String, Object> game;
            synchronized (state) {
                game = state.guesses.get(call.param("gid"));
                if (game == null || (Long) game.get("targetUid") != caller.uid || game.containsKey("opened")) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "礼盒已打开");
                @SuppressWarnings("unchecked")
                List<Map<String, Object>> boxes = (List<Map<String, Object>>) game.get("boxes");
                box = boxes.get(state.random.nextInt(boxes.size()));
                game.put("opened", box);
            }
            ProfileRoutes.of(server).receiveGift(caller.uid, (Long) game.get("sendUid"), (Integer) box.get("giftId"), (String) box.get("giftName"), ((Long) box.get("num")).intValue());
            return ApiServer.Reply.ok(box);
        });
        server.route("/guess/getTop1", call -> {
            Map<String, Object> top = null;
            long best = -1;
            synchronized (state) {
                for (Map<String, Object> game : state.guesses.values()) {
                    @SuppressWarnings("unchecked")
                    Map<String, Object> opened = (Map<String, Object>) game.get("opened");
                    if (opened == null) continue;
                    long value = (int) opened.get("giftPrice") * (Long) opened.get("num");
                    if (value > best) {
                        best = value;
                        top = game;
                    }
                }
            }
            Map<String, Object> pair = new LinkedHashMap<>();
            if (top != null) {
                pair.put("leftUser", topUser(server.accounts.byUid((Long) top.get("sendUid"))));
                pair.put("rightUser", topUser(server.accounts.byUid((Long) top.get("targetUid"))));
            }
            return ApiServer.Reply.ok(pair);
        });
    }

    private static Map<String, Object> topUser(Accounts.Account account) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("uid", account.uid);
        user.put("nick", account.nick);
        user.put("avatar", account.avatar);
        return user;
    }
}
