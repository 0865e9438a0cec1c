/*
 * The API server replacement's endpoints for the room's gift sheets (J59): the backpack (the gifts
 * on sale that a user won, e.g. from the gold tree, less those it sent from the backpack), the
 * prank (trick) gifts an operator sets, and the gift exhibition hall (each gift on sale, lit when
 * the viewed user received it, with its count, from ProfileRoutes' record of gifts received). Data
 * is kept in memory; replies use the app's envelope through ApiServer.Reply. A prank gift sent
 * (gift/sendV2) earns its sender tricks and is kept as a draw record (trick/game/draw/logs).
 */
package com.bravatro.apiserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class RoomGiftRoutes {

    /**
     * The prank gifts (ip emoji) an operator sets: id, name, price, gift type: 18 (the prank
     * sheet's) paid in gold, earning tricks; 19 (the gift panel's 整蛊 tab) paid in tricks.
     */
    public static final List<Object[]> TRICKS = Collections.synchronizedList(new ArrayList<>(java.util.Arrays.asList(
            new Object[]{101, "臭鸡蛋", 10, 18}, new Object[]{102, "番茄", 20, 18}, new Object[]{103, "拳套", 10, 19})));

    /** The gifts an operator puts on the panel's other tabs: tab (vip, activity, exclusive, fansTeam), id, name, gold price; sent as the gifts on sale are. */
    public static final List<Object[]> TAB_GIFTS = Collections.synchronizedList(new ArrayList<>(java.util.Arrays.asList(
            new Object[]{"vip", 201, "皇冠", 888}, new Object[]{"activity", 301, "烟花", 66},
            new Object[]{"exclusive", 401, "城堡", 1314}, new Object[]{"fansTeam", 501, "灯牌", 1})));

    /** The interaction props an operator sets: id, name, content, gold cost, for all seats. */
    public static final List<Object[]> INTERACTIONS = Collections.synchronizedList(new ArrayList<>(java.util.Arrays.asList(
            new Object[]{"1", "拥抱", "给TA一个拥抱", 20, false}, new Object[]{"2", "撒花", "为全麦撒花", 50, true})));

    /** The room owners who hid the interaction tab in their rooms (interaction/hide). */
    private static final Map<ApiServer, java.util.Set<Long>> INTERACTION_HIDDEN = Collections.synchronizedMap(new WeakHashMap<>());

    /** Whether the owner hid the interaction tab in its room. */
    static boolean interactionHidden(ApiServer server, long roomUid) {
        return INTERACTION_HIDDEN.getOrDefault(server, Collections.emptySet()).contains(roomUid);
    }

    /** The tab's gifts as the app's GiftListInfo. */
    private static Map<String, Object> tabGifts(ApiServer server, String tab) {
        List<Map<String, Object>> gifts = new ArrayList<>();
        synchronized (TAB_GIFTS) {
            for (Object[] row : TAB_GIFTS) if (row[0].equals(tab)) gifts.add(WalletRoutes.giftInfo(server, new Object[]{row[1], row[2], row[3]}));
        }
        return Collections.singletonMap("gift", gifts);
    }

    /** The prank gifts sent, oldest first, as the draw record rows (IpEmojiDetailsGiftBean). */
    private static final Map<ApiServer, List<Map<String, Object>>> DRAWS = Collections.synchronizedMap(new WeakHashMap<>());

    /** The prank gift of that id, or null. */
    static Object[] trick(int giftId) {
        synchronized (TRICKS) {
            for (Object[] row : TRICKS) if ((int) row[0] == giftId) return row;
        }
        return null;
    }

    /** Records a prank gift sent to the target and gives the tricks it earned (its gold value). */
    static long drawn(ApiServer server, Accounts.Account from, Accounts.Account to, Object[] trick, long num) {
        Map<String, Object> draw = new LinkedHashMap<>();
        draw.put("uid", from.uid);
        draw.put("userName", from.nick);
        draw.put("erbanNo", from.erbanNo);
        draw.put("targetUid", to.uid);
        draw.put("targetName", to.nick);
        draw.put("targetUrl", to.avatar);
        draw.put("giftId", trick[0]);
        draw.put("giftName", trick[1]);
        draw.put("giftPrice", trick[2]);
        draw.put("drawNum", num);
        draw.put("trickNum", (int) trick[2] * num);
        draw.put("drawTimeStr", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
        DRAWS.computeIfAbsent(server, s -> Collections.synchronizedList(new ArrayList<>())).add(draw);
        return (int) trick[2] * num;
    }

    /** uid → gift id → how many of that gift its backpack holds. */
    private static final Map<ApiServer, Map<Long, Map<Integer, Integer>>> BACKPACKS = Collections.synchronizedMap(new WeakHashMap<>());

    private RoomGiftRoutes() {
    }

    private static Map<Integer, Integer> backpack(ApiServer server, long uid) {
        return BACKPACKS.computeIfAbsent(server, s -> new LinkedHashMap<>()).computeIfAbsent(uid, k -> new LinkedHashMap<>());
    }

    /** Puts that many of a prize into the user's backpack, when the prize is a gift on sale (by name). */
    public static void win(ApiServer server, long uid, String name, int count) {
        for (Object[] gift : WalletRoutes.GIFTS) {
            if (!gift[1].equals(name)) continue;
            synchronized (BACKPACKS) {
                backpack(server, uid).merge((Integer) gift[0], count, Integer::sum);
            }
        }
    }

    /** Takes that many of a gift from the user's backpack; false when it holds fewer. */
    static boolean take(ApiServer server, long uid, int giftId, int count) {
        synchronized (BACKPACKS) {
            Map<Integer, Integer> held = backpack(server, uid);
            int have = held.getOrDefault(giftId, 0);
            if (have < count) return false;
            if (have == count) held.remove(giftId); else held.put(giftId, have - count);
            return true;
        }
    }

    /** The gifts in the user's backpack, gift id to count. */
    public static Map<Integer, Integer> backpackOf(ApiServer server, long uid) {
        synchronized (BACKPACKS) {
            return new LinkedHashMap<>(backpack(server, uid));
        }
    }

    /** Whether the prank gift is paid in tricks (gift type 19). */
    static boolean paidInTricks(Object[] row) {
        return (int) row[3] == 19;
    }

    /** A prank gift as the app's GiftInfo (its gift type and currency, 8 for tricks). */
    static Map<String, Object> trickInfo(ApiServer server, Object[] row) {
        Map<String, Object> gift = WalletRoutes.giftInfo(server, row);
        gift.put("giftType", row[3]);
        if (paidInTricks(row)) gift.put("currency", "8");
        return gift;
    }

    static void add(ApiServer server) {
        // The panel's tabs: VIP (a list), activity, exclusive and fan team (GiftListInfo); the interaction props, sent for gold.
        server.route("/gift/vip/list", call -> ApiServer.Reply.ok(tabGifts(server, "vip").get("gift")));
        for (String tab : new String[]{"activity", "exclusive", "fansTeam"}) server.route("/gift/" + tab + "/list", call -> ApiServer.Reply.ok(tabGifts(server, tab)));
        server.route("/interaction/list", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (INTERACTIONS) {
                for (Object[] row : INTERACTIONS) {
                    Map<String, Object> prop = new LinkedHashMap<>();
                    prop.put("id", row[0]);
                    prop.put("name", row[1]);
                    prop.put("content", row[2]);
                    prop.put("picUrl", WalletRoutes.picture(server, "interaction/" + row[0] + ".png", 600 + Integer.parseInt((String) row[0]), false));
                    prop.put("cost", row[3]);
                    prop.put("needAllMic", row[4]);
                    list.add(prop);
                }
            }
            return ApiServer.Reply.ok(list);
        });
        server.route("/interaction/send", call -> {
            Object[] prop = INTERACTIONS.stream().filter(row -> row[0].equals(call.param("interactionId"))).findFirst().orElse(null);
            if (prop == null) return ApiServer.Reply.fail(8000, "道具已下架");
            long total = (long) (int) prop[3] * Math.max(1, ApiServer.toLong(call.param("num"))) * call.param("targetUids").split(",").length;
            if (!RoomToolRoutes.spendGold(server, ApiServer.toLong(call.param("uid")), total)) return ApiServer.Reply.fail(2103, "余额不足");
            return ApiServer.Reply.ok(Collections.singletonMap("totalCost", total));
        });
        server.route("/interaction/hide", call -> {
            java.util.Set<Long> hidden = INTERACTION_HIDDEN.computeIfAbsent(server, s -> Collections.synchronizedSet(new java.util.HashSet<>()));
            if (Boolean.parseBoolean(call.param("status"))) hidden.add(ApiServer.toLong(call.param("uid"))); else hidden.remove(ApiServer.toLong(call.param("uid")));
            return ApiServer.Reply.ok("");
        });
        // The room's gifts sent since the asker came in, newest first, worth at least filterValue gold.
        server.route("/gift/record/room/list", call -> {
            RoomRoutes.Room room = RoomRoutes.room(server, ApiServer.toLong(call.param("roomUid")));
            if (room == null) return ApiServer.noRoom();
            List<Map<String, Object>> list = new ArrayList<>();
            List<Map<String, Object>> gifts = new ArrayList<>(room.gifts);
            for (int i = gifts.size() - 1; i >= 0; i--) {
                Map<String, Object> gift = gifts.get(i);
                Object[] row = RoomPlayRoutes.gift((Integer) gift.get("giftId"));
                if (row == null) row = trick((Integer) gift.get("giftId"));
                if ((Long) gift.get("time") < ApiServer.toLong(call.param("inRoomTime")) || (Long) gift.get("value") < ApiServer.toLong(call.param("filterValue")) || row == null) continue;
                Map<String, Object> record = new LinkedHashMap<>();
                record.put("sendUser", ApiServer.userInfo(server.accounts.byUid((Long) gift.get("uid"))));
                record.put("receUser", ApiServer.userInfo(server.accounts.byUid((Long) gift.get("targetUid"))));
                record.put("giftName", row[1]);
                record.put("picUrl", WalletRoutes.giftPicture(server, (Integer) row[0]));
                record.put("giftNum", gift.get("num"));
                record.put("createTime", gift.get("time"));
                record.put("sendRecordId", String.valueOf(i));
                list.add(record);
            }
            return ApiServer.Reply.ok(HomeRoutes.page(list, (int) ApiServer.toLong(call.param("page")), (int) ApiServer.toLong(call.param("pageSize"))));
        });
        // The FM room's gifts for a newcomer (the strip shown where the room flags it): the gifts on sale.
        server.route("/fm/gift/special", call -> {
            List<Map<String, Object>> gifts = new ArrayList<>();
            for (Object[] row : WalletRoutes.GIFTS) gifts.add(WalletRoutes.giftInfo(server, row));
            return ApiServer.Reply.ok(gifts);
        });
        server.route("/backpack/listUserBackpackV2", call -> {
            List<Map<String, Object>> gifts = new ArrayList<>();
            long total = 0;
            for (Map.Entry<Integer, Integer> held : backpackOf(server, ApiServer.toLong(call.param("uid"))).entrySet()) {
                Object[] row = RoomPlayRoutes.gift(held.getKey());
                if (row == null) continue;
                Map<String, Object> gift = WalletRoutes.giftInfo(server, row);
                gift.put("count", held.getValue());
                gifts.add(gift);
                total += (long) (int) row[2] * held.getValue();
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("sendAllFlag", !gifts.isEmpty());
            info.put("allGoldPrice", total);
            info.put("userBackpackVos", gifts);
            return ApiServer.Reply.ok(info);
        });
        server.route("/gift/trick/list", call -> {
            List<Map<String, Object>> gifts = new ArrayList<>();
            synchronized (TRICKS) {
                for (Object[] row : TRICKS) gifts.add(trickInfo(server, row));
            }
            return ApiServer.Reply.ok(gifts);
        });
        // One gift of the hall: who sent it to the viewed user, most first; what the asking user sent; how many more light it (or, lit, top its senders).
        server.route("/giftPavilion/selectByUidGiftId", call -> {
            long me = ApiServer.toLong(call.param("uid"));
            int giftId = (int) ApiServer.toLong(call.param("giftId"));
            ProfileRoutes.State profiles = ProfileRoutes.of(server);
            List<Map.Entry<Long, Integer>> senders;
            int received;
            synchronized (profiles) {
                long viewed = ApiServer.toLong(call.param("viewingUser"));
                senders = new ArrayList<>(profiles.giftSenders.getOrDefault(viewed, Collections.emptyMap()).getOrDefault(giftId, Collections.emptyMap()).entrySet());
                Object[] got = profiles.giftsReceived.getOrDefault(viewed, Collections.emptyMap()).get(giftId);
                received = got == null ? 0 : (Integer) got[1];
            }
            senders.sort((a, b) -> b.getValue() - a.getValue());
            List<Map<String, Object>> list = new ArrayList<>();
            int mine = 0;
            for (Map.Entry<Long, Integer> sender : senders) {
                Accounts.Account account = server.accounts.byUid(sender.getKey());
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("sendUid", sender.getKey());
                row.put("nick", account == null ? "" : account.nick);
                row.put("avatar", account == null ? "" : account.avatar);
                row.put("time", "");
                row.put("giftNumber", sender.getValue());
                list.add(row);
                if (sender.getKey() == me) mine = sender.getValue();
            }
            int top = senders.isEmpty() ? 0 : senders.get(0).getValue();
            Map<String, Object> details = new LinkedHashMap<>();
            details.put("lackGiftNumber", Boolean.parseBoolean(call.param("lightenGift"))
                    ? (top == mine && mine > 0 ? 0 : top - mine + 1)
                    : Math.max(0, (int) ApiServer.toLong(call.param("lightenGiftNumber")) - received));
            details.put("number", mine);
            details.put("list", list);
            return ApiServer.Reply.ok(details);
        });
        server.route("/trick/game/draw/logs", call -> {
            long uid = ApiServer.toLong(call.param("uid"));
            List<Map<String, Object>> logs = new ArrayList<>();
            for (Map<String, Object> draw : new ArrayList<>(DRAWS.getOrDefault(server, Collections.emptyList()))) {
                if ((Long) draw.get("uid") == uid || (Long) draw.get("targetUid") == uid) logs.add(0, draw);
            }
            return ApiServer.Reply.ok(Collections.singletonMap("list",
                    HomeRoutes.page(logs, (int) ApiServer.toLong(call.param("page")), (int) ApiServer.toLong(call.param("pageSize")))));
        });
        server.route("/giftPavilion/selectByUid", call -> {
            Accounts.Account viewed = server.accounts.byUid(ApiServer.toLong(call.param("viewingUser")));
            if (viewed == null) return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "用户不存在");
            ProfileRoutes.State profiles = ProfileRoutes.of(server);
            List<Map<String, Object>> all = new ArrayList<>();
            List<Map<String, Object>> lit = new ArrayList<>();
            List<Map<String, Object>> unlit = new ArrayList<>();
            synchronized (profiles) {
                Map<Integer, Object[]> got = profiles.giftsReceived.getOrDefault(viewed.uid, Collections.emptyMap());
                for (int i = 0; i < WalletRoutes.GIFTS.length; i++) {
                    Object[] row = WalletRoutes.GIFTS[i];
                    int count = got.containsKey((Integer) row[0]) ? (Integer) got.get((Integer) row[0])[1] : 0;
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("id", row[0]);
                    item.put("giftId", row[0]);
                    item.put("giftName", row[1]);
                    item.put("giftPrice", String.valueOf(row[2]));
                    item.put("picUrl", WalletRoutes.giftPicture(server, (int) row[0]));
                    item.put("seqNo", i + 1);
                    item.put("number", 1);
                    item.put("currentNumber", count);
                    item.put("lighten", count > 0);
                    // A lit gift is named by its top sender, a star for each one received (up to 5).
                    Map<Long, Integer> senders = profiles.giftSenders.getOrDefault(viewed.uid, Collections.emptyMap()).get((Integer) row[0]);
                    if (count > 0 && senders != null) {
                        Accounts.Account top = server.accounts.byUid(Collections.max(senders.entrySet(), Map.Entry.comparingByValue()).getKey());
                        if (top != null) item.put("user", ApiServer.userInfo(top));
                        item.put("starLevel", Math.min(5, count));
                    }
                    all.add(item);
                    (count > 0 ? lit : unlit).add(item);
                }
            }
            Map<String, Object> hall = new LinkedHashMap<>();
            hall.put("id", 1);
            hall.put("periods", 1);
            hall.put("activityBeginTime", "");
            hall.put("activityEndTime", "");
            hall.put("details", all);
            hall.put("lightenDetails", lit);
            hall.put("lightenNumber", lit.size());
            hall.put("noLightenDetails", unlit);
            hall.put("noLightenNumber", unlit.size());
            hall.put("sumGiftNumber", all.size());
            hall.put("viewingUserName", viewed.nick);
            hall.put("viewingUserUid", viewed.uid);
            return ApiServer.Reply.ok(hall);
        });
    }
}
