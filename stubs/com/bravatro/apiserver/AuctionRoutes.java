/*
 * The API server replacement's endpoints for the auction room (J69): the auctioneer on seat 0 sets
 * a lot (its name, remark and base price); the host starts the bidding (bidState 2, IM chat-room
 * message 96/964), in which each bidder's bid is the gold value of the gifts it sends the
 * auctioneer (gift/sendV2 through RoomRoutes.giftSent); a protect time holds the result back three
 * seconds; publishing (bidState 3) settles the lot to the top bidder at or above the base price
 * (deal type 1), or none (2), and tells the room (96/965, AuctionResultBean); each bid tells the room
 * its bidders' count (96/963); the round's end
 * (bidState 4) leaves the next lot to set. The state is the room's busiData (AuctionBusiDataBean),
 * handed to the room with its info (room info update). Data is kept in memory; replies use the
 * app's envelope through ApiServer.Reply.
 */
package com.bravatro.apiserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class AuctionRoutes {

    private static final long PROTECT_MILLIS = 3000;

    /** A room's auction: the busiData the room reads, the auctioneer, when bidding began, the lots settled. */
    private static final class Auction {
        final Map<String, Object> busiData = new LinkedHashMap<>();
        long auctioneer;
        long bidStart;
        final List<Map<String, Object>> deals = new ArrayList<>();
        final List<Long> invited = new ArrayList<>();
    }

    private static final Map<ApiServer, Map<Long, Auction>> STATES = Collections.synchronizedMap(new WeakHashMap<>());

    private AuctionRoutes() {
    }

    private static Auction auction(ApiServer server, long roomUid) {
        Map<Long, Auction> rooms = STATES.computeIfAbsent(server, s -> new LinkedHashMap<>());
        synchronized (rooms) {
            return rooms.computeIfAbsent(roomUid, k -> {
                Auction auction = new Auction();
                auction.busiData.put("bidState", 1);
                auction.busiData.put("bidItems", "");
                auction.busiData.put("bidBasePrice", 0);
                auction.busiData.put("useProtect", 0);
                auction.busiData.put("bidCount", 0);
                auction.busiData.put("bidAvatars", new ArrayList<>());
                return auction;
            });
        }
    }

    /** The lots settled in the room ({auctionUid, dealPrice, bidItems, dealType...}), oldest first. */
    public static List<Map<String, Object>> deals(ApiServer server, long roomUid) {
        Auction auction = auction(server, roomUid);
        synchronized (auction) {
            return new ArrayList<>(auction.deals);
        }
    }

    /** Each bidder's bid in the room's running bidding: uid to the gold value it sent the auctioneer, highest first. */
    private static Map<Long, Long> bids(RoomRoutes.Room room, Auction auction) {
        Map<Long, Long> bids = new LinkedHashMap<>();
        if (auction.bidStart == 0) return bids;
        synchronized (room.gifts) {
            for (Map<String, Object> gift : room.gifts) {
                if ((Long) gift.get("time") < auction.bidStart || (Long) gift.get("targetUid") != auction.auctioneer) continue;
                bids.merge((Long) gift.get("uid"), (Long) gift.get("value"), Long::sum);
            }
        }
        List<Map.Entry<Long, Long>> sorted = new ArrayList<>(bids.entrySet());
        sorted.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        Map<Long, Long> ordered = new LinkedHashMap<>();
        for (Map.Entry<Long, Long> e : sorted) ordered.put(e.getKey(), e.getValue());
        return ordered;
    }

    private static ApiServer.Reply refuse(String message) {
        return ApiServer.Reply.fail(ApiServer.CODE_FAIL, message);
    }

    /** Hands the auction's state to the room's info and tells the room. */
    private static void tell(ApiServer server, RoomRoutes.Room room, Auction auction) {
        synchronized (room.extra) {
            room.extra.put("busiData", new LinkedHashMap<>(auction.busiData));
        }
        RoomRoutes.tell(server, room);
    }

    static void add(ApiServer server) {
        server.route("/room/bid/items/save", call -> {
            if (server.caller(call) == null) return ApiServer.Reply.fail(ApiServer.CODE_NEED_LOGIN, "请先登录");
            String refused = saveLot(server, ApiServer.toLong(call.param("roomUid")), ApiServer.toLong(call.param("ownerUid")),
                    call.param("bidItems"), call.param("remark"), ApiServer.toLong(call.param("basePrice")), call.param("itemId"));
            return refused == null ? ApiServer.Reply.ok(new LinkedHashMap<>()) : refuse(refused);
        });
        server.route("/room/bid/operate", call -> {
            Accounts.Account caller = server.caller(call);
            if (caller == null) return ApiServer.Reply.fail(ApiServer.CODE_NEED_LOGIN, "请先登录");
            long roomUid = ApiServer.toLong(call.param("roomUid"));
            if (!RoomToolRoutes.manages(server, roomUid, caller.uid)) return refuse("只有主持人才能操作");
            String refused = operate(server, roomUid, (int) ApiServer.toLong(call.param("bidState")));
            return refused == null ? ApiServer.Reply.ok("") : refuse(refused);
        });
        server.route("/room/bid/protect", call -> {
            RoomRoutes.Room room = RoomRoutes.room(server, ApiServer.toLong(call.param("roomUid")));
            if (room == null) return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "房间不存在");
            Auction auction = auction(server, room.uid);
            synchronized (auction) {
                if ((Integer) auction.busiData.get("bidState") != 2) return refuse("当前未竞拍");
                auction.busiData.put("useProtect", 1);
                auction.busiData.put("protectTimestamp", System.currentTimeMillis() + PROTECT_MILLIS);
                tell(server, room, auction);
            }
            return ApiServer.Reply.ok("");
        });
        server.route("/room/bid/getVal", call -> {
            RoomRoutes.Room room = RoomRoutes.room(server, ApiServer.toLong(call.param("roomUid")));
            if (room == null) return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "房间不存在");
            long uid = ApiServer.toLong(call.param("uid"));
            Auction auction = auction(server, room.uid);
            Map<String, Object> val = new LinkedHashMap<>();
            val.put("uid", uid);
            synchronized (auction) {
                val.put("giftValue", bids(room, auction).getOrDefault(uid, 0L));
            }
            return ApiServer.Reply.ok(val);
        });
        server.route("/room/bid/getVals", call -> {
            RoomRoutes.Room room = RoomRoutes.room(server, ApiServer.toLong(call.param("roomUid")));
            if (room == null) return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "房间不存在");
            Auction auction = auction(server, room.uid);
            List<Map<String, Object>> values = new ArrayList<>();
            synchronized (auction) {
                Map<Long, Long> bids = bids(room, auction);
                for (String uid : call.param("uids").split(",")) {
                    if (uid.trim().isEmpty()) continue;
                    Map<String, Object> value = new LinkedHashMap<>();
                    value.put("uid", ApiServer.toLong(uid));
                    value.put("giftValue", bids.getOrDefault(ApiServer.toLong(uid), 0L));
                    values.add(value);
                }
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("currentTime", System.currentTimeMillis());
            result.put("giftValueVos", values);
            return ApiServer.Reply.ok(result);
        });
        server.route("/room/bid/get/biddersList", call -> {
            RoomRoutes.Room room = RoomRoutes.room(server, ApiServer.toLong(call.param("roomUid")));
            if (room == null) return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "房间不存在");
            Auction auction = auction(server, room.uid);
            List<Map<String, Object>> bidders = new ArrayList<>();
            synchronized (auction) {
                for (Map.Entry<Long, Long> bid : bids(room, auction).entrySet()) {
                    Accounts.Account account = server.accounts.byUid(bid.getKey());
                    Map<String, Object> bidder = new LinkedHashMap<>();
                    bidder.put("uid", account.uid);
                    bidder.put("bidderNick", account.nick);
                    bidder.put("bidderAvatar", account.avatar);
                    bidder.put("bidderGender", account.gender);
                    bidder.put("dealPrice", bid.getValue());
                    bidder.put("giftValue", bid.getValue());
                    bidders.add(bidder);
                }
            }
            return ApiServer.Reply.ok(bidders);
        });
        server.route("/room/bid/invite", call -> {
            RoomRoutes.Room room = RoomRoutes.room(server, ApiServer.toLong(call.param("roomUid")));
            Accounts.Account target = server.accounts.byUid(ApiServer.toLong(call.param("targetUid")));
            if (room == null || target == null || !room.inside.contains(target.uid)) return refuse("对方不在房间内");
            Auction auction = auction(server, room.uid);
            synchronized (auction) {
                auction.invited.add(target.uid);
            }
            return ApiServer.Reply.ok("邀请成功");
        });
    }

    /** The auctioneer's lot set in the room of that owner; gives why it was refused, or null. */
    public static String saveLot(ApiServer server, long roomUid, long auctioneer, String items, String remark, long price, String itemId) {
        RoomRoutes.Room room = RoomRoutes.room(server, roomUid);
        if (room == null) return "房间不存在";
        if (items.isEmpty() || price <= 0) return "请填写拍品和底价";
        Auction auction = auction(server, room.uid);
        synchronized (auction) {
            int state = (Integer) auction.busiData.get("bidState");
            if (state == 2 || state == 3) return "竞拍进行中，无法修改拍品";
            auction.auctioneer = auctioneer;
            auction.busiData.put("bidState", 1);
            auction.busiData.put("bidItems", items);
            auction.busiData.put("remark", remark);
            auction.busiData.put("bidBasePrice", price);
            auction.busiData.put("bidItemId", itemId);
            tell(server, room, auction);
        }
        return null;
    }

    /** The host moves the room's auction on (2 bidding, 3 result, 4 round end); gives why it was refused, or null. */
    public static String operate(ApiServer server, long roomUid, int next) {
        RoomRoutes.Room room = RoomRoutes.room(server, roomUid);
        if (room == null) return "房间不存在";
        Auction auction = auction(server, room.uid);
        synchronized (auction) {
            int state = (Integer) auction.busiData.get("bidState");
            if (next == 2) {
                if (state != 1 || ((String) auction.busiData.get("bidItems")).isEmpty()) return "拍卖嘉宾未设置拍卖品";
                auction.bidStart = System.currentTimeMillis();
                auction.busiData.put("useProtect", 0);
                auction.busiData.put("bidCount", 0);
                RoomRoutes.tellChatRoom(room, 96, 964, new LinkedHashMap<>());
            } else if (next == 3) {
                if (state != 2) return "当前未竞拍，无法公布结果";
                tellResult(server, room, auction);
            } else if (next == 4) {
                if (state != 3) return "请先公布结果";
                auction.bidStart = 0;
                auction.busiData.put("bidItems", "");
                auction.busiData.put("bidBasePrice", 0);
                auction.busiData.put("remark", "");
            } else {
                return "操作不正确";
            }
            auction.busiData.put("bidState", next);
            tell(server, room, auction);
        }
        return null;
    }

    /** A gift sent in an auction room (RoomRoutes.giftSent): one to the auctioneer while bidding is a bid, and the room is told its bidders' count (96/963). */
    static void giftSent(ApiServer server, RoomRoutes.Room room, long targetUid) {
        if (room.type != 23) return;
        Auction auction = auction(server, room.uid);
        synchronized (auction) {
            if ((Integer) auction.busiData.get("bidState") != 2 || targetUid != auction.auctioneer) return;
            Map<String, Object> count = new LinkedHashMap<>();
            count.put("bidCount", bids(room, auction).size());
            auction.busiData.putAll(count);
            synchronized (room.extra) {
                room.extra.put("busiData", new LinkedHashMap<>(auction.busiData));
            }
            RoomRoutes.tellChatRoom(room, 96, 963, count);
        }
    }

    /** Settles the lot to the top bidder at or above the base price (deal type 1; else 2, no deal) and tells the room. */
    private static void tellResult(ApiServer server, RoomRoutes.Room room, Auction auction) {
        Map.Entry<Long, Long> top = null;
        for (Map.Entry<Long, Long> bid : bids(room, auction).entrySet()) {
            top = bid;
            break;
        }
        long base = ((Number) auction.busiData.get("bidBasePrice")).longValue();
        boolean deal = top != null && top.getValue() >= base;
        Accounts.Account winner = deal ? server.accounts.byUid(top.getKey()) : null;
        Accounts.Account owner = server.accounts.byUid(auction.auctioneer);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("auctionUid", deal ? winner.uid : 0);
        result.put("auctionNick", deal ? winner.nick : "");
        result.put("auctionAvatar", deal ? winner.avatar : "");
        result.put("bidItems", auction.busiData.get("bidItems"));
        result.put("remark", auction.busiData.get("remark"));
        result.put("dealPrice", deal ? top.getValue() : 0);
        result.put("dealTime", System.currentTimeMillis());
        result.put("dealType", deal ? 1 : 2);
        result.put("ownerNick", owner == null ? "" : owner.nick);
        auction.deals.add(result);
        RoomRoutes.tellChatRoom(room, 96, 965, result);
    }
}
