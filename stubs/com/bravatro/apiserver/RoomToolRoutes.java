/*
 * The API server replacement's endpoints for the room tool jobs: room details, room settings and administration, room menu, PK, FM host tools, headlines, room games, auction (red packets: RedPacketRoutes). Data is kept in memory; replies use
 * the app's envelope through ApiServer.Reply.
 * The rooms are RoomRoutes' (opened there when a tool first names an owner without one); this part
 * keeps, for each server, what the tools add to a room (introduction; its managers are its IM chat room's), favourites,
 * convenes, headlines, PKs, FM shows, gold-tree water and prizes (the magic ball is lit with the
 * same water; its green lamp lights while the room lit it often, its purple one after a top prize,
 * each told to the room as it goes on or off), auction queues, knocks on locked rooms, and the
 * rooms an operator put in the PK activity or set to drive traffic. The
 * public static methods let a test read that state, or give water as buying it would.
 */
package com.bravatro.apiserver;

import static com.bravatro.apiserver.ApiServer.needLogin;
import static com.bravatro.apiserver.ApiServer.noRoom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class RoomToolRoutes {

    /** What one server holds for these jobs. */
    private static final class State {
        final Map<Long, Map<String, Object>> rooms = new LinkedHashMap<>();
        final Map<Long, Set<Long>> favourites = new LinkedHashMap<>();
        final Map<Long, Integer> convened = new LinkedHashMap<>();
        final Map<Long, Long> convenedAt = new LinkedHashMap<>();
        /** How many fans each room's convenes told, and who launched its latest. */
        final Map<Long, Integer> conveneTold = new LinkedHashMap<>();
        final Map<Long, Accounts.Account> conveners = new LinkedHashMap<>();
        final List<Map<String, Object>> headlines = new ArrayList<>();
        final Map<Long, Map<String, Object>> pks = new LinkedHashMap<>();
        final Map<Long, List<Map<String, Object>>> pkResults = new LinkedHashMap<>();
        final Map<Long, Integer> water = new LinkedHashMap<>();
        /** The gold box's keys (魔法棒) each user holds. */
        final Map<Long, Integer> boxKeys = new LinkedHashMap<>();
        final Map<Long, List<Map<String, Object>>> prizeRecords = new LinkedHashMap<>();
        final Map<Long, List<Map<String, Object>>> ballRecords = new LinkedHashMap<>();
        /** room uid → the magic ball lit there: {time, the best prize's gold value}; and its lamps as last told (green, purple). */
        final Map<Long, List<long[]>> ballOpens = new LinkedHashMap<>();
        final Map<Long, int[]> lampsTold = new LinkedHashMap<>();
        final Map<Long, Map<String, Object>> fmLives = new LinkedHashMap<>();
        final Map<Long, List<Long>> auctionQueues = new LinkedHashMap<>();
        final Map<Long, Set<Long>> muted = new LinkedHashMap<>();
        final Map<Long, Set<Long>> blocked = new LinkedHashMap<>();
        /** The texts each room's owner pushed to its fans (room/personal/push). */
        final Map<Long, List<String>> pushes = new LinkedHashMap<>();
        /** The rooms (owner uids) an operator put into the PK activity (PkDialog's popularity and charm votes). */
        final Set<Long> pkActivityRooms = new LinkedHashSet<>();
        /** The rooms that an operator set to drive traffic (room/isDriveTraffic). */
        final Set<Long> driveTraffic = new LinkedHashSet<>();
        /** Knocks on each locked room (owner uid): knocker uid → time, oldest first (vip/user/knock). */
        final Map<Long, Map<Long, Long>> knocks = new LinkedHashMap<>();
        /** Each room's super managers (managers with role 80). */
        final Map<Long, Set<Long>> superManagers = new LinkedHashMap<>();
        /** When each seated user's charm (the gifts' value received) was last cleared, by room. */
        final Map<Long, Map<Long, Long>> charmCleared = new LinkedHashMap<>();
        final java.util.Random random = new java.util.Random();
        long nextId = 1;
    }

    /**
     * The charm (RoomGiftValue) of those users in the room: the gold value of the gifts each
     * received in it since her charm was last cleared, stamped with the time, as the gift
     * messages and room/giftValue/get hand it to the seats.
     */
    static Map<String, Object> giftValues(ApiServer server, RoomRoutes.Room room, List<Long> uids) {
        State state = state(server);
        Map<Long, Long> cleared;
        synchronized (state) {
            cleared = new LinkedHashMap<>(state.charmCleared.getOrDefault(room.uid, Collections.emptyMap()));
        }
        List<Map<String, Object>> values = new ArrayList<>();
        for (Long uid : uids) {
            long since = cleared.getOrDefault(uid, 0L);
            Map<String, Object> value = new LinkedHashMap<>();
            value.put("uid", uid);
            value.put("giftValue", new ArrayList<>(room.gifts).stream().filter(g -> uid.equals(g.get("targetUid")) && (Long) g.get("time") > since).mapToLong(g -> (Long) g.get("value")).sum());
            values.add(value);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("currentTime", System.currentTimeMillis());
        result.put("giftValueVos", values);
        return result;
    }

    /** How long a convene runs before the next may start. */
    private static final long CONVENE_MILLIS = 10 * 60 * 1000L;

    private static final Map<ApiServer, State> STATES = Collections.synchronizedMap(new WeakHashMap<>());

    private RoomToolRoutes() {
    }

    private static State state(ApiServer server) {
        return STATES.computeIfAbsent(server, s -> new State());
    }

    /** The room of the owner uid (made on first use if the account exists), or null. */
    public static Map<String, Object> room(ApiServer server, long uid) {
        State state = state(server);
        synchronized (state) {
            Map<String, Object> room = state.rooms.get(uid);
            if (room == null) {
                Accounts.Account owner = server.accounts.byUid(uid);
                if (owner == null) return null;
                // The room itself (id, title, IM chat room) is RoomRoutes'; this keeps the rest.
                RoomRoutes.Room shared = RoomRoutes.room(server, uid);
                if (shared == null) shared = RoomRoutes.openRoom(server, uid, 3, owner.nick + "的房间");
                room = new LinkedHashMap<>();
                room.put("uid", uid);
                room.put("roomId", shared.roomId);
                room.put("title", shared.title);
                room.put("introduction", "");
                room.put("roomDesc", "");
                room.put("roomPwd", "");
                room.put("roomRedPacketClose", false);
                state.rooms.put(uid, room);
            }
            return room;
        }
    }

    /** The uids muted in the room of that owner. */
    public static Set<Long> muted(ApiServer server, long roomUid) {
        State state = state(server);
        synchronized (state) {
            return new LinkedHashSet<>(state.muted.getOrDefault(roomUid, Collections.emptySet()));
        }
    }

    /** The uids whose knocks on the room of that owner are open. */
    public static Set<Long> knocking(ApiServer server, long roomUid) {
        State state = state(server);
        synchronized (state) {
            return new LinkedHashSet<>(knocks(state, roomUid).keySet());
        }
    }

    /** The uids blocked from the room of that owner. */
    public static Set<Long> blocked(ApiServer server, long roomUid) {
        State state = state(server);
        synchronized (state) {
            return new LinkedHashSet<>(state.blocked.getOrDefault(roomUid, Collections.emptySet()));
        }
    }

    /** The texts the room's owner pushed to its fans. */
    public static List<String> pushes(ApiServer server, long roomUid) {
        State state = state(server);
        synchronized (state) {
            return new ArrayList<>(state.pushes.getOrDefault(roomUid, Collections.emptyList()));
        }
    }

    /** The gift kinds a PK of the activity may be counted by, as PkDialog names them. */
    private static final String[] PK_GIFT_KINDS = {"普通星币礼物", "普通星币礼物+星尘礼物", "所有星币礼物", "礼物盘中的所有礼物"};

    /** Puts the room of that owner into the PK activity (or takes it out), as an operator does. */
    public static void pkActivity(ApiServer server, long roomUid, boolean in) {
        State state = state(server);
        synchronized (state) {
            if (in) state.pkActivityRooms.add(roomUid); else state.pkActivityRooms.remove(roomUid);
        }
    }

    /** Sets the room of that owner to drive traffic (or not), as an operator does, and tells the room (98/983 on, 982 off). */
    public static void driveTraffic(ApiServer server, long roomUid, boolean on) {
        State state = state(server);
        synchronized (state) {
            if (on) state.driveTraffic.add(roomUid); else state.driveTraffic.remove(roomUid);
        }
        RoomRoutes.Room room = RoomRoutes.room(server, roomUid);
        if (room != null) RoomRoutes.tellChatRoom(room, 98, on ? 983 : 982, null);
    }

    /** Whether an operator set the room of that owner to drive traffic. */
    static boolean drivesTraffic(ApiServer server, long roomUid) {
        State state = state(server);
        synchronized (state) {
            return state.driveTraffic.contains(roomUid);
        }
    }

    /** Whether the user owns or manages the room of that owner. */
    static boolean manages(ApiServer server, long roomUid, long uid) {
        Map<String, Object> room = room(server, roomUid);
        synchronized (state(server)) {
            return room != null && isManager(room, uid);
        }
    }

    /** The uids that made the room a favourite. */
    public static Set<Long> favourites(ApiServer server, long roomUid) {
        State state = state(server);
        synchronized (state) {
            return new LinkedHashSet<>(state.favourites.getOrDefault(roomUid, Collections.emptySet()));
        }
    }

    /** How many convenes the room's owner launched. */
    public static int convenes(ApiServer server, long roomUid) {
        State state = state(server);
        synchronized (state) {
            return state.convened.getOrDefault(roomUid, 0);
        }
    }

    /** The convene running in the room (for CONVENE_MILLIS after its launch), or null. */
    public static Map<String, Object> convene(ApiServer server, long roomUid) {
        State state = state(server);
        synchronized (state) {
            if (state.convenedAt.getOrDefault(roomUid, 0L) + CONVENE_MILLIS <= System.currentTimeMillis()) return null;
            Map<String, Object> convene = new LinkedHashMap<>();
            convene.put("publishUid", String.valueOf(state.conveners.get(roomUid).uid));
            convene.put("nick", state.conveners.get(roomUid).nick);
            convene.put("totalCount", state.conveneTold.get(roomUid));
            return convene;
        }
    }

    /** The room's running PK, or null. */
    public static Map<String, Object> pk(ApiServer server, long roomUid) {
        State state = state(server);
        synchronized (state) {
            return state.pks.get(roomUid);
        }
    }

    /** The FM room's live show as the host last started it, or null. */
    public static Map<String, Object> fmLive(ApiServer server, long roomUid) {
        State state = state(server);
        synchronized (state) {
            return state.fmLives.get(roomUid);
        }
    }

    /** The uids signed up to auction in the room, in order. */
    public static List<Long> auctionQueue(ApiServer server, long roomUid) {
        State state = state(server);
        synchronized (state) {
            return new ArrayList<>(state.auctionQueues.getOrDefault(roomUid, Collections.emptyList()));
        }
    }

    /** Gives the user water drops for the gold tree, as buying them from the gift panel does. */
    public static void giveWater(ApiServer server, long uid, int drops) {
        State state = state(server);
        synchronized (state) {
            state.water.merge(uid, drops, Integer::sum);
        }
    }

    /** The user's water drops. */
    public static int water(ApiServer server, long uid) {
        State state = state(server);
        synchronized (state) {
            return state.water.getOrDefault(uid, 0);
        }
    }

    /** The gold tree's prizes, the gifts on sale (WalletRoutes.GIFTS) that the backpack takes: name, value in gold. */
    private static final String[][] TREE_PRIZES = java.util.Arrays.stream(WalletRoutes.GIFTS)
            .map(gift -> new String[]{(String) gift[1], String.valueOf(gift[2])}).toArray(String[][]::new);

    /** The host goes live in the FM room with that topic and time slot; the room learns it, with the host's wish list (56/572). */
    public static void goLive(ApiServer server, long roomUid, long host, String introduction, String periodTime, String city, boolean sendTips) {
        State state = state(server);
        Map<String, Object> live = new LinkedHashMap<>();
        live.put("hostUid", host);
        live.put("introduction", introduction);
        live.put("periodTime", periodTime);
        live.put("city", city);
        live.put("sendTips", sendTips);
        live.put("startTime", System.currentTimeMillis());
        synchronized (state) {
            state.fmLives.put(roomUid, live);
            room(server, roomUid).put("introduction", introduction);
            room(server, roomUid).put("periodTime", periodTime);
        }
        // The room's info carries them (room/get, the chat room's), and the room is told, as room/update/introduction does.
        RoomRoutes.Room shared = RoomRoutes.room(server, roomUid);
        synchronized (shared.extra) {
            shared.extra.put("periodTime", periodTime);
        }
        RoomRoutes.setInfo(server, shared, "introduction", introduction);
        RoomRoutes.tellChatRoom(shared, 56, 572, RoomPlayRoutes.wishOf(server, roomUid));
    }

    /** The headlines published, the newest last. */
    public static List<Map<String, Object>> headlines(ApiServer server) {
        State state = state(server);
        synchronized (state) {
            return new ArrayList<>(state.headlines);
        }
    }

    /** Takes gold from the caller's wallet (WalletRoutes); false when it holds too little. */
    static boolean spendGold(ApiServer server, long uid, double gold) {
        synchronized (RoomToolRoutes.class) {
            double[] counts = WalletRoutes.counts(server, uid);
            if (counts[0] < gold) return false;
            WalletRoutes.setWallet(server, uid, counts[0] - gold, (long) counts[1], counts[2]);
            return true;
        }
    }

    /** Code 2103: not enough gold (the app offers a recharge). */
    private static ApiServer.Reply noGold() {
        return ApiServer.Reply.fail(2103, "余额不足");
    }

    private static boolean isManager(Map<String, Object> room, long uid) {
        return ((Number) room.get("uid")).longValue() == uid
                || com.netease.nimlib.sdk.LocalIm.get().chatRoom.managers(String.valueOf(room.get("roomId"))).contains(String.valueOf(uid));
    }

    static void add(ApiServer server) {
        State state = state(server);
        RedPacketRoutes.add(server);
        AuctionRoutes.add(server);
        RoomGiftRoutes.add(server);
        RoomPlayRoutes.add(server);

        // J61 room detail and favourite.
        server.route("/room/detail", call -> {
            Map<String, Object> room = room(server, ApiServer.toLong(call.param("roomUid")));
            if (room == null) return noRoom();
            long uid = ApiServer.toLong(call.param("uid"));
            synchronized (state) {
                Set<Long> fans = state.favourites.getOrDefault(room.get("uid"), Collections.emptySet());
                Map<String, Object> detail = new LinkedHashMap<>(room);
                detail.put("favoriteCount", String.valueOf(fans.size()));
                detail.put("favorite", fans.contains(uid));
                long serial = 0;
                RoomRoutes.Room shared = RoomRoutes.room(server, (Long) room.get("uid"));
                Map<Integer, Long> received = new LinkedHashMap<>();
                synchronized (shared.gifts) {
                    for (Map<String, Object> gift : shared.gifts) {
                        serial += (Long) gift.get("value");
                        received.merge((Integer) gift.get("giftId"), (Long) gift.get("num"), Long::sum);
                    }
                }
                // The licence (a licensed room shows its gift wall: each gift it took, and how many).
                detail.put("isPermitRoom", shared.isPermitRoom);
                List<Map<String, Object>> giftWalls = new ArrayList<>();
                for (Map.Entry<Integer, Long> gift : received.entrySet()) {
                    Object[] row = RoomPlayRoutes.gift(gift.getKey());
                    if (row == null) continue;
                    Map<String, Object> wall = new LinkedHashMap<>();
                    wall.put("giftName", row[1]);
                    wall.put("picUrl", WalletRoutes.giftPicture(server, gift.getKey()));
                    wall.put("reciveCount", String.valueOf(gift.getValue()));
                    giftWalls.add(wall);
                }
                detail.put("giftWalls", giftWalls);
                detail.put("totalHistoryRoomSerial", String.valueOf(serial));
                detail.put("todayRoomSerial", "0");
                // The room's number is its owner's (the detail page's 房间ID).
                detail.put("erbanNo", server.accounts.byUid((Long) room.get("uid")).erbanNo);
                return ApiServer.Reply.ok(detail);
            }
        });
        server.route("/user/favorite/room/add", call -> {
            Accounts.Account caller = server.caller(call);
            if (caller == null) return needLogin();
            Map<String, Object> room = room(server, ApiServer.toLong(call.param("roomUid")));
            if (room == null) return noRoom();
            synchronized (state) {
                state.favourites.computeIfAbsent((Long) room.get("uid"), k -> new LinkedHashSet<>()).add(caller.uid);
            }
            return ApiServer.Reply.ok("收藏成功", "收藏成功");
        });
        server.route("/user/favorite/room/remove", call -> {
            Accounts.Account caller = server.caller(call);
            if (caller == null) return needLogin();
            synchronized (state) {
                Set<Long> fans = state.favourites.get(ApiServer.toLong(call.param("roomUid")));
                if (fans != null) fans.remove(caller.uid);
            }
            return ApiServer.Reply.ok("取消收藏", "取消收藏");
        });
        // J61 share: the room's text for an outside platform, and whether the room drives traffic.
        server.route("/usershare/room/msg", call -> {
            RoomRoutes.Room room = RoomRoutes.room(server, ApiServer.toLong(call.param("roomUid")));
            if (room == null || !room.valid) return noRoom();
            Accounts.Account owner = server.accounts.byUid(room.uid);
            Map<String, Object> share = new LinkedHashMap<>();
            share.put("title", room.title);
            share.put("text", room.roomDesc.isEmpty() ? owner.nick + "的房间，快来一起玩吧~" : room.roomDesc);
            share.put("avatar", room.avatar.isEmpty() ? owner.avatar : room.avatar);
            return ApiServer.Reply.ok(share);
        });
        server.route("/room/isDriveTraffic", call -> {
            long roomUid = ApiServer.toLong(call.param("roomUid"));
            if (RoomRoutes.room(server, roomUid) == null) return noRoom();
            synchronized (state) {
                return ApiServer.Reply.ok(state.driveTraffic.contains(roomUid));
            }
        });
        // J58 a member's card in a room, and a manager muting that member.
        server.route("/room/user/get", call -> {
            Accounts.Account target = server.accounts.byUid(ApiServer.toLong(call.param("targetUid")));
            if (target == null) return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "用户不存在");
            Map<String, Object> user = ApiServer.userInfo(target);
            // The card's follow button: 1 when the viewer follows the member, else 0.
            user.put("focusStatus", ProfileRoutes.of(server).follows(ApiServer.toLong(call.param("uid")), target.uid) ? 1 : 0);
            return ApiServer.Reply.ok(user);
        });
        server.route("/room/mute/add", call -> {
            Accounts.Account caller = server.caller(call);
            if (caller == null) return needLogin();
            Map<String, Object> room = room(server, ApiServer.toLong(call.param("roomUid")));
            if (room == null) return noRoom();
            synchronized (state) {
                if (!isManager(room, caller.uid)) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "没有权限");
            }
            mute(server, (Long) room.get("uid"), ApiServer.toLong(call.param("targetUid")), true, ApiServer.toLong(call.param("duration")));
            return ApiServer.Reply.ok("禁言成功", "禁言成功");
        });
        server.route("/room/mute/del", call -> memberSet(server, state, call, state.muted, false, "解除禁言成功"));
        // The settings screen's count of muted members.
        server.route("/room/mute/getMuteNum", call -> {
            Map<String, Object> num = new LinkedHashMap<>();
            num.put("muteNum", muted(server, ApiServer.toLong(call.param("roomUid"))).size());
            return ApiServer.Reply.ok(num);
        });
        server.route("/room/member/block", call -> memberSet(server, state, call, state.blocked, true, "拉黑成功"));
        server.route("/room/member/unblock", call -> memberSet(server, state, call, state.blocked, false, "移出黑名单成功"));
        server.route("/room/member/block/list", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Long uid : blocked(server, ApiServer.toLong(call.param("roomUid")))) {
                Accounts.Account account = server.accounts.byUid(uid);
                if (account == null) continue;
                if (!call.param("searchKey").isEmpty() && !account.nick.contains(call.param("searchKey"))
                        && !String.valueOf(account.erbanNo).equals(call.param("searchKey"))) continue;
                list.add(ApiServer.userInfo(account));
            }
            return ApiServer.Reply.ok(HomeRoutes.page(list, (int) ApiServer.toLong(call.param("pageNum")), (int) ApiServer.toLong(call.param("pageSize"))));
        });
        server.route("/room/member/getBlockNum", call -> {
            Map<String, Object> num = new LinkedHashMap<>();
            num.put("blockNum", blocked(server, ApiServer.toLong(call.param("roomUid"))).size());
            return ApiServer.Reply.ok(num);
        });
        server.route("/room/member/manager/add", call -> manager(server, state, call, true));
        server.route("/room/member/manager/sub", call -> manager(server, state, call, false));
        server.route("/room/personal/push", call -> {
            Accounts.Account caller = server.caller(call);
            if (caller == null) return needLogin();
            long roomUid = ApiServer.toLong(call.param("roomUid"));
            if (room(server, roomUid) == null) return noRoom();
            if (!manages(server, roomUid, caller.uid)) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "没有权限");
            synchronized (state) {
                state.pushes.computeIfAbsent(roomUid, k -> new ArrayList<>()).add(call.param("text"));
            }
            return ApiServer.Reply.ok("推送成功", "推送成功");
        });
        server.route("/room/member/manager/list", call -> {
            Map<String, Object> room = room(server, ApiServer.toLong(call.param("roomUid")));
            if (room == null) return noRoom();
            List<Map<String, Object>> list = new ArrayList<>();
            for (String uid : com.netease.nimlib.sdk.LocalIm.get().chatRoom.managers(String.valueOf(room.get("roomId")))) {
                Accounts.Account account = server.accounts.byUid(ApiServer.toLong(uid));
                if (account == null) continue;
                Map<String, Object> member = ApiServer.userInfo(account);
                synchronized (state) {
                    member.put("role", state.superManagers.getOrDefault(room.get("uid"), Collections.emptySet()).contains(account.uid) ? 80 : 60);
                }
                list.add(member);
            }
            return ApiServer.Reply.ok(list);
        });
        // The owner makes a member a super manager (a manager of role 80) or takes it back, told to the room (79/791, 79/792).
        for (boolean add : new boolean[]{true, false}) {
            server.route(add ? "/room/member/superManager/add" : "/room/member/superManager/sub", call -> {
                long roomUid = ApiServer.toLong(call.param("roomUid"));
                Accounts.Account target = server.accounts.byUid(ApiServer.toLong(call.param("targetUid")));
                if (room(server, roomUid) == null || target == null) return noRoom();
                if (roomUid != ApiServer.toLong(call.param("uid"))) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "只有房主可以设置超管");
                synchronized (state) {
                    Set<Long> supers = state.superManagers.computeIfAbsent(roomUid, k -> new LinkedHashSet<>());
                    if (add) supers.add(target.uid); else supers.remove(target.uid);
                }
                appoint(server, roomUid, target.uid, add);
                Map<String, Object> change = new LinkedHashMap<>();
                change.put("roomUid", String.valueOf(roomUid));
                change.put("targetUid", String.valueOf(target.uid));
                change.put("role", add ? 80 : 0);
                change.put("originRole", add ? 0 : 80);
                RoomRoutes.tellChatRoom(RoomRoutes.room(server, roomUid), 79, add ? 791 : 792, change);
                return ApiServer.Reply.ok(add ? "设置成功" : "已取消超管");
            });
        }
        // The room's switches an owner or manager sets on its info, told to the room: pictures banned (opt 1), leave mode, MVP effect, the server's red packet notices (flag 1 closes).
        server.route("/room/setBanSendPic", call -> setRoomInfo(server, call, "banSendPic", "1".equals(call.param("opt"))));
        server.route("/room/leave/mode/open", call -> setRoomInfo(server, call, "leaveMode", true));
        server.route("/room/leave/mode/close", call -> setRoomInfo(server, call, "leaveMode", false));
        server.route("/room/setCloseSvga", call -> setRoomInfo(server, call, "closeSvga", Boolean.parseBoolean(call.param("isCloseSvga"))));
        server.route("/room/isClose/redPacketNotice", call -> setRoomInfo(server, call, "closeServerRedPacketNotice", "1".equals(call.param("flag"))));
        // A seated user's charm cleared by a manager: the seats' charm since each was last cleared (RoomGiftValue).
        server.route("/room/giftValue/clear", call -> {
            long roomUid = ApiServer.toLong(call.param("roomUid"));
            RoomRoutes.Room shared = RoomRoutes.room(server, roomUid);
            if (shared == null) return noRoom();
            if (!manages(server, roomUid, ApiServer.toLong(call.param("uid")))) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "没有权限");
            synchronized (state) {
                Map<Long, Long> cleared = state.charmCleared.computeIfAbsent(roomUid, k -> new LinkedHashMap<>());
                cleared.put(ApiServer.toLong(call.param("targetUid")), System.currentTimeMillis());
                return ApiServer.Reply.ok(giftValues(server, shared, new ArrayList<>(cleared.keySet())));
            }
        });
        // The seats' charm of the room (RoomGiftValue): of the users named (uids), else of those seated.
        server.route("/room/giftValue/get", call -> {
            RoomRoutes.Room shared = RoomRoutes.room(server, ApiServer.toLong(call.param("roomUid")));
            if (shared == null) return noRoom();
            List<Long> uids = new ArrayList<>();
            for (String uid : call.param("uids").split(",")) if (!uid.trim().isEmpty()) uids.add(ApiServer.toLong(uid.trim()));
            return ApiServer.Reply.ok(giftValues(server, shared, uids.isEmpty() ? RoomRoutes.seatedUids(shared) : uids));
        });
        // The room's energy today: the gold of the gifts sent in it against the goal (RoomManagerActivity, the ball's energy).
        server.route("/room/specialGiftLimit/roomEnergy", call -> {
            RoomRoutes.Room shared = RoomRoutes.room(server, ApiServer.toLong(call.param("roomUid")));
            if (shared == null) return noRoom();
            long since = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
            Map<String, Object> energy = new LinkedHashMap<>();
            energy.put("type", shared.type);
            energy.put("status", true);
            energy.put("goalLimit", 100000);
            energy.put("currentGoalLimit", new ArrayList<>(shared.gifts).stream().filter(g -> (Long) g.get("time") >= since).mapToLong(g -> (Long) g.get("value")).sum());
            energy.put("exclusiveLimit", 0);
            energy.put("backpackLimit", 0);
            return ApiServer.Reply.ok(energy);
        });
        // The room menu's more plays: the room PK (a play other than a web game opens the PK).
        server.route("/play/collection/list", call -> {
            Map<String, Object> pk = new LinkedHashMap<>();
            pk.put("id", 1);
            pk.put("name", "房间PK");
            pk.put("icon", WalletRoutes.picture(server, "play/1.png", 701, false));
            pk.put("smallIcon", pk.get("icon"));
            pk.put("skipType", 1);
            return ApiServer.Reply.ok(Collections.singletonList(pk));
        });

        // J62 room settings: introduction and title, by the owner or an admin.
        server.route("/room/update/introduction", call -> updateField(server, state, call, "introduction"));
        server.route("/room/update/title", call -> updateField(server, state, call, "title"));

        // J63 convene: the owner calls the fans to the room.
        server.route("/convene/get", call -> {
            long roomUid = ApiServer.toLong(call.param("roomUid"));
            if (room(server, roomUid) == null) return noRoom();
            Map<String, Object> info = new LinkedHashMap<>();
            synchronized (state) {
                long left = state.convenedAt.getOrDefault(roomUid, 0L) + CONVENE_MILLIS - System.currentTimeMillis();
                info.put("conveneItems", new ArrayList<>());
                info.put("countDownTimeStamp", Math.max(0, left));
                info.put("ifSendConvene", left > 0);
                info.put("totalCount", String.valueOf(state.conveneTold.getOrDefault(roomUid, 0)));
            }
            return ApiServer.Reply.ok(info);
        });
        server.route("/convene/launch", call -> {
            Accounts.Account caller = server.caller(call);
            if (caller == null) return needLogin();
            long roomUid = ApiServer.toLong(call.param("roomUid"));
            Map<String, Object> room = room(server, roomUid);
            if (room == null) return noRoom();
            if (!isManager(room, caller.uid)) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "只有房主和管理员可以召集");
            // Each of the room's fans (its favourites) gets the convene card in a chat from the caller
            // (60/601, which enters the room), and the room is told how many were called (60/602).
            Set<Long> fans = favourites(server, roomUid);
            fans.remove(caller.uid);
            int told;
            synchronized (state) {
                if (state.convenedAt.getOrDefault(roomUid, 0L) + CONVENE_MILLIS > System.currentTimeMillis()) {
                    return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "召集令正在进行中");
                }
                state.convenedAt.put(roomUid, System.currentTimeMillis());
                state.convened.merge(roomUid, 1, Integer::sum);
                told = state.conveneTold.merge(roomUid, fans.size(), Integer::sum);
                state.conveners.put(roomUid, caller);
            }
            RoomRoutes.Room into = RoomRoutes.room(server, roomUid);
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("roomUid", String.valueOf(roomUid));
            card.put("title", into.title);
            card.put("desc", caller.nick + "召集你进入房间");
            card.put("avatar", into.avatar.isEmpty() ? server.accounts.byUid(roomUid).avatar : into.avatar);
            card.put("conveneId", String.valueOf(convenes(server, roomUid)));
            for (long fan : fans) ImPush.deliver(caller.uid, ImPush.message(fan, 60, 601, card));
            RoomRoutes.tellChatRoom(into, 60, 602, Map.of("roomUid", String.valueOf(roomUid), "count", told, "timeStamp", System.currentTimeMillis()));
            return ApiServer.Reply.ok(null);
        });

        // J63 knocking on a locked room: a noble (VIP 3 or 5) knocks, the room's chat room is told
        // (69/691: its owner and managers see the knock icon), they list the knocks of the last
        // KNOCK_MILLIS and agree (the knocker is told, 69/692, and may come in without the
        // password) or ignore one.
        server.route("/vip/user/knock/knock", call -> {
            Accounts.Account caller = server.caller(call);
            if (caller == null) return needLogin();
            return knock(server, caller.uid, ApiServer.toLong(call.param("roomUid")));
        });
        server.route("/vip/user/knock/list", call -> {
            Accounts.Account caller = server.caller(call);
            if (caller == null) return needLogin();
            long roomUid = ApiServer.toLong(call.param("roomUid"));
            if (RoomRoutes.room(server, roomUid) == null) return noRoom();
            if (!manages(server, roomUid, caller.uid)) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "没有权限");
            List<Map<String, Object>> rows = new ArrayList<>();
            synchronized (state) {
                for (Map.Entry<Long, Long> knock : knocks(state, roomUid).entrySet()) {
                    Accounts.Account knocker = server.accounts.byUid(knock.getKey());
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("uid", knock.getKey());
                    row.put("time", knock.getValue());
                    row.put("nick", knocker == null ? "" : knocker.nick);
                    row.put("avatar", knocker == null ? "" : knocker.avatar);
                    rows.add(0, row);
                }
            }
            return ApiServer.Reply.ok(Collections.singletonMap("rows",
                    HomeRoutes.page(rows, (int) ApiServer.toLong(call.param("pageNum")), (int) ApiServer.toLong(call.param("pageSize")))));
        });
        for (boolean agree : new boolean[]{true, false}) {
            server.route(agree ? "/vip/user/knock/agree" : "/vip/user/knock/refuse", call -> {
                Accounts.Account caller = server.caller(call);
                if (caller == null) return needLogin();
                return answerKnock(server, caller.uid, ApiServer.toLong(call.param("roomUid")), ApiServer.toLong(call.param("knockUid")), agree);
            });
        }

        // J64 PkDialog's activity votes: a room in the PK activity (status 1) offers them, counted by one of the gift kinds.
        server.route("/room/pk/titleTag", call -> {
            long erbanNo = ApiServer.toLong(call.param("erbanNo"));
            Map<String, Object> tag = new LinkedHashMap<>();
            tag.put("erbanNo", erbanNo);
            tag.put("id", 0);
            tag.put("status", 0);
            tag.put("statisticalMethodList", new ArrayList<>());
            for (RoomRoutes.Room room : RoomRoutes.rooms(server)) {
                if (server.accounts.byUid(room.uid).erbanNo != erbanNo) continue;
                synchronized (state) {
                    if (!state.pkActivityRooms.contains(room.uid)) break;
                }
                List<Map<String, Object>> methods = new ArrayList<>();
                for (String name : PK_GIFT_KINDS) {
                    Map<String, Object> method = new LinkedHashMap<>();
                    method.put("code", methods.size() + 1);
                    method.put("name", name);
                    methods.add(method);
                }
                tag.put("id", room.roomId);
                tag.put("status", 1);
                tag.put("statisticalMethodList", methods);
            }
            return ApiServer.Reply.ok(tag);
        });

        // J64 PK in the room: between chosen mic users (pkType 1) or the two halves of the seats (team, pkType 2).
        for (boolean team : new boolean[]{false, true}) {
            String path = team ? "/room/pk/team/" : "/room/pk/";
            server.route(path + "start", call -> pkStart(server, state, call, team));
            server.route(path + "get", call -> {
                Map<String, Object> pk = scoredPk(server, state, ApiServer.toLong(call.param("roomUid")));
                return ApiServer.Reply.ok(pk == null || pk.get("pkType").equals(team ? 1 : 2) ? new LinkedHashMap<>() : pk);
            });
            server.route(path + "cancel", call -> {
                Accounts.Account caller = server.caller(call);
                if (caller == null) return needLogin();
                long roomUid = ApiServer.toLong(call.param("roomUid"));
                if (!manages(server, roomUid, caller.uid)) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "没有权限");
                Map<String, Object> pk;
                synchronized (state) {
                    pk = state.pks.remove(roomUid);
                }
                if (pk == null) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "当前没有PK");
                RoomRoutes.setInfo(server, RoomRoutes.room(server, roomUid), "roomPKStatus", null);
                RoomRoutes.tellChatRoom(RoomRoutes.room(server, roomUid), 51, team ? 517 : 513, pk);
                return ApiServer.Reply.ok("");
            });
            server.route(path + "addTime", call -> {
                Accounts.Account caller = server.caller(call);
                if (caller == null) return needLogin();
                long roomUid = ApiServer.toLong(call.param("roomUid"));
                long add = ApiServer.toLong(call.param("addTime"));
                if (!manages(server, roomUid, caller.uid)) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "没有权限");
                Map<String, Object> pk = scoredPk(server, state, roomUid);
                if (pk == null || add <= 0) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "当前没有PK");
                Map<String, Object> told = new LinkedHashMap<>();
                synchronized (state) {
                    pk.put("endTime", (Long) pk.get("endTime") + add);
                    pk.put("duration", (Long) pk.get("duration") + add);
                    pk.put("pkRemainTime", (Long) pk.get("endTime") - System.currentTimeMillis());
                    told.put("uid", caller.uid);
                    told.put("nick", caller.nick);
                    told.put("addTime", add);
                    told.put("pkRemainTime", pk.get("pkRemainTime"));
                }
                if (team) RoomRoutes.tellChatRoom(RoomRoutes.room(server, roomUid), 51, 518, told);
                return ApiServer.Reply.ok(pk);
            });
        }
        // A PK ends at its time: its result (51/511, a team PK's 51/515) told to the room.
        RoomRoutes.every(server, live -> {
            List<Long> ended = new ArrayList<>();
            synchronized (state) {
                for (Map.Entry<Long, Map<String, Object>> e : state.pks.entrySet()) {
                    if ((Long) e.getValue().get("endTime") <= System.currentTimeMillis()) ended.add(e.getKey());
                }
            }
            for (long roomUid : ended) endPk(live, state, roomUid);
        });

        // J65 FM host: go live with a topic, a time slot and a city.
        server.route("/fm/live/openInfo", call -> {
            Map<String, Object> info = new LinkedHashMap<>();
            Map<String, Object> live = fmLive(server, ApiServer.toLong(call.param("roomUid")));
            info.put("broadcast", live != null && Boolean.TRUE.equals(live.get("sendTips")));
            return ApiServer.Reply.ok(info);
        });
        server.route("/fm/live/startV2", call -> {
            Accounts.Account caller = server.caller(call);
            if (caller == null) return needLogin();
            long roomUid = ApiServer.toLong(call.param("roomUid"));
            Map<String, Object> room = room(server, roomUid);
            if (room == null) return noRoom();
            if (!isManager(room, caller.uid)) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "只有主持可以开播");
            if (call.param("introduction").isEmpty() || call.param("periodTime").isEmpty()) {
                return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "请填写开播信息");
            }
            goLive(server, roomUid, caller.uid, call.param("introduction"), call.param("periodTime"), call.param("city"), Boolean.parseBoolean(call.param("sendTips")));
            return ApiServer.Reply.ok("开播成功");
        });
        // The FM room's seat layout (wheatPositionPattern: 1 guard seats, 2 normal), told to the room.
        server.route("/fm/room/micMode", call -> {
            long roomUid = ApiServer.toLong(call.param("roomUid"));
            if (!manages(server, roomUid, ApiServer.toLong(call.param("uid")))) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "没有权限");
            RoomRoutes.setInfo(server, RoomRoutes.room(server, roomUid), "wheatPositionPattern", (int) ApiServer.toLong(call.param("type")));
            return ApiServer.Reply.ok("麦位切换成功");
        });
        // The PK FM rooms go live with the room's own topic; start tells the room's favourites (three a day).
        server.route("/fm/live/open", call -> {
            long roomUid = ApiServer.toLong(call.param("roomUid"));
            if (!manages(server, roomUid, ApiServer.toLong(call.param("uid")))) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "只有主持可以开播");
            Map<String, Object> room = room(server, roomUid);
            goLive(server, roomUid, ApiServer.toLong(call.param("uid")), (String) room.get("introduction"), String.valueOf(room.getOrDefault("periodTime", "")), "", false);
            return ApiServer.Reply.ok("开播成功");
        });
        server.route("/fm/live/start", call -> {
            Map<String, Object> live = fmLive(server, ApiServer.toLong(call.param("roomUid")));
            if (live == null) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "请先开播");
            synchronized (state) {
                int sent = (int) live.getOrDefault("remindsSent", 0);
                if (sent >= 3) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "今日发送次数已用完");
                live.put("remindsSent", sent + 1);
                return ApiServer.Reply.ok("已向" + state.favourites.getOrDefault(ApiServer.toLong(call.param("roomUid")), Collections.emptySet()).size() + "位收藏用户发送开播提醒");
            }
        });
        // Pause: the host has five minutes to come back (56/565 to the host, 56/566 to the room); continue ends the pause (56/567); close ends the show.
        server.route("/fm/live/pause", call -> {
            long roomUid = ApiServer.toLong(call.param("roomUid"));
            Map<String, Object> live = fmLive(server, roomUid);
            if (live == null) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "未开播");
            Map<String, Object> pause = new LinkedHashMap<>();
            pause.put("content", "请在5分钟之内回到直播间，否则将关闭本场直播");
            pause.put("endTime", System.currentTimeMillis() + 5 * 60 * 1000L);
            pause.put("expireTime", 5 * 60 * 1000L);
            synchronized (state) {
                live.put("tempLeaveEndTime", pause.get("endTime"));
            }
            MomentRoutes.tell((Long) live.get("hostUid"), roomUid, 56, 565, pause);
            Map<String, Object> away = new LinkedHashMap<>(pause);
            away.put("msg", "主播暂时离开，马上回来");
            RoomRoutes.tellChatRoom(RoomRoutes.room(server, roomUid), 56, 566, away);
            return ApiServer.Reply.ok(pause);
        });
        server.route("/fm/live/continue", call -> {
            Map<String, Object> live = fmLive(server, ApiServer.toLong(call.param("roomUid")));
            if (live == null) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "未开播");
            synchronized (state) {
                live.remove("tempLeaveEndTime");
            }
            RoomRoutes.tellChatRoom(RoomRoutes.room(server, ApiServer.toLong(call.param("roomUid"))), 56, 567, Collections.singletonMap("msg", "主播回来了"));
            return ApiServer.Reply.ok("继续直播");
        });
        server.route("/fm/live/close", call -> {
            long roomUid = ApiServer.toLong(call.param("roomUid"));
            Map<String, Object> live;
            synchronized (state) {
                live = state.fmLives.remove(roomUid);
            }
            if (live == null) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "未开播");
            Accounts.Account host = server.accounts.byUid((Long) live.get("hostUid"));
            long minutes = (System.currentTimeMillis() - (Long) live.get("startTime")) / 60_000;
            long since = (Long) live.get("startTime");
            Map<String, Object> end = new LinkedHashMap<>();
            end.put("nick", host.nick);
            end.put("avatar", host.avatar);
            end.put("liveTime", minutes / 60 + "小时" + minutes % 60 + "分钟");
            // The show's takings (流水) and its gift senders (送礼人数), from the gifts sent in the room since it began.
            List<Map<String, Object>> gifts = new ArrayList<>(RoomRoutes.room(server, roomUid).gifts);
            gifts.removeIf(g -> (Long) g.get("time") < since);
            end.put("roomSerial", gifts.stream().mapToLong(g -> (Long) g.get("value")).sum());
            end.put("giftNum", gifts.stream().map(g -> g.get("uid")).distinct().count());
            end.put("addSubscribeNum", 0);
            end.put("openNum", 0);
            end.put("roomUid", roomUid);
            return ApiServer.Reply.ok(end);
        });

        // J69 auction: sign up (flag 1) or withdraw (flag 0), and the queue.
        server.route("/room/bid/signup", call -> {
            Accounts.Account caller = server.caller(call);
            if (caller == null || caller.uid != ApiServer.toLong(call.param("uid"))) return needLogin();
            long roomUid = ApiServer.toLong(call.param("roomUid"));
            if (room(server, roomUid) == null) return noRoom();
            synchronized (state) {
                List<Long> queue = state.auctionQueues.computeIfAbsent(roomUid, k -> new ArrayList<>());
                if ("1".equals(call.param("flag"))) {
                    if (queue.contains(caller.uid)) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "你已在报名队列中");
                    queue.add(caller.uid);
                    return ApiServer.Reply.ok("报名成功");
                }
                queue.remove(caller.uid);
                return ApiServer.Reply.ok("已取消报名");
            }
        });
        server.route("/room/bid/signup/set", call -> {
            List<Map<String, Object>> users = new ArrayList<>();
            for (Long uid : auctionQueue(server, ApiServer.toLong(call.param("roomUid")))) {
                Accounts.Account account = server.accounts.byUid(uid);
                if (account != null) users.add(ApiServer.userInfo(account));
            }
            return ApiServer.Reply.ok(users);
        });

        // J66 public-screen headline: the newest one, and publishing a dearer one.
        server.route("/male/screen/headline/newest", call -> {
            synchronized (state) {
                if (state.headlines.isEmpty()) return ApiServer.Reply.ok(null);
                return ApiServer.Reply.ok(state.headlines.get(state.headlines.size() - 1));
            }
        });
        server.route("/male/screen/headline/publish", call -> {
            Accounts.Account caller = server.caller(call);
            if (caller == null || caller.uid != ApiServer.toLong(call.param("uid"))) return needLogin();
            long gold = ApiServer.toLong(call.param("goldNum"));
            String content = call.param("headlineContent");
            if (content.isEmpty() || content.length() > 30) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "头条内容为1到30个字");
            synchronized (state) {
                long least = state.headlines.isEmpty() ? 1000
                        : ((Number) state.headlines.get(state.headlines.size() - 1).get("goldNum")).longValue() + 100;
                if (gold < least) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "当前价格过低无法发布，请重新设置价格~");
                if (!spendGold(server, caller.uid, gold)) return noGold();
                long now = System.currentTimeMillis();
                Map<String, Object> headline = new LinkedHashMap<>();
                headline.put("id", state.nextId++);
                headline.put("headlineContent", content);
                headline.put("createTime", now);
                headline.put("updateTime", now);
                headline.put("headlineStatus", 1);
                headline.put("goldNum", gold);
                headline.put("erbanNo", caller.erbanNo);
                headline.put("uid", caller.uid);
                headline.put("roomUid", ApiServer.toLong(call.param("roomUid")));
                headline.put("senderName", caller.nick);
                headline.put("senderGender", caller.gender);
                headline.put("senderAvatar", caller.avatar);
                state.headlines.add(headline);
                // The server-wide chat room tells every app (HeadlineAttachment, 1800/1801, under "msg").
                RoomRoutes.tellChatRoom(HomeRoutes.SERVER_MESSAGE_ROOM_ID, 1800, 1801, Collections.singletonMap("msg", headline));
            }
            return ApiServer.Reply.ok(null);
        });

        // J67 gold tree: water drops spent on draws.
        server.route("/box/diamond/userkey", call -> {
            Accounts.Account caller = server.caller(call);
            if (caller == null) return needLogin();
            Map<String, Object> key = new LinkedHashMap<>();
            key.put("keyNum", water(server, caller.uid));
            key.put("keyPrice", 10);
            return ApiServer.Reply.ok(key);
        });
        server.route("/box/open", call -> openTree(server, state, call));
        // The gold box's keys (10 gold each): held, bought, and drawn automatically.
        server.route("/box/key/info", call -> keyInfo(server, ApiServer.toLong(call.param("uid"))));
        server.route("/box/key/buy", call -> {
            long uid = ApiServer.toLong(call.param("uid"));
            int num = (int) ApiServer.toLong(call.param("keyNum"));
            if (num <= 0) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "数量不正确");
            if (!spendGold(server, uid, num * 10)) return noGold();
            synchronized (state) {
                state.boxKeys.merge(uid, num, Integer::sum);
            }
            // The headline typed on the 发布头条 sheet: a headline record (type 6) of the buyer.
            String msg = call.param("msg");
            if (msg != null && !msg.isEmpty()) HomeRoutes.addHeadline(server, 6, uid, msg);
            return keyInfo(server, uid);
        });
        server.route("/box/open/auto", call -> draw(server, state, call, state.boxKeys, state.prizeRecords));
        // J67 magic ball: lit with the same drops; the room's lamps.
        server.route("/magicBall/open", call -> openBall(server, state, call));
        server.route("/magicBall/open/multi", call -> openBall(server, state, call));
        server.route("/magicBall/lamp", call -> {
            int[] lamps = lamps(state, ApiServer.toLong(call.param("roomUid")));
            Map<String, Object> lamp = new LinkedHashMap<>();
            lamp.put("greenLampStatus", lamps[0]);
            lamp.put("purpleLampStatus", lamps[1]);
            lamp.put("keyNum", water(server, ApiServer.toLong(call.param("uid"))));
            return ApiServer.Reply.ok(lamp);
        });
        server.route("/magicBall/prize/record", call -> {
            synchronized (state) {
                return ApiServer.Reply.ok(new ArrayList<>(state.ballRecords.getOrDefault(ApiServer.toLong(call.param("uid")), Collections.emptyList())));
            }
        });
        // The prize pool of the gold tree and the magic ball (both draw TREE_PRIZES alike), each with its chance.
        server.route("/box/prizes", call -> {
            List<Map<String, Object>> pool = new ArrayList<>();
            for (String[] prize : TREE_PRIZES) {
                Map<String, Object> item = prizeInfo(prize, 1);
                item.put("showRate", (100 / TREE_PRIZES.length) + "%");
                pool.add(item);
            }
            return ApiServer.Reply.ok(pool);
        });
        // The day's (datetype 1) or the day before's (2) best winners of the gold tree and the magic ball, sealed.
        server.route("/box/v2/rankings", call -> rankings(server, state, call, state.prizeRecords));
        server.route("/magicBall/rankings", call -> rankings(server, state, call, state.ballRecords));
        // A lamp goes off at its time: told to the room.
        RoomRoutes.every(server, live -> {
            List<Long> rooms;
            synchronized (state) {
                rooms = new ArrayList<>(state.lampsTold.keySet());
            }
            for (long roomUid : rooms) tellLamps(live, state, roomUid);
        });
        server.route("/box/prize/record", call -> {
            Accounts.Account caller = server.caller(call);
            if (caller == null) return needLogin();
            synchronized (state) {
                return ApiServer.Reply.ok(new ArrayList<>(state.prizeRecords.getOrDefault(caller.uid, Collections.emptyList())));
            }
        });

        server.route("/redpacket/package/list", call -> ApiServer.Reply.ok(new ArrayList<>()));
        server.route("/redpacket/text/list", call -> {
            List<String> texts = new ArrayList<>();
            texts.add("恭喜发财，大吉大利");
            return ApiServer.Reply.ok(texts);
        });
    }

    /**
     * The room's running PK with its scores: each side scores the gold value of the gifts sent
     * to its members in the room since the start; the leader is the winner (none on a tie). In a
     * team PK (1 left: seats 0, 1, 4, 5; 2 right: seats 2, 3, 6, 7) a side's members are those
     * seated there at its start or now; between mic users each chosen user is a side.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> scoredPk(ApiServer server, State state, long roomUid) {
        RoomRoutes.Room shared = RoomRoutes.room(server, roomUid);
        synchronized (state) {
            Map<String, Object> pk = state.pks.get(roomUid);
            if (pk == null || shared == null) return null;
            long start = (Long) pk.get("startTime");
            List<Map<String, Object>> teams = (List<Map<String, Object>>) pk.get("pkTeams");
            Map<String, Object> leader = null;
            long best = -1;
            for (int side = 0; side < teams.size(); side++) {
                Map<String, Object> team = teams.get(side);
                List<Map<String, Object>> members = (List<Map<String, Object>>) team.get("teamMembers");
                for (int position : !pk.get("pkType").equals(2) ? new int[0] : side == 0 ? new int[]{0, 1, 4, 5} : new int[]{2, 3, 6, 7}) {
                    long uid = RoomRoutes.seated(server, roomUid, position);
                    Accounts.Account account = server.accounts.byUid(uid);
                    boolean known = false;
                    for (Map<String, Object> member : members) known |= ((Number) member.get("uid")).longValue() == uid;
                    if (account != null && !known) members.add(ApiServer.userInfo(account));
                }
                long score = 0;
                synchronized (shared.gifts) {
                    for (Map<String, Object> gift : shared.gifts) {
                        if ((Long) gift.get("time") < start || (Long) gift.get("time") > (Long) pk.get("endTime")) continue;
                        for (Map<String, Object> member : members) {
                            if (((Number) member.get("uid")).longValue() == (Long) gift.get("targetUid")) score += (Long) gift.get("value");
                        }
                    }
                }
                team.put("score", score);
                if (score > best) leader = team;
                else if (score == best) leader = null;
                best = Math.max(best, score);
            }
            // Charm and popularity PKs list the standings: highest first, each with its gap to the one above.
            if (ranksStandings(pk)) {
                teams.sort((a, b) -> Long.compare((Long) b.get("score"), (Long) a.get("score")));
                for (int place = 0; place < teams.size(); place++) {
                    teams.get(place).put("prevGapAmount", String.valueOf(place == 0 ? 0 : (Long) teams.get(place - 1).get("score") - (Long) teams.get(place).get("score")));
                    teams.get(place).put("firstAsAllZero", best == 0);
                }
            }
            pk.put("pkRemainTime", Math.max(0, (Long) pk.get("endTime") - System.currentTimeMillis()));
            pk.put("winner", leader == null ? "" : leader.get("teamId"));
            return pk;
        }
    }

    /** A gift sent in the room (owner uid): a charm or popularity PK (vote types 3, 4), which the app does not count from the gift, tells the room its standings (51/514). */
    static void pkGiftSent(ApiServer server, long roomUid) {
        Map<String, Object> pk = scoredPk(server, state(server), roomUid);
        if (pk != null && ranksStandings(pk)) {
            RoomRoutes.tellChatRoom(RoomRoutes.room(server, roomUid), 51, 514, pk);
        }
    }

    /** Charm and popularity PKs (vote types 3, 4), ranked by their standings. */
    private static boolean ranksStandings(Map<String, Object> pk) {
        return java.util.Arrays.asList(3, 4).contains(pk.get("voteType"));
    }

    /** Ends the room's PK with its scores, takes the room out of PK and tells it the result (51/511, team 51/515). */
    private static void endPk(ApiServer server, State state, long roomUid) {
        Map<String, Object> pk = scoredPk(server, state, roomUid);
        if (pk == null) return;
        synchronized (state) {
            pk.put("pkStatus", pk.get("pkType").equals(2) ? 2 : 13);
            state.pks.remove(roomUid);
            state.pkResults.computeIfAbsent(roomUid, k -> new ArrayList<>()).add(pk);
        }
        RoomRoutes.setInfo(server, RoomRoutes.room(server, roomUid), "roomPKStatus", null);
        RoomRoutes.tellChatRoom(RoomRoutes.room(server, roomUid), 51, pk.get("pkType").equals(2) ? 515 : 511, pk);
    }

    /** The room's ended PKs with their scores and winners, oldest first. */
    public static List<Map<String, Object>> pkResults(ApiServer server, long roomUid) {
        State state = state(server);
        synchronized (state) {
            return new ArrayList<>(state.pkResults.getOrDefault(roomUid, Collections.emptyList()));
        }
    }

    /**
     * room/pk/start, room/pk/team/start: an owner or manager starts the room's PK for duration
     * milliseconds with its topic (a team PK's penalty); between mic users, pkTeams names two or
     * more of them ("uid,uid,"), with the vote way (0 gifts), tickets, advance count and award.
     * The room's info then says it is in PK (roomPKStatus 12, team 15).
     */
    private static ApiServer.Reply pkStart(ApiServer server, State state, ApiServer.Call call, boolean team) {
        Accounts.Account caller = server.caller(call);
        if (caller == null) return needLogin();
        long roomUid = ApiServer.toLong(call.param("roomUid"));
        Map<String, Object> room = room(server, roomUid);
        if (room == null) return noRoom();
        if (!isManager(room, caller.uid)) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "只有房主和管理员可以发起PK");
        long duration = ApiServer.toLong(call.param("duration"));
        if (duration <= 0 || call.param("pkTopic").isEmpty()) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "请设置PK时长和惩罚");
        List<Map<String, Object>> teams = new ArrayList<>();
        for (String side : team ? new String[]{"red", "blue"} : call.param("pkTeams").split(",")) {
            Accounts.Account user = team ? null : server.accounts.byUid(ApiServer.toLong(side));
            if (!team && user == null) continue;
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("teamId", side);
            bean.put("teamType", teams.size() + 1);
            bean.put("score", 0);
            bean.put("roomUid", roomUid);
            bean.put("teamMembers", new ArrayList<>(team ? Collections.emptyList() : Collections.singletonList(ApiServer.userInfo(user))));
            if (!team) bean.put("teamUser", ApiServer.userInfo(user));
            teams.add(bean);
        }
        if (teams.size() < 2) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "必须两人以上才能开始pk");
        Map<String, Object> pk = new LinkedHashMap<>();
        synchronized (state) {
            Map<String, Object> running = state.pks.get(roomUid);
            if (running != null && ((Number) running.get("endTime")).longValue() > System.currentTimeMillis()) {
                return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "已有PK进行中");
            }
            pk.put("id", state.nextId++);
            pk.put("roomUid", roomUid);
            pk.put("pkType", team ? 2 : 1);
            pk.put("pkStatus", team ? 1 : 12);
            pk.put("duration", duration);
            pk.put("pkRemainTime", duration);
            pk.put("pkTopic", call.param("pkTopic"));
            pk.put("operUid", String.valueOf(caller.uid));
            pk.put("operUser", ApiServer.userInfo(caller));
            pk.put("startTime", System.currentTimeMillis());
            pk.put("endTime", (Long) pk.get("startTime") + duration);
            if (!team) {
                int voteCount = (int) ApiServer.toLong(call.param("voteCount"));
                pk.put("voteType", (int) ApiServer.toLong(call.param("voteWay")));
                pk.put("voteCount", voteCount);
                pk.put("remainVoteCount", voteCount);
                pk.put("promoteCount", (int) ApiServer.toLong(call.param("promoteCount")));
                pk.put("award", ApiServer.toLong(call.param("award")));
            }
            pk.put("pkTeams", teams);
            state.pks.put(roomUid, pk);
        }
        RoomRoutes.setInfo(server, RoomRoutes.room(server, roomUid), "roomPKStatus", team ? 15 : 12);
        return ApiServer.Reply.ok(pk);
    }

    /** A knock stays open this long (the owner's list counts it down). */
    private static final long KNOCK_MILLIS = 30_000L;

    /** The room's knocks still open: knocker uid → time, oldest first; older ones are dropped. */
    private static Map<Long, Long> knocks(State state, long roomUid) {
        synchronized (state) {
            Map<Long, Long> knocks = state.knocks.computeIfAbsent(roomUid, k -> new LinkedHashMap<>());
            knocks.values().removeIf(time -> time + KNOCK_MILLIS < System.currentTimeMillis());
            return knocks;
        }
    }

    /** The user (a noble of VIP 3 or 5) knocks on the locked room of that owner; the room's chat room is told (69/691). */
    public static ApiServer.Reply knock(ApiServer server, long uid, long roomUid) {
        State state = state(server);
        Accounts.Account caller = server.accounts.byUid(uid);
        RoomRoutes.Room room = RoomRoutes.room(server, roomUid);
        if (room == null || !room.valid) return noRoom();
        Object vip = caller.extra.get("userVipInfo");
        Object level = vip instanceof Map ? ((Map<?, ?>) vip).get("vipId") : null;
        if (!(level instanceof Number) || (((Number) level).intValue() != 3 && ((Number) level).intValue() != 5)) {
            return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "贵族等级不足");
        }
        if (room.roomPwd.isEmpty()) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "房间未上锁");
        synchronized (state) {
            Map<Long, Long> knocks = state.knocks.computeIfAbsent(room.uid, k -> new LinkedHashMap<>());
            knocks.remove(uid);
            knocks.put(uid, System.currentTimeMillis());
        }
        Map<String, Object> knock = new LinkedHashMap<>();
        knock.put("uid", uid);
        knock.put("roomUid", room.uid);
        RoomRoutes.tellChatRoom(room, 69, 691, knock);
        return ApiServer.Reply.ok("敲门成功");
    }

    /** The owner or a manager (uid) agrees to (the knocker is told, 69/692, with the room) or ignores an open knock. */
    public static ApiServer.Reply answerKnock(ApiServer server, long uid, long roomUid, long knocker, boolean agree) {
        State state = state(server);
        RoomRoutes.Room room = RoomRoutes.room(server, roomUid);
        if (room == null) return noRoom();
        if (!manages(server, room.uid, uid)) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "没有权限");
        synchronized (state) {
            if (knocks(state, room.uid).remove(knocker) == null) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "敲门请求已过期");
        }
        if (!agree) return ApiServer.Reply.ok("已忽略");
        Map<String, Object> invitation = new LinkedHashMap<>();
        invitation.put("roomUid", room.uid);
        invitation.put("title", room.title);
        invitation.put("roomAvatar", room.avatar.isEmpty() ? server.accounts.byUid(room.uid).avatar : room.avatar);
        ImPush.deliver(uid, ImPush.message(knocker, 69, 692, invitation));
        return ApiServer.Reply.ok("已同意");
    }

    /** box/open: the gold box (type 1) opened with its keys, the gold tree (2) watered with its drops. */
    private static ApiServer.Reply openTree(ApiServer server, State state, ApiServer.Call call) {
        long type = ApiServer.toLong(call.param("boxType"));
        if (type != 1 && type != 2) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "该玩法暂未开放");
        return draw(server, state, call, type == 1 ? state.boxKeys : state.water, state.prizeRecords);
    }

    /** The users by the gold value of the prizes they won on that day (BoxRankInfo), sealed with the params key. */
    private static ApiServer.Reply rankings(ApiServer server, State state, ApiServer.Call call, Map<Long, List<Map<String, Object>>> records) throws Exception {
        String day = java.time.LocalDate.now().minusDays(ApiServer.toLong(call.param("datetype")) == 2 ? 1 : 0).toString();
        Map<Long, Long> won = new LinkedHashMap<>();
        synchronized (state) {
            for (Map.Entry<Long, List<Map<String, Object>>> user : records.entrySet()) {
                for (Map<String, Object> prize : user.getValue()) {
                    if (!((String) prize.get("createTime")).startsWith(day)) continue;
                    won.merge(user.getKey(), (long) (Integer) prize.get("platformValue") * (Integer) prize.get("prizeNum"), Long::sum);
                }
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        won.entrySet().stream().sorted((a, b) -> Long.compare(b.getValue(), a.getValue())).forEach(user -> {
            Accounts.Account account = server.accounts.byUid(user.getKey());
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("uid", account.uid);
            row.put("nick", account.nick);
            row.put("avatar", account.avatar);
            row.put("gender", account.gender);
            row.put("amount", String.valueOf(user.getValue()));
            rows.add(row);
        });
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("rankVos", HomeRoutes.page(rows, (int) ApiServer.toLong(call.param("pageNum")), (int) ApiServer.toLong(call.param("pageSize"))));
        return ApiServer.Reply.ok(server.sealed(info));
    }

    /** A lamp of the magic ball stays lit this long after what lit it. */
    static final long LAMP_MILLIS = 10 * 60 * 1000L;
    /** The green lamp lights while the room's magic ball was lit this many times within LAMP_MILLIS. */
    static final int GREEN_LAMP_OPENS = 10;
    /** The purple lamp lights while a prize worth this much gold or more came from the room's ball within LAMP_MILLIS. */
    static final int PURPLE_LAMP_VALUE = 1000;

    /** magicBall/open: the ball lit with the same water drops and prizes as the gold tree, in the room, whose lamps it may light. */
    private static ApiServer.Reply openBall(ApiServer server, State state, ApiServer.Call call) {
        ApiServer.Reply reply = draw(server, state, call, state.water, state.ballRecords);
        if (reply.code != ApiServer.CODE_OK) return reply;
        long best = 0;
        for (Object prize : (List<?>) ((Map<?, ?>) reply.data).get("prizeItemList")) best = Math.max(best, (Integer) ((Map<?, ?>) prize).get("platformValue"));
        long roomUid = ApiServer.toLong(call.param("roomUid"));
        synchronized (state) {
            state.ballOpens.computeIfAbsent(roomUid, k -> new ArrayList<>()).add(new long[]{System.currentTimeMillis(), best});
        }
        tellLamps(server, state, roomUid);
        return reply;
    }

    /** The room's lamps now: green, purple, each 1 lit or 0 off. */
    private static int[] lamps(State state, long roomUid) {
        int recent = 0;
        int purple = 0;
        synchronized (state) {
            for (long[] open : state.ballOpens.getOrDefault(roomUid, Collections.emptyList())) {
                if (System.currentTimeMillis() - open[0] >= LAMP_MILLIS) continue;
                recent++;
                if (open[1] >= PURPLE_LAMP_VALUE) purple = 1;
            }
        }
        return new int[]{recent >= GREEN_LAMP_OPENS ? 1 : 0, purple};
    }

    /** Tells the room each lamp that went on or off since last told (78: 781/782 green, 783/784 purple). */
    private static void tellLamps(ApiServer server, State state, long roomUid) {
        int[] now = lamps(state, roomUid);
        int[] told;
        synchronized (state) {
            told = state.lampsTold.put(roomUid, now);
        }
        RoomRoutes.Room room = RoomRoutes.room(server, roomUid);
        if (room == null) return;
        for (int lamp = 0; lamp < 2; lamp++) {
            if (now[lamp] != (told == null ? 0 : told[lamp])) RoomRoutes.tellChatRoom(room, 78, 781 + lamp * 2 + (now[lamp] == 1 ? 0 : 1), Collections.singletonMap("roomUid", roomUid));
        }
    }

    /** A prize of the pool as PrizeInfo (as PrizeView and the prize records read it): a gift, its value and picture, that many. */
    private static Map<String, Object> prizeInfo(String[] prize, int num) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("prizeName", prize[0]);
        info.put("platformValue", Integer.parseInt(prize[1]));
        info.put("prizeNum", num);
        info.put("prizeTypeDesc", "礼物");
        info.put("prizeImgUrl", "");
        return info;
    }

    /** Spends the caller's keys (water drops, or the gold box's keys) on that many draws, each a prize at random won into the backpack, kept in the records. */
    private static ApiServer.Reply draw(ApiServer server, State state, ApiServer.Call call, Map<Long, Integer> keys, Map<Long, List<Map<String, Object>>> records) {
        Accounts.Account caller = server.caller(call);
        if (caller == null) return needLogin();
        int count = (int) ApiServer.toLong(call.param("count"));
        if (count <= 0) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "次数不正确");
        synchronized (state) {
            int drops = keys.getOrDefault(caller.uid, 0);
            // 10000: not enough drops or keys (BaseBoxDialog offers more).
            if (drops < count) return ApiServer.Reply.fail(10000, keys == state.water ? "水滴不足" : "魔法棒不足");
            keys.put(caller.uid, drops - count);
            Map<String, Map<String, Object>> won = new LinkedHashMap<>();
            for (int i = 0; i < count; i++) {
                String[] prize = TREE_PRIZES[state.random.nextInt(TREE_PRIZES.length)];
                Map<String, Object> item = won.computeIfAbsent(prize[0], k -> {
                    Map<String, Object> p = prizeInfo(prize, 0);
                    p.put("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
                    return p;
                });
                item.put("prizeNum", (Integer) item.get("prizeNum") + 1);
            }
            List<Map<String, Object>> prizes = new ArrayList<>(won.values());
            for (Map<String, Object> prize : prizes) RoomGiftRoutes.win(server, caller.uid, (String) prize.get("prizeName"), (Integer) prize.get("prizeNum"));
            records.computeIfAbsent(caller.uid, k -> new ArrayList<>()).addAll(prizes);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("prizeItemList", prizes);
            result.put("remainKeyNum", drops - count);
            return ApiServer.Reply.ok(result);
        }
    }

    /** The user's gold box keys, their price and the user's gold (KeyInfo). */
    private static ApiServer.Reply keyInfo(ApiServer server, long uid) {
        State state = state(server);
        Map<String, Object> key = new LinkedHashMap<>();
        synchronized (state) {
            key.put("keyNum", state.boxKeys.getOrDefault(uid, 0));
        }
        key.put("goldNum", WalletRoutes.counts(server, uid)[0]);
        key.put("keyPrice", 10);
        return ApiServer.Reply.ok(key);
    }

    /** An owner or manager (the caller) sets a field of the room's info (roomUid), which tells the room; the value. */
    private static ApiServer.Reply setRoomInfo(ApiServer server, ApiServer.Call call, String field, Object value) {
        Accounts.Account caller = server.caller(call);
        if (caller == null) return needLogin();
        RoomRoutes.Room room = RoomRoutes.room(server, ApiServer.toLong(call.param("roomUid")));
        if (room == null) return noRoom();
        if (!manages(server, room.uid, caller.uid)) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "没有权限");
        RoomRoutes.setInfo(server, room, field, value);
        return ApiServer.Reply.ok(value);
    }

    private static ApiServer.Reply updateField(ApiServer server, State state, ApiServer.Call call, String field) {
        Accounts.Account caller = server.caller(call);
        if (caller == null) return needLogin();
        Map<String, Object> room = room(server, ApiServer.toLong(call.param("roomUid")));
        if (room == null) return noRoom();
        if (!isManager(room, caller.uid)) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "没有权限");
        if ("introduction".equals(field)) RoomRoutes.setInfo(server, RoomRoutes.room(server, (Long) room.get("uid")), field, call.param(field));
        synchronized (state) {
            room.put(field, call.param(field));
            if ("title".equals(field)) RoomRoutes.room(server, (Long) room.get("uid")).title = call.param(field);
            Map<String, Object> info = new LinkedHashMap<>(room);
            return ApiServer.Reply.ok(info);
        }
    }

    /** Adds the target to (or takes it from) one of the room's member sets, by the owner or a manager; a blocked member is put out (block). */
    private static ApiServer.Reply memberSet(ApiServer server, State state, ApiServer.Call call, Map<Long, Set<Long>> sets, boolean add, String done) {
        Accounts.Account caller = server.caller(call);
        if (caller == null) return needLogin();
        long roomUid = ApiServer.toLong(call.param("roomUid"));
        if (room(server, roomUid) == null) return noRoom();
        if (!manages(server, roomUid, caller.uid)) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "没有权限");
        long target = ApiServer.toLong(call.param("targetUid"));
        if (sets == state.blocked) {
            block(server, roomUid, target, add);
        } else if (sets == state.muted) {
            mute(server, roomUid, target, add, 0);
        } else synchronized (state) {
            Set<Long> set = sets.computeIfAbsent(roomUid, k -> new LinkedHashSet<>());
            if (add) set.add(target); else set.remove(target);
        }
        return ApiServer.Reply.ok(done, done);
    }

    /**
     * Puts the member on (or takes it off) the block list of the room of that owner: a blocked
     * member is put out of the room and of its IM chat room, which tells it it was blacklisted and
     * refuses it until it is taken off.
     */
    public static void block(ApiServer server, long roomUid, long target, boolean add) {
        State state = state(server);
        synchronized (state) {
            Set<Long> set = state.blocked.computeIfAbsent(roomUid, k -> new LinkedHashSet<>());
            if (add) set.add(target); else set.remove(target);
        }
        RoomRoutes.Room room = RoomRoutes.room(server, roomUid);
        if (add) room.inside.remove(target);
        com.netease.nimlib.sdk.LocalIm.get().chatRoom.markChatRoomBlackList(add,
                new com.netease.nimlib.sdk.chatroom.model.MemberOption(String.valueOf(room.roomId), String.valueOf(target)));
    }

    /**
     * Mutes the member in the room of that owner for that many seconds (or lifts the mute), and the
     * room's IM chat room tells its members, so their cards offer 解除禁言 (or 禁言) for the member.
     */
    public static void mute(ApiServer server, long roomUid, long target, boolean add, long seconds) {
        State state = state(server);
        synchronized (state) {
            Set<Long> set = state.muted.computeIfAbsent(roomUid, k -> new LinkedHashSet<>());
            if (add) set.add(target); else set.remove(target);
        }
        com.netease.nimlib.sdk.LocalIm.get().chatRoom.tempMute(String.valueOf(RoomRoutes.room(server, roomUid).roomId),
                String.valueOf(target), add, seconds);
    }

    /** The owner appoints (or dismisses) a manager, who becomes an admin of the IM chat room. */
    @SuppressWarnings("unchecked")
    private static ApiServer.Reply manager(ApiServer server, State state, ApiServer.Call call, boolean add) {
        Accounts.Account caller = server.caller(call);
        if (caller == null) return needLogin();
        long roomUid = ApiServer.toLong(call.param("roomUid"));
        Map<String, Object> room = room(server, roomUid);
        Accounts.Account target = server.accounts.byUid(ApiServer.toLong(call.param("targetUid")));
        if (room == null || target == null) return noRoom();
        if (roomUid != caller.uid) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "只有房主可以设置管理员");
        appoint(server, roomUid, target.uid, add);
        return ApiServer.Reply.ok(add ? "设置成功" : "已移除管理员");
    }

    /** The owner of the room appoints (or dismisses) the user as its manager, as its device does: marked in the IM chat room, which tells the room. */
    public static void appoint(ApiServer server, long roomUid, long uid, boolean add) {
        com.netease.nimlib.sdk.LocalIm.get().chatRoom.markManager(String.valueOf(room(server, roomUid).get("roomId")),
                String.valueOf(roomUid), String.valueOf(uid), add);
    }
}
