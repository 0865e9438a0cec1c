/*
 * The API server replacement's endpoints for the room red packets (J68): a room packet (type 6, or
 * 7 for the whole server) is paid in gold, split at random into its count of shares (each at least
 * 1) and told to the room: each member inside (type 7: every account) gets the IM message 50/501
 * with the packet (RedPacketInfoV3), from which the app opens its claim screen. A grab takes the
 * next share into the grabber's gold, once a user; the detail lists the grabs; the records sum what
 * a user sent and received. An exclusive packet (redPerson/*) goes to one user in the room as the
 * IM message 50/509 (ExclusiveRedEnvelopeInfo), and only that user receives its amount. A gift
 * red packet (/gift/redpacket/*) is a gift pack an operator sets, paid in gold and told to the room
 * (chat-room message 50/506; 507 when all is grabbed); each grab wins one of its prizes, a gift on
 * sale, into the backpack (RoomGiftRoutes). Data is kept in memory; replies use the app's envelope
 * through ApiServer.Reply.
 */
package com.bravatro.apiserver;

import static com.bravatro.apiserver.ApiServer.needLogin;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;

public final class RedPacketRoutes {

    /** The whole-server packet type, told to every account. */
    private static final int TYPE_ALL = 7;

    /** The rules of a packet (/client/init tells them): at most so many shares, at least so much gold; room, then whole-server. */
    static final int ROOM_COUNT_MOST = 100, SERVER_COUNT_MOST = 100;
    static final long ROOM_AMOUNT_LEAST = 100, SERVER_AMOUNT_LEAST = 500;

    /** A packet: who sent it where, its shares left and its grabs ({uid, amount, time}). */
    public static final class Packet {
        public final long id;
        public final long uid;
        public final long roomUid;
        public final int type;
        public final long amount;
        public final int count;
        public final String text;
        /** An exclusive packet's receiver (0 for a room packet). */
        public final long toUid;
        public final long createTime = System.currentTimeMillis();
        final List<Long> shares = new ArrayList<>();
        public final List<Map<String, Object>> grabs = new ArrayList<>();

        Packet(long id, long uid, long roomUid, int type, long amount, int count, String text, long toUid) {
            this.id = id;
            this.uid = uid;
            this.roomUid = roomUid;
            this.type = type;
            this.amount = amount;
            this.count = count;
            this.text = text;
            this.toUid = toUid;
        }
    }

    private static final class State {
        final List<Packet> packets = new ArrayList<>();
        final Random random = new Random();
        long nextId = 1;
    }

    private static final Map<ApiServer, State> STATES = Collections.synchronizedMap(new WeakHashMap<>());

    private RedPacketRoutes() {
    }

    private static State state(ApiServer server) {
        return STATES.computeIfAbsent(server, s -> new State());
    }

    /** The packets sent, oldest first. */
    public static List<Packet> packets(ApiServer server) {
        State state = state(server);
        synchronized (state) {
            return new ArrayList<>(state.packets);
        }
    }

    /**
     * Sends a room packet from that user (its gold paid), split into count shares, and tells the
     * room; gives the packet, or null when the user holds too little gold.
     */
    public static Packet send(ApiServer server, long uid, long roomUid, int type, long amount, int count, String text) {
        if (!RoomToolRoutes.spendGold(server, uid, amount)) return null;
        State state = state(server);
        Packet packet;
        synchronized (state) {
            packet = new Packet(state.nextId++, uid, roomUid, type, amount, count, text, 0);
            // count - 1 distinct cuts in 1..amount-1 give count shares of at least 1.
            List<Long> cuts = new ArrayList<>();
            while (cuts.size() < count - 1) {
                long cut = 1 + (long) (state.random.nextDouble() * (amount - 1));
                if (!cuts.contains(cut)) cuts.add(cut);
            }
            Collections.sort(cuts);
            long last = 0;
            for (long cut : cuts) {
                packet.shares.add(cut - last);
                last = cut;
            }
            packet.shares.add(amount - last);
            state.packets.add(packet);
        }
        Accounts.Account sender = server.accounts.byUid(uid);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("redPacketId", String.valueOf(packet.id));
        info.put("sender", ApiServer.userInfo(sender));
        info.put("text", text);
        info.put("roomUid", roomUid);
        info.put("type", type);
        List<Long> told = new ArrayList<>();
        if (type == TYPE_ALL) {
            for (Accounts.Account account : server.accounts.all()) told.add(account.uid);
        } else {
            RoomRoutes.Room room = RoomRoutes.room(server, roomUid);
            synchronized (room.inside) {
                told.addAll(room.inside);
            }
        }
        for (long to : told) {
            if (to != uid) tell(to, uid, 50, 501, info);
        }
        return packet;
    }

    /** Sends an exclusive packet (its gold paid) to one user, told to it as the IM message 50/509; null when the sender holds too little gold. */
    public static Packet sendExclusive(ApiServer server, long uid, long toUid, long roomUid, long amount, String text) {
        if (!RoomToolRoutes.spendGold(server, uid, amount)) return null;
        State state = state(server);
        Packet packet;
        synchronized (state) {
            packet = new Packet(state.nextId++, uid, roomUid, 0, amount, 1, text, toUid);
            packet.shares.add(amount);
            state.packets.add(packet);
        }
        tell(toUid, uid, 50, 509, exclusive(server, packet));
        return packet;
    }

    /** The user grabs the packet's next share into its gold; gives the amount, 0 when none is left or it grabbed before. */
    public static long grab(ApiServer server, long uid, long packetId) {
        State state = state(server);
        long share;
        synchronized (state) {
            Packet packet = find(state, packetId);
            if (packet == null || packet.shares.isEmpty() || packet.toUid != 0 && packet.toUid != uid) return 0;
            for (Map<String, Object> grab : packet.grabs) {
                if (((Long) grab.get("uid")) == uid) return 0;
            }
            share = packet.shares.remove(0);
            Map<String, Object> grab = new LinkedHashMap<>();
            grab.put("uid", uid);
            grab.put("amount", share);
            grab.put("time", System.currentTimeMillis());
            packet.grabs.add(grab);
        }
        synchronized (RedPacketRoutes.class) {
            double[] counts = WalletRoutes.counts(server, uid);
            WalletRoutes.setWallet(server, uid, counts[0] + share, (long) counts[1], counts[2]);
        }
        return share;
    }

    private static Packet find(State state, long id) {
        for (Packet packet : state.packets) if (packet.id == id) return packet;
        return null;
    }

    /** Tells the user, as the service pushes it, the IM custom message first/second from that sender. */
    static void tell(long to, long from, int first, int second, Map<String, Object> data) {
        IMMessage message = ImPush.message(to, first, second, data);
        message.setSessionUpdate(second == 509);
        ImPush.deliver(from, message);
    }

    /** How long an exclusive packet waits for its receiver. */
    private static final long EXCLUSIVE_MILLIS = 24 * 3600_000L;

    /** An exclusive packet as ExclusiveRedEnvelopeInfo: status 0 waiting, 1 received, 2 expired (its chat card reads expireTime). */
    private static Map<String, Object> exclusive(ApiServer server, Packet packet) {
        Accounts.Account sender = server.accounts.byUid(packet.uid);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("uid", packet.uid);
        info.put("toUid", packet.toUid);
        info.put("text", packet.text);
        info.put("expireTime", packet.createTime + EXCLUSIVE_MILLIS);
        info.put("status", packet.shares.isEmpty() ? 1 : System.currentTimeMillis() > packet.createTime + EXCLUSIVE_MILLIS ? 2 : 0);
        info.put("amount", packet.amount);
        info.put("sendNickName", sender.nick);
        info.put("sendIcon", sender.avatar);
        info.put("redId", packet.id);
        return info;
    }

    /** The records of what the user sent (RedSendInfo) or received (RedReceiveInfo), of room or exclusive packets. */
    private static Map<String, Object> records(ApiServer server, ApiServer.Call call, long uid, boolean sent, boolean exclusive) {
        List<Map<String, Object>> rows = new ArrayList<>();
        long total = 0;
        for (Packet packet : packets(server)) {
            if ((packet.toUid != 0) != exclusive) continue;
            if (sent && packet.uid == uid) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("typeName", exclusive ? "专属红包" : packet.type == TYPE_ALL ? "全服红包" : "房间红包");
                row.put("status", packet.shares.isEmpty() ? "已领完" : "领取中");
                row.put("originAmount", packet.amount);
                row.put("receiveCount", packet.grabs.size());
                row.put("count", packet.count);
                row.put("createTime", packet.createTime);
                rows.add(row);
                total += packet.amount;
            }
            if (sent) continue;
            synchronized (state(server)) {
                long most = 0;
                for (Map<String, Object> grab : packet.grabs) most = Math.max(most, (Long) grab.get("amount"));
                for (Map<String, Object> grab : packet.grabs) {
                    if ((Long) grab.get("uid") != uid) continue;
                    Accounts.Account sender = server.accounts.byUid(packet.uid);
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("senderNick", sender.nick);
                    row.put("avatar", sender.avatar);
                    row.put("receiveAmount", grab.get("amount"));
                    row.put("luckiest", packet.count > 1 && packet.shares.isEmpty() && grab.get("amount").equals(most));
                    row.put("createTime", grab.get("time"));
                    rows.add(row);
                    total += (Long) grab.get("amount");
                }
            }
        }
        Collections.reverse(rows);
        Map<String, Object> info = new LinkedHashMap<>();
        List<Map<String, Object>> page = HomeRoutes.page(rows, (int) ApiServer.toLong(call.param("pageNum")), (int) ApiServer.toLong(call.param("pageSize")));
        if (sent) {
            info.put("totalSendAmount", total);
            info.put("totalSendCount", rows.size());
            info.put("sendRecordList", page);
        } else {
            int luckiest = 0;
            for (Map<String, Object> row : rows) if (Boolean.TRUE.equals(row.get("luckiest"))) luckiest++;
            info.put("totalReceiveAmount", total);
            info.put("totalReceiveCount", rows.size());
            info.put("totalLuckiestCount", luckiest);
            info.put("receiveRecordList", page);
        }
        return info;
    }

    static void add(ApiServer server) {
        State state = state(server);
        addGiftPackets(server);
        server.route("/redpacket/send", call -> {
            Accounts.Account caller = server.caller(call);
            if (caller == null) return needLogin();
            long roomUid = ApiServer.toLong(call.param("roomUid"));
            if (RoomToolRoutes.room(server, roomUid) == null) return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "房间不存在");
            long amount = ApiServer.toLong(call.param("amount"));
            long count = ApiServer.toLong(call.param("count"));
            boolean all = ApiServer.toLong(call.param("type")) == TYPE_ALL;
            if (amount <= 0 || count <= 0 || amount < count || count > (all ? SERVER_COUNT_MOST : ROOM_COUNT_MOST)
                    || amount < (all ? SERVER_AMOUNT_LEAST : ROOM_AMOUNT_LEAST)) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "红包金额或个数不正确");
            if (send(server, caller.uid, roomUid, (int) ApiServer.toLong(call.param("type")), amount, (int) count, call.param("text")) == null) {
                return ApiServer.Reply.fail(2103, "余额不足");
            }
            return ApiServer.Reply.ok("发送成功");
        });
        server.route("/redpacket/grab", call -> {
            Accounts.Account caller = server.caller(call);
            if (caller == null) return needLogin();
            long share = grab(server, caller.uid, ApiServer.toLong(call.param("redPacketId")));
            return share > 0 ? ApiServer.Reply.ok(share) : ApiServer.Reply.fail(ApiServer.CODE_FAIL, "手慢了，红包已被抢完");
        });
        server.route("/redpacket/detail", call -> {
            Map<String, Object> detail = new LinkedHashMap<>();
            List<Map<String, Object>> items = new ArrayList<>();
            synchronized (state) {
                Packet packet = find(state, ApiServer.toLong(call.param("redPacketId")));
                if (packet == null) return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "红包不存在");
                Map<String, Object> head = new LinkedHashMap<>();
                head.put("sender", packet.uid);
                head.put("count", packet.count);
                head.put("receiveCount", packet.grabs.size());
                detail.put("redPacket", head);
                for (Map<String, Object> grab : packet.grabs) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("receiver", ApiServer.userInfo(server.accounts.byUid((Long) grab.get("uid"))));
                    item.put("receiveAmount", String.valueOf(grab.get("amount")));
                    item.put("createTime", String.valueOf(grab.get("time")));
                    items.add(item);
                }
            }
            detail.put("recordItemList", HomeRoutes.page(items, (int) ApiServer.toLong(call.param("pageNum")), (int) ApiServer.toLong(call.param("pageSize"))));
            return ApiServer.Reply.ok(detail);
        });
        for (String kind : new String[]{"redpacket", "redPerson"}) {
            for (String side : new String[]{"send", "receive"}) {
                server.route("/" + kind + "/record/" + side, call -> {
                    Accounts.Account caller = server.caller(call);
                    if (caller == null) return needLogin();
                    return ApiServer.Reply.ok(records(server, call, caller.uid, "send".equals(side), "redPerson".equals(kind)));
                });
            }
        }

        // Exclusive packets: to one member of the room.
        server.route("/redPerson/checkWhitelist", call -> ApiServer.Reply.ok(server.caller(call) != null));
        server.route("/redPerson/send", call -> {
            Accounts.Account caller = server.caller(call);
            if (caller == null) return needLogin();
            long amount = ApiServer.toLong(call.param("amount"));
            Accounts.Account to = server.accounts.byUid(ApiServer.toLong(call.param("toUid")));
            if (to == null || to.uid == caller.uid) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "请选择红包对象");
            if (amount <= 0) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "红包金额不正确");
            if (sendExclusive(server, caller.uid, to.uid, ApiServer.toLong(call.param("roomUid")), amount, call.param("text")) == null) {
                return ApiServer.Reply.fail(2103, "余额不足");
            }
            return ApiServer.Reply.ok("发送成功");
        });
        server.route("/redPerson/info", call -> {
            synchronized (state) {
                Packet packet = find(state, ApiServer.toLong(call.param("redId")));
                if (packet == null || packet.toUid == 0) return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "红包不存在");
                return ApiServer.Reply.ok(exclusive(server, packet));
            }
        });
        server.route("/redPerson/receive", call -> {
            Accounts.Account caller = server.caller(call);
            if (caller == null) return needLogin();
            synchronized (state) {
                Packet packet = find(state, ApiServer.toLong(call.param("redId")));
                if (packet != null && System.currentTimeMillis() > packet.createTime + EXCLUSIVE_MILLIS) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "红包已过期");
            }
            long share = grab(server, caller.uid, ApiServer.toLong(call.param("redId")));
            return share > 0 ? ApiServer.Reply.ok("领取成功") : ApiServer.Reply.fail(ApiServer.CODE_FAIL, "红包已领取");
        });
    }

    // ---------------------------------------------------------------------------------------------
    // Gift red packets: a gift pack an operator sets, paid in gold and offered in the room (or the
    // whole server); each grab wins one of its prizes (a gift on sale, into the backpack).

    /** The gift packs an operator sets: id, gold, prizes {gift id, count}. */
    public static final List<Object[]> GIFT_PACKS = Collections.synchronizedList(new ArrayList<>(java.util.Arrays.asList(
            new Object[]{"1", 100L, new int[][]{{1, 2}, {1, 3}, {1, 5}}},
            new Object[]{"2", 2000L, new int[][]{{2, 1}, {1, 50}, {1, 50}}})));

    private static final long GIFT_PACKET_MILLIS = 24 * 3600_000L;

    /** A gift red packet: who sent which pack where, its prizes left, and its grabs {uid, giftId, num, time}. */
    private static final class GiftPacket {
        String id;
        long uid;
        long roomUid;
        int type;
        Object[] pack;
        long sendTime;
        final List<int[]> prizes = new ArrayList<>();
        final List<Map<String, Object>> grabs = new ArrayList<>();
    }

    private static final Map<ApiServer, List<GiftPacket>> GIFT_PACKETS = Collections.synchronizedMap(new WeakHashMap<>());

    private static List<GiftPacket> giftPackets(ApiServer server) {
        return GIFT_PACKETS.computeIfAbsent(server, s -> new ArrayList<>());
    }

    private static Map<String, Object> packVo(ApiServer server, Object[] pack) {
        List<Map<String, Object>> prizes = new ArrayList<>();
        for (int[] prize : (int[][]) pack[2]) {
            Object[] gift = RoomPlayRoutes.gift(prize[0]);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("prizeName", gift[1]);
            item.put("prizeImgUrl", WalletRoutes.giftPicture(server, prize[0]));
            item.put("num", prize[1]);
            item.put("platformValue", (int) gift[2] * prize[1]);
            prizes.add(item);
        }
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("id", pack[0]);
        vo.put("platformValue", String.valueOf(pack[1]));
        vo.put("giftPackPrizeVO", prizes);
        return vo;
    }

    /** A gift red packet as GiftRedPacketInfo, seen by a user (hasOpen: it grabbed it). */
    private static Map<String, Object> giftPacketInfo(ApiServer server, GiftPacket packet, long viewer) {
        Accounts.Account sender = server.accounts.byUid(packet.uid);
        RoomRoutes.Room room = RoomRoutes.room(server, packet.roomUid);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("redPacketId", packet.id);
        info.put("sendUid", String.valueOf(packet.uid));
        info.put("sendAvatar", sender.avatar);
        info.put("sendNick", sender.nick);
        info.put("expireTime", packet.sendTime + GIFT_PACKET_MILLIS);
        info.put("giftName", "礼物红包");
        info.put("giftPicUrl", WalletRoutes.giftPicture(server, ((int[][]) packet.pack[2])[0][0]));
        info.put("givenMsg", "");
        info.put("type", packet.type);
        info.put("status", packet.prizes.isEmpty() ? 1 : System.currentTimeMillis() > packet.sendTime + GIFT_PACKET_MILLIS ? 2 : 0);
        info.put("giftPackageVo", packVo(server, packet.pack));
        info.put("grabStartTime", packet.sendTime);
        info.put("giftTotalNum", ((int[][]) packet.pack[2]).length);
        info.put("giftNum", packet.prizes.size());
        info.put("roomUid", packet.roomUid);
        info.put("roomName", room == null ? "" : room.title);
        List<Map<String, Object>> records = new ArrayList<>();
        boolean opened = false;
        for (Map<String, Object> grab : packet.grabs) {
            records.add(giftRecord(server, packet, grab));
            opened |= (Long) grab.get("uid") == viewer;
        }
        info.put("recordList", records);
        info.put("hasOpen", opened);
        return info;
    }

    /** One grab (or, with grab null, the packet as its sender sent it) as GiftRedPacketRecord. */
    private static Map<String, Object> giftRecord(ApiServer server, GiftPacket packet, Map<String, Object> grab) {
        Accounts.Account sender = server.accounts.byUid(packet.uid);
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("redPacketId", packet.id);
        record.put("sendNick", sender.nick);
        record.put("sendAvatar", sender.avatar);
        record.put("sendTime", packet.sendTime);
        record.put("type", packet.type);
        record.put("status", packet.prizes.isEmpty() ? 1 : 0);
        record.put("receiveNum", packet.grabs.size());
        record.put("totalNum", ((int[][]) packet.pack[2]).length);
        record.put("price", String.valueOf(packet.pack[1]));
        if (grab != null) {
            Accounts.Account receiver = server.accounts.byUid((Long) grab.get("uid"));
            Object[] gift = RoomPlayRoutes.gift((Integer) grab.get("giftId"));
            record.put("receiveNick", receiver.nick);
            record.put("receiveAvatar", receiver.avatar);
            record.put("gender", receiver.gender);
            record.put("giftName", gift[1]);
            record.put("giftPicUrl", WalletRoutes.giftPicture(server, (Integer) grab.get("giftId")));
            record.put("giftNum", String.valueOf(grab.get("num")));
            record.put("grabTime", grab.get("time"));
        }
        return record;
    }

    private static GiftPacket findGift(ApiServer server, String id) {
        for (GiftPacket packet : giftPackets(server)) if (packet.id.equals(id)) return packet;
        return null;
    }

    static void addGiftPackets(ApiServer server) {
        List<GiftPacket> packets = giftPackets(server);
        server.route("/gift/redpacket/packet/list", call -> {
            List<Map<String, Object>> packs = new ArrayList<>();
            synchronized (GIFT_PACKS) {
                for (Object[] pack : GIFT_PACKS) packs.add(packVo(server, pack));
            }
            Map<String, Object> list = new LinkedHashMap<>();
            list.put("giftPackageVoList", packs);
            return ApiServer.Reply.ok(list);
        });
        server.route("/gift/redpacket/rule", call -> ApiServer.Reply.ok(new LinkedHashMap<>()));
        server.route("/gift/redpacket/send", call -> {
            Accounts.Account caller = server.caller(call);
            if (caller == null) return needLogin();
            RoomRoutes.Room room = RoomRoutes.room(server, ApiServer.toLong(call.param("roomUid")));
            if (room == null) return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "房间不存在");
            Object[] pack = null;
            synchronized (GIFT_PACKS) {
                for (Object[] row : GIFT_PACKS) if (row[0].equals(call.param("giftPackId"))) pack = row;
            }
            if (pack == null) return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "礼包不存在");
            if (!RoomToolRoutes.spendGold(server, caller.uid, (Long) pack[1])) return ApiServer.Reply.fail(2103, "余额不足");
            GiftPacket packet = new GiftPacket();
            synchronized (packets) {
                packet.id = "g" + (packets.size() + 1);
                packet.uid = caller.uid;
                packet.roomUid = room.uid;
                packet.type = (int) ApiServer.toLong(call.param("type"));
                packet.pack = pack;
                packet.sendTime = System.currentTimeMillis();
                packet.prizes.addAll(java.util.Arrays.asList((int[][]) pack[2]));
                Collections.shuffle(packet.prizes);
                packets.add(packet);
            }
            Map<String, Object> info = giftPacketInfo(server, packet, caller.uid);
            RoomRoutes.tellChatRoom(room, 50, 506, info);
            return ApiServer.Reply.ok(info);
        });
        server.route("/gift/redpacket/grab", call -> {
            Accounts.Account caller = server.caller(call);
            if (caller == null) return needLogin();
            int[] prize;
            GiftPacket packet;
            boolean last;
            synchronized (packets) {
                packet = findGift(server, call.param("redPacketId"));
                if (packet == null) return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "红包不存在");
                for (Map<String, Object> grab : packet.grabs) {
                    if ((Long) grab.get("uid") == caller.uid) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "你已经抢过这个红包了");
                }
                if (packet.prizes.isEmpty()) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "手慢了，红包已被抢完");
                if (System.currentTimeMillis() > packet.sendTime + GIFT_PACKET_MILLIS) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "红包已过期");
                prize = packet.prizes.remove(0);
                Map<String, Object> grab = new LinkedHashMap<>();
                grab.put("uid", caller.uid);
                grab.put("giftId", prize[0]);
                grab.put("num", prize[1]);
                grab.put("time", System.currentTimeMillis());
                packet.grabs.add(grab);
                last = packet.prizes.isEmpty();
            }
            Object[] gift = RoomPlayRoutes.gift(prize[0]);
            RoomGiftRoutes.win(server, caller.uid, (String) gift[1], prize[1]);
            Map<String, Object> info = giftPacketInfo(server, packet, caller.uid);
            info.put("giftName", gift[1]);
            info.put("giftPicUrl", WalletRoutes.giftPicture(server, prize[0]));
            info.put("giftNum", prize[1]);
            if (last) RoomRoutes.tellChatRoom(RoomRoutes.room(server, packet.roomUid), 50, 507, giftPacketInfo(server, packet, 0));
            return ApiServer.Reply.ok(info);
        });
        server.route("/gift/redpacket/info", call -> {
            synchronized (packets) {
                GiftPacket packet = findGift(server, call.param("redPacketId"));
                if (packet == null) return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "红包不存在");
                return ApiServer.Reply.ok(giftPacketInfo(server, packet, ApiServer.toLong(call.param("uid"))));
            }
        });
        server.route("/gift/redpacket/valid/list", call -> {
            long roomUid = ApiServer.toLong(call.param("roomUid"));
            long uid = ApiServer.toLong(call.param("uid"));
            List<Map<String, Object>> valid = new ArrayList<>();
            synchronized (packets) {
                for (GiftPacket packet : packets) {
                    if ((packet.roomUid == roomUid || packet.type == 2) && !packet.prizes.isEmpty()
                            && System.currentTimeMillis() <= packet.sendTime + GIFT_PACKET_MILLIS) valid.add(giftPacketInfo(server, packet, uid));
                }
            }
            return ApiServer.Reply.ok(valid);
        });
        for (String side : new String[]{"send", "receive"}) {
            server.route("/gift/redpacket/" + side + "/record", call -> {
                long uid = ApiServer.toLong(call.param("uid"));
                List<Map<String, Object>> rows = new ArrayList<>();
                synchronized (packets) {
                    for (GiftPacket packet : packets) {
                        if ("send".equals(side) && packet.uid == uid) rows.add(0, giftRecord(server, packet, null));
                        if ("send".equals(side)) continue;
                        for (Map<String, Object> grab : packet.grabs) if ((Long) grab.get("uid") == uid) rows.add(0, giftRecord(server, packet, grab));
                    }
                }
                return ApiServer.Reply.ok(HomeRoutes.page(rows, (int) ApiServer.toLong(call.param("pageNum")), (int) ApiServer.toLong(call.param("pageSize"))));
            });
        }
    }
}
