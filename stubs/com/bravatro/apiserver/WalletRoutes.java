/*
 * The API server replacement's endpoints for the money and me-hub jobs: wallet, recharge, withdraw, bills, the me hub, visited and own rooms, decorations, recommendation cards. Data is kept in memory; replies use
 * the app's envelope through ApiServer.Reply.
 * Wallet: each account has gold (星币), gems (星钻), diamonds (星光) and tricks; an exchange turns
 * gems or diamonds into gold one for one after the payment password; a withdrawal spends diamonds
 * on a cash product and needs a bound Alipay account. Recharge lists products and channels and
 * opens an order, which stays unpaid (no payment service answers here), so no gold is added; the
 * first-charge offer is shown while no order is paid.
 * Every change of a count is kept as a bill, listed by /billrecord/get grouped by month.
 * The public static methods let a test (or a tester) seed a wallet, as an operator would.
 */
package com.bravatro.apiserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class WalletRoutes {

    /** The bill kinds, as BillVm sends them in queryType. */
    static final int BILL_GOLD = 1;
    static final int BILL_DIAMOND = 3;
    static final int BILL_TRICK = 5;

    static final class Bill {
        final int queryType;
        final int type;
        final String showStr;
        final double num;
        final long time;

        Bill(int queryType, int type, String showStr, double num) {
            this.queryType = queryType;
            this.type = type;
            this.showStr = showStr;
            this.num = num;
            this.time = System.currentTimeMillis();
        }
    }

    static final class Wallet {
        double gold;
        long diamond;
        double gem;
        double trick;
        String alipayAccount = "";
        String alipayName = "";
        boolean preventDuplicate;
        /** Whether the new-user gift pack (after the guide video) was taken. */
        boolean guidePackTaken;
        final List<Bill> bills = new ArrayList<>();
        final List<Map<String, Object>> orders = new ArrayList<>();
    }

    private static final Map<ApiServer, WalletRoutes> PARTS = Collections.synchronizedMap(new IdentityHashMap<>());

    private final ApiServer server;
    private final Map<Long, Wallet> wallets = new LinkedHashMap<>();
    /** Recommendation cards by owner; a card with count left stays unused (status 1). */
    private final Map<Long, List<Map<String, Object>>> cards = new LinkedHashMap<>();
    private long nextCardId = 1;
    /** The rooms (owner uids) each account entered, the latest last. */
    private final Map<Long, List<Long>> visits = new LinkedHashMap<>();
    /**
     * A kind of decoration: its goods (id, name, price in gold, days a purchase or gift lasts), for
     * each owner the goods owned with their expiry, and the one each wears (0 none).
     */
    static final class Goods {
        final String kind;
        final Object[][] rows;
        final Map<Long, Map<Integer, Long>> owned = new LinkedHashMap<>();
        final Map<Long, Integer> worn = new LinkedHashMap<>();

        Goods(String kind, Object[][] rows) {
            this.kind = kind;
            this.rows = rows;
        }

        Object[] row(int id) {
            for (Object[] row : rows) if ((Integer) row[0] == id) return row;
            return null;
        }

        Long expiry(long uid, int id) {
            return owned.getOrDefault(uid, Collections.emptyMap()).get(id);
        }

        boolean valid(long uid, int id) {
            Long expiry = expiry(uid, id);
            return expiry != null && expiry > System.currentTimeMillis();
        }

        boolean worn(long uid, int id) {
            return valid(uid, id) && worn.getOrDefault(uid, 0) == id;
        }

        /** Adds the goods' days to the owner's (from now, or from a later expiry). */
        void give(long owner, int id) {
            Map<Integer, Long> mine = owned.computeIfAbsent(owner, u -> new LinkedHashMap<>());
            long from = Math.max(System.currentTimeMillis(), mine.getOrDefault(id, 0L));
            mine.put(id, from + (Integer) row(id)[3] * 86_400_000L);
        }

        /** The payer buys the goods for the owner (itself or a friend): gold for its days. */
        ApiServer.Reply pay(Wallet payer, long owner, int id) {
            Object[] row = row(id);
            if (row == null) return ApiServer.Reply.fail(6202, "该" + kind + "已下架");
            int price = (Integer) row[2];
            if (payer.gold < price) return ApiServer.Reply.fail(2103, "余额不足");
            payer.gold -= price;
            payer.bills.add(new Bill(BILL_GOLD, 2, "购买" + kind + row[1], -price));
            give(owner, id);
            return ApiServer.Reply.ok("购买成功");
        }

        /** Wears the owned, valid goods (0 takes off what is worn). */
        ApiServer.Reply wear(long uid, int id, Object done) {
            if (id != 0 && !valid(uid, id)) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, kind + "已过期或未拥有");
            worn.put(uid, id);
            return ApiServer.Reply.ok(done);
        }
    }

    final Goods headwear = new Goods("头饰", new Object[][]{{1, "星光头饰", 500, 7}, {2, "皇冠", 2000, 30}, {3, "兔耳", 300, 7}});
    /** Cars: room entrance effects. */
    final Goods cars = new Goods("座驾", new Object[][]{{11, "星光跑车", 800, 7}, {12, "云端马车", 3000, 30}});
    /** Room backgrounds of the store. */
    final Goods backgrounds = new Goods("背景", new Object[][]{{21, "星空背景", 600, 7}, {22, "海岛背景", 1500, 30}});
    /** Given, not sold (price 0): nameplates, chat bubbles and profile-card backgrounds. */
    final Goods nameplates = new Goods("铭牌", new Object[][]{{31, "守护铭牌", 0, 30}, {32, "贵族铭牌", 0, 30}});
    final Goods bubbles = new Goods("气泡", new Object[][]{{41, "星光气泡", 0, 30}, {42, "甜心气泡", 0, 30}});
    final Goods cardBackgrounds = new Goods("资料卡背景", new Object[][]{{51, "梦幻资料卡", 0, 30}});
    /** Virtual images: the sign-up's preset images (their pictures AccountRoutes.preset), kept by whom chose or was given one. */
    static final Object[][] VIRTUAL_IMAGES = {{1, "萌系少女", 1000, 30}, {2, "阳光少年", 1000, 30}, {3, "酷炫歌手", 1000, 30}};
    final Goods virtualImgs = new Goods("虚拟形象", VIRTUAL_IMAGES);
    /** The text each owner wrote on its nameplate: uid, then nameplate id to the text. */
    private final Map<Long, Map<Integer, String>> plateTexts = new LinkedHashMap<>();
    /** Recommendation places of each hour across all users. */
    static final int PLACES_AN_HOUR = 5;

    private WalletRoutes(ApiServer server) {
        this.server = server;
    }

    // ---------------------------------------------------------------------------------------------
    // Seeding (an operator's work; no endpoint of the app does it)

    /** Gives the account these counts. */
    public static void setWallet(ApiServer server, long uid, double gold, long diamond, double gem) {
        WalletRoutes part = PARTS.get(server);
        synchronized (part) {
            Wallet wallet = part.wallet(uid);
            wallet.gold = gold;
            wallet.diamond = diamond;
            wallet.gem = gem;
        }
    }

    /** Sets the account's payment password. */
    public static void setPaymentPassword(ApiServer server, long uid, String password) {
        server.accounts.byUid(uid).paymentPassword = password;
    }

    /** Binds an Alipay account for withdrawals. */
    public static void bindAlipay(ApiServer server, long uid, String account, String name) {
        WalletRoutes part = PARTS.get(server);
        synchronized (part) {
            Wallet wallet = part.wallet(uid);
            wallet.alipayAccount = account;
            wallet.alipayName = name;
        }
    }

    /** The account's counts: gold, diamonds, gems, tricks. */
    public static double[] counts(ApiServer server, long uid) {
        WalletRoutes part = PARTS.get(server);
        synchronized (part) {
            Wallet wallet = part.wallet(uid);
            return new double[]{wallet.gold, wallet.diamond, wallet.gem, wallet.trick};
        }
    }

    /** Takes that much gold from the account for what it bought (a bill), refused when it has less. */
    static ApiServer.Reply spend(ApiServer server, long uid, double gold, String what) {
        WalletRoutes part = PARTS.get(server);
        synchronized (part) {
            Wallet wallet = part.wallet(uid);
            if (wallet.gold < gold) return ApiServer.Reply.fail(2103, "余额不足");
            wallet.gold -= gold;
            wallet.bills.add(new Bill(BILL_GOLD, 2, what, -gold));
            return ApiServer.Reply.ok("");
        }
    }

    /** The recharge orders the account opened, each with its product, channel and state. */
    public static List<Map<String, Object>> orders(ApiServer server, long uid) {
        WalletRoutes part = PARTS.get(server);
        synchronized (part) {
            return new ArrayList<>(part.wallet(uid).orders);
        }
    }

    /** Gives the account a recommendation card of that many uses, valid for days from now. */
    public static void giveRecommendCard(ApiServer server, long uid, String name, int count, int days) {
        WalletRoutes part = PARTS.get(server);
        synchronized (part) {
            long now = System.currentTimeMillis();
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("id", part.nextCardId++);
            card.put("cardName", name);
            card.put("count", count);
            card.put("days", days);
            card.put("status", 1);
            card.put("validStartTime", now);
            card.put("validEndTime", now + days * 24L * 3600_000L);
            card.put("useStartTime", 0L);
            card.put("useEndTime", 0L);
            part.cards.computeIfAbsent(uid, u -> new ArrayList<>()).add(card);
        }
    }

    /** The account's recommendation cards of a status (1 unused, 2 in use, 3 used, 4 expired). */
    public static List<Map<String, Object>> recommendCards(ApiServer server, long uid, int status) {
        WalletRoutes part = PARTS.get(server);
        synchronized (part) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> card : part.cards.getOrDefault(uid, Collections.emptyList())) {
                if (part.status(card) == status) list.add(new LinkedHashMap<>(card));
            }
            return list;
        }
    }

    /** RoomRoutes tells of each entry into a room, for the visited-room lists. */
    static void visited(ApiServer server, long uid, long roomUid) {
        WalletRoutes part = PARTS.get(server);
        synchronized (part) {
            List<Long> list = part.visits.computeIfAbsent(uid, u -> new ArrayList<>());
            list.remove(roomUid);
            list.add(roomUid);
        }
    }

    /** The kinds of decoration, by name: headwear, cars, backgrounds, nameplates, bubbles, cardBackgrounds. */
    private Goods goods(String kind) {
        switch (kind) {
            case "headwear": return headwear;
            case "cars": return cars;
            case "backgrounds": return backgrounds;
            case "nameplates": return nameplates;
            case "bubbles": return bubbles;
            case "virtualImgs": return virtualImgs;
            default: return cardBackgrounds;
        }
    }

    /** The decorations of that kind (see goods) the account owns: id to expiry. */
    public static Map<Integer, Long> owned(ApiServer server, String kind, long uid) {
        WalletRoutes part = PARTS.get(server);
        synchronized (part) {
            return new LinkedHashMap<>(part.goods(kind).owned.getOrDefault(uid, Collections.emptyMap()));
        }
    }

    /** The decoration of that kind the account wears (0 none). */
    public static int worn(ApiServer server, String kind, long uid) {
        WalletRoutes part = PARTS.get(server);
        synchronized (part) {
            return part.goods(kind).worn.getOrDefault(uid, 0);
        }
    }

    /** Gives the account a decoration of that kind for its days, as an activity's reward would. */
    public static void give(ApiServer server, String kind, long uid, int id) {
        WalletRoutes part = PARTS.get(server);
        synchronized (part) {
            part.goods(kind).give(uid, id);
        }
    }

    /** Puts what the account wears (headwear, car, chat bubble, nameplate, virtual image) in its profile, under UserInfo's fields. */
    static void putWorn(ApiServer server, long uid, Map<String, Object> user) {
        WalletRoutes part = PARTS.get(server);
        synchronized (part) {
            part.putWorn(user, "userHeadwear", part.headwear, uid, part::headwearItem);
            part.putWorn(user, "mCarInfo", part.cars, uid, part::carItem);
            part.putWorn(user, "userChatBubble", part.bubbles, uid, part::bubbleItem);
            part.putWorn(user, "userNamePlate", part.nameplates, uid, part::nameplateItem);
            part.putWorn(user, "userVirtualImg", part.virtualImgs, uid, part::virtualImgItem);
        }
    }

    /** The preset image chosen at sign-up (virtualImgId, 0 none): the account's own, worn. */
    static void signUpImage(ApiServer server, long uid, int id) {
        WalletRoutes part = PARTS.get(server);
        synchronized (part) {
            if (part.virtualImgs.row(id) == null) return;
            part.virtualImgs.give(uid, id);
            part.virtualImgs.wear(uid, id, null);
        }
    }

    // ---------------------------------------------------------------------------------------------

    /** A gift on sale (a GIFTS row) as the app's GiftInfo: id, name, gold price, picture. */
    static Map<String, Object> giftInfo(ApiServer server, Object[] row) {
        Map<String, Object> gift = new LinkedHashMap<>();
        gift.put("giftId", row[0]);
        gift.put("giftName", row[1]);
        gift.put("giftUrl", giftPicture(server, (int) row[0]));
        gift.put("goldPrice", row[2]);
        gift.put("giftType", 1);
        gift.put("currency", "1");
        return gift;
    }

    static void add(ApiServer server) {
        WalletRoutes part = new WalletRoutes(server);
        PARTS.put(server, part);
        server.route("/purse/query", call -> part.signed(call, wallet -> ApiServer.Reply.ok(part.walletInfo(call, wallet))));
        server.route("/change/gold", part::changeGold);
        server.route("/gift/sendV2", call -> part.sendGift(call, false));
        server.route("/gift/sendBackpackAllIn", part::sendBackpack);
        // A gift on a moment, to its author.
        server.route("/moments/send/giftV2", call -> part.sendGift(call, true));
        // The gifts on sale (GiftModel's gift list, normal tab; gift type 1, normal): id, name, gold price.
        server.route("/gift/all", call -> {
            List<Map<String, Object>> gifts = new ArrayList<>();
            for (Object[] row : GIFTS) gifts.add(giftInfo(server, row));
            Map<String, Object> list = new LinkedHashMap<>();
            list.put("gift", gifts);
            return ApiServer.Reply.ok(list);
        });
        server.route("/purse/lockState", call -> ApiServer.Reply.ok(false));
        server.route("/purse/amount/pop/state", call -> ApiServer.Reply.ok(false));
        server.route("/user/isCashWhite", call -> ApiServer.Reply.ok(false));
        // Recharge.
        server.route("/chargeprod/list", call -> {
            Map<String, Object> list = new LinkedHashMap<>();
            list.put("chargeProdVos", products());
            return ApiServer.Reply.ok(list);
        });
        server.route("/chargechannel/list", call -> ApiServer.Reply.ok(channels()));
        // The first-charge offer (FirstChargeDialog), while the caller has paid no recharge order.
        server.route("/giftpack/charge/detail", call -> part.signed(call, wallet -> ApiServer.Reply.ok(
                wallet.orders.stream().anyMatch(o -> "paid".equals(o.get("state"))) ? new ArrayList<>() : Collections.singletonList(part.firstChargePack()))));
        server.route("/charge/pay/apply", part::payApply);
        server.route("/charge/apply", part::payApply);
        // Withdraw.
        server.route("/withDraw/findList", call -> ApiServer.Reply.ok(cashProducts()));
        server.route("/withDraw/exchange", call -> part.signed(call, wallet -> {
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("alipayAccount", wallet.alipayAccount);
            info.put("alipayAccountName", wallet.alipayName);
            info.put("diamondNum", wallet.diamond);
            info.put("isNotBoundPhone", server.caller(call).phone.isEmpty());
            return ApiServer.Reply.ok(info);
        }));
        // A one-to-one chat's send-gold button shows for users on the send-gold white list (none unless set).
        server.route("/withDraw/exchange/msg", call -> part.signed(call, wallet -> {
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("isSendGoldWhite", Boolean.TRUE.equals(server.caller(call).extra.get("isSendGoldWhite")));
            return ApiServer.Reply.ok(info);
        }));
        server.route("/withDraw/withDrawCash", part::withdraw);
        // An Alipay account bound with the SMS code sent to the account's phone.
        server.route("/withDraw/getSms", call -> part.signed(call, wallet -> {
            Accounts.Account account = server.caller(call);
            if (account.phone.isEmpty()) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "请先绑定手机号");
            System.out.println("[ApiServer] SMS code for " + account.phone + ": " + server.accounts.issueCode(account.phone));
            return ApiServer.Reply.ok(null, "验证码已发送");
        }));
        server.route("/withDraw/bound", call -> part.signed(call, wallet -> {
            if (call.param("aliPayAccount").isEmpty() || call.param("aliPayAccountName").isEmpty()) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "请填写支付宝账号和姓名");
            if (!server.accounts.useCode(server.caller(call).phone, call.param("code"))) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "验证码错误");
            wallet.alipayAccount = call.param("aliPayAccount");
            wallet.alipayName = call.param("aliPayAccountName");
            return ApiServer.Reply.ok(null, "绑定成功");
        }));
        // The new-user gift pack: ten of the first gift into the backpack, once.
        server.route("/giftpack/receive", call -> part.signed(call, wallet -> {
            if (wallet.guidePackTaken) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "已领取过新人礼包");
            wallet.guidePackTaken = true;
            RoomGiftRoutes.win(server, server.caller(call).uid, (String) GIFTS[0][1], 10);
            Map<String, Object> prize = new LinkedHashMap<>();
            prize.put("prizeName", GIFTS[0][1]);
            prize.put("prizeImgUrl", giftPicture(server, (int) GIFTS[0][0]));
            prize.put("num", 10);
            Map<String, Object> pack = new LinkedHashMap<>();
            pack.put("price", String.valueOf((int) GIFTS[0][2] * 10));
            pack.put("prizes", Collections.singletonList(prize));
            pack.put("pic", prize.get("prizeImgUrl"));
            return ApiServer.Reply.ok(pack);
        }));
        // The other pay channels (WeChat mini program, UnionPay fast pay) pay nothing here: an order stays unpaid.
        server.route("/wx/generateScheme/android", call -> ApiServer.Reply.fail(ApiServer.CODE_FAIL, "支付未完成"));
        server.route("/payment/fastpay/signPay", call -> ApiServer.Reply.fail(ApiServer.CODE_FAIL, "支付未完成"));
        server.route("/chargeRecord/query", call -> part.signed(call, wallet -> {
            for (Map<String, Object> order : wallet.orders) {
                if (order.get("orderId").equals(call.param("orderNo")) && "paid".equals(order.get("state"))) return ApiServer.Reply.ok("支付成功");
            }
            return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "订单未支付");
        }));
        // 账号与安全's withdrawal switch (允许不同账号提现), kept per account.
        server.route("/user/prevent/duplicate", call -> part.signed(call, wallet -> ApiServer.Reply.ok(wallet.preventDuplicate)));
        server.route("/user/prevent/duplicate/update", call -> part.signed(call, wallet -> {
            wallet.preventDuplicate = Boolean.parseBoolean(call.param("preventDuplicate"));
            return ApiServer.Reply.ok(wallet.preventDuplicate);
        }));
        // Bills.
        server.route("/billrecord/get", part::bills);
        // Visited rooms (all rooms here are personal rooms: isPermitRoom 2; none is a guild's) and own rooms.
        server.route("/user/browse/room/list", part::visitedRooms);
        server.route("/user/browse/room/remove", call -> part.signed(call, wallet -> {
            List<Long> list = part.visits.get(server.caller(call).uid);
            if (list != null) list.remove(ApiServer.toLong(call.param("roomUid")));
            return ApiServer.Reply.ok("移除成功");
        }));
        server.route("/room/my", call -> part.signed(call, wallet -> {
            // Role 0: the room the caller owns; role 1: the others' rooms it manages.
            long uid = server.caller(call).uid;
            List<Map<String, Object>> list = new ArrayList<>();
            for (RoomRoutes.Room room : RoomRoutes.rooms(server)) {
                boolean own = room.uid == uid;
                if (room.valid && (ApiServer.toLong(call.param("role")) == 0 ? own : !own && RoomToolRoutes.manages(server, room.uid, uid))) list.add(part.roomItem(room));
            }
            return ApiServer.Reply.ok(list);
        }));
        // The rooms the caller made favourites (none is a guild's room, isPermitRoom 1).
        server.route("/user/favorite/room/list", call -> part.signed(call, wallet -> {
            List<RoomRoutes.Room> chosen = new ArrayList<>();
            for (RoomRoutes.Room room : RoomRoutes.rooms(server)) {
                if (RoomToolRoutes.favourites(server, room.uid).contains(server.caller(call).uid)) chosen.add(room);
            }
            return part.roomPage(call, chosen);
        }));
        // The me hub: the caller's profile, follows, fans, visitors, rooms browsed and purse.
        server.route("/user/mine", call -> part.signed(call, wallet -> {
            Accounts.Account me = server.caller(call);
            Map<String, Object> page = new LinkedHashMap<>(ApiServer.userInfo(me));
            ProfileRoutes.State profiles = ProfileRoutes.of(server);
            synchronized (profiles) {
                page.put("followNum", ProfileRoutes.State.set(profiles.follows, me.uid).size());
                page.put("fansNum", profiles.fanCount(me.uid));
                page.put("visitedNum", profiles.visitors(me.uid, 0).size());
                page.put("visitorCounter", profiles.newVisitors(me.uid));
            }
            page.put("roomBrowseNum", part.visits.getOrDefault(me.uid, Collections.emptyList()).size());
            page.put("userPurse", part.walletInfo(call, wallet));
            putWorn(server, me.uid, page);
            page.put("banners", new ArrayList<>());
            page.put("userTagList", new ArrayList<>());
            return ApiServer.Reply.ok(page);
        }));
        // Headwear: the shop (status 1 when the viewer owns it), one's own, buy, gift, wear.
        server.route("/v1/headwear", call -> part.signed(call, wallet -> {
            if (!call.param("headwearId").isEmpty()) {
                Map<String, Object> one = part.headwearItem(server.caller(call).uid, (int) ApiServer.toLong(call.param("headwearId")));
                return one == null ? ApiServer.Reply.fail(6202, "该头饰已下架") : ApiServer.Reply.ok(one);
            }
            return ApiServer.Reply.ok(part.shop(part.headwear, server.caller(call).uid, part::headwearItem));
        }));
        server.route("/v2/user/headwear", call -> part.signed(call, wallet ->
                ApiServer.Reply.ok(part.mine(part.headwear, call, part::headwearItem))));
        part.buyAndDonate(part.headwear, "/v1/headwear/buy", "/v1/headwear/donate", "headwearId");
        server.route("/v1/user/headwear/use", call -> part.signed(call, wallet ->
                part.headwear.wear(server.caller(call).uid, (int) ApiServer.toLong(call.param("headwearId")), call.param("headwearId").equals("0") ? "已取消穿戴" : "已穿戴")));
        // Cars: the shop (status 3 when the viewer owns it), one's own, buy, gift, drive (carId 0 parks).
        server.route("/car/goods", call -> part.signed(call, wallet ->
                ApiServer.Reply.ok(part.shop(part.cars, server.caller(call).uid, part::carItem))));
        server.route("/car/carport/list", call -> part.signed(call, wallet ->
                ApiServer.Reply.ok(part.mine(part.cars, call, part::carItem))));
        part.buyAndDonate(part.cars, "/car/pay/byGold", "/car/pay/giveByGold", "carId");
        server.route("/car/carport/use", call -> part.signed(call, wallet ->
                part.cars.wear(server.caller(call).uid, (int) ApiServer.toLong(call.param("carId")), null)));
        // Room backgrounds of the store: the shop (status 1 when owned), buy, gift.
        server.route("/background/list", call -> part.signed(call, wallet ->
                ApiServer.Reply.ok(part.shop(part.backgrounds, server.caller(call).uid, part::backgroundItem))));
        part.buyAndDonate(part.backgrounds, "/background/buy", "/background/donate", "backgroundId");
        server.route("/background/listByUser", call -> part.signed(call, wallet ->
                ApiServer.Reply.ok(part.mine(part.backgrounds, call, part::backgroundItem))));
        // A room's themes: the backgrounds its owner holds, one used in the room (told to it) or none.
        server.route("/background/listByAvailable", call -> part.signed(call, wallet -> {
            long owner = ApiServer.toLong(call.param("uid"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Object[] row : part.backgrounds.rows) {
                if (part.backgrounds.valid(owner, (Integer) row[0])) list.add(part.backgroundItem(owner, (Integer) row[0]));
            }
            return ApiServer.Reply.ok(list);
        }));
        server.route("/background/doUse", call -> part.useBackground(call, (int) ApiServer.toLong(call.param("backgroundId"))));
        server.route("/background/cancel", call -> part.useBackground(call, 0));
        // Nameplates, chat bubbles and profile-card backgrounds: one's own, worn one at a time.
        server.route("/namePlate/v2/user/list", call -> part.signed(call, wallet ->
                ApiServer.Reply.ok(part.mine(part.nameplates, call, part::nameplateItem))));
        server.route("/namePlate/use", call -> part.signed(call, wallet ->
                part.nameplates.wear(server.caller(call).uid, (int) ApiServer.toLong(call.param("namePlateId")), "使用成功")));
        server.route("/namePlate/user/update", call -> part.signed(call, wallet -> {
            long uid = server.caller(call).uid;
            int id = (int) ApiServer.toLong(call.param("userNameplateId"));
            if (!part.nameplates.valid(uid, id)) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "铭牌已过期或未拥有");
            if (call.param("textDesc").isEmpty() || call.param("textDesc").length() > 6) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "铭牌文字为1-6个字");
            part.plateTexts.computeIfAbsent(uid, u -> new LinkedHashMap<>()).put(id, call.param("textDesc"));
            return ApiServer.Reply.ok("修改成功");
        }));
        server.route("/vip/resource/chatBubbleList", call -> part.signed(call, wallet ->
                ApiServer.Reply.ok(part.mine(part.bubbles, call, part::bubbleItem))));
        server.route("/vip/resource/useChatBubble", call -> part.signed(call, wallet ->
                part.bubbles.wear(server.caller(call).uid, (int) ApiServer.toLong(call.param("resId")), "使用成功")));
        server.route("/personal/background/list", call -> part.signed(call, wallet ->
                ApiServer.Reply.ok(part.mine(part.cardBackgrounds, call, part::cardBackgroundItem))));
        server.route("/personal/background/use", call -> part.signed(call, wallet ->
                part.cardBackgrounds.wear(server.caller(call).uid, (int) ApiServer.toLong(call.param("personalBackgroundInfoId")), "使用成功")));
        // Virtual images: one's own, worn one at a time, given to a friend for gold.
        server.route("/virtualImg/user/virtualImg", call -> part.signed(call, wallet ->
                ApiServer.Reply.ok(part.mine(part.virtualImgs, call, part::virtualImgItem))));
        server.route("/virtualImg/user/virtualImg/use", call -> part.signed(call, wallet ->
                part.virtualImgs.wear(server.caller(call).uid, (int) ApiServer.toLong(call.param("virtualImgId")), "使用成功")));
        part.buyAndDonate(part.virtualImgs, null, "/virtualImg/virtualImg/donate", "virtualImgId");
        // Recommendation cards.
        server.route("/recommend/backpack", part::recommendBackpack);
        server.route("/recommend/stock", call -> part.signed(call, wallet ->
                ApiServer.Reply.ok(part.placesLeft(ApiServer.toLong(call.param("startTime"))))));
        server.route("/recommend/apply", part::recommendApply);
    }

    interface WalletHandler {
        ApiServer.Reply handle(Wallet wallet) throws Exception;
    }

    private ApiServer.Reply signed(ApiServer.Call call, WalletHandler handler) throws Exception {
        Accounts.Account account = server.caller(call);
        if (account == null) return ApiServer.Reply.fail(ApiServer.CODE_NEED_LOGIN, "请先登录");
        synchronized (this) {
            return handler.handle(wallet(account.uid));
        }
    }

    private Wallet wallet(long uid) {
        return wallets.computeIfAbsent(uid, u -> new Wallet());
    }

    private Map<String, Object> walletInfo(ApiServer.Call call, Wallet wallet) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("uid", server.caller(call).uid);
        info.put("goldNum", wallet.gold);
        info.put("diamondNum", wallet.diamond);
        info.put("gemNum", wallet.gem);
        info.put("redDiamondNum", 0);
        info.put("trickNum", wallet.trick);
        info.put("amount", 0);
        info.put("firstCharge", wallet.orders.stream().noneMatch(o -> "paid".equals(o.get("state"))));
        return info;
    }

    /** Gems (currency 4) or diamonds (currency 2) to gold, one for one, after the payment password. */
    /** The gifts on sale: id, name, price in gold. */
    static final Object[][] GIFTS = {{1, "玫瑰", 10}, {2, "跑车", 1000}};

    /**
     * A gift sent (GiftModel, /gift/sendV2, or on a moment to its author): price × count ×
     * receivers in gold (or, from the backpack, that many of the gifts held), refused with 2103
     * when the gold is short and 8000 for a gift not on sale; each receiver's gift is counted, and
     * a moment keeps the gold worth of its gifts (giftVal).
     */
    private ApiServer.Reply sendGift(ApiServer.Call call, boolean onMoment) throws Exception {
        return signed(call, wallet -> {
            MomentRoutes.Moment moment = onMoment ? MomentRoutes.of(server).moments.get(call.param("momentId")) : null;
            if (onMoment && (moment == null || moment.deleted || moment.uid != ApiServer.toLong(call.param("targetUid")))) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "动态已删除");
            Object[] gift = RoomPlayRoutes.gift((int) ApiServer.toLong(call.param("giftId")));
            Object[] trick = RoomGiftRoutes.trick((int) ApiServer.toLong(call.param("giftId")));
            if (gift == null) gift = trick;
            if (gift == null) return ApiServer.Reply.fail(8000, "礼物已下架");
            long num = ApiServer.toLong(call.param("giftNum"));
            List<Accounts.Account> targets = new ArrayList<>();
            for (String uid : call.param(onMoment ? "targetUid" : "targetUids").split(",")) {
                Accounts.Account target = server.accounts.byUid(ApiServer.toLong(uid));
                if (target != null) targets.add(target);
            }
            if (num <= 0 || targets.isEmpty()) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "请选择送礼对象");
            long cost = (int) gift[2] * num * targets.size();
            if ("2".equals(call.param("giftSource"))) {
                // From the backpack (RoomGiftRoutes): paid with the gifts held, not gold.
                if (!RoomGiftRoutes.take(server, server.caller(call).uid, (int) gift[0], (int) (num * targets.size()))) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "背包礼物数量不足");
            } else if (trick != null && RoomGiftRoutes.paidInTricks(trick)) {
                if (cost > wallet.trick) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "心情票不足");
                wallet.trick -= cost;
                wallet.bills.add(new Bill(BILL_TRICK, 2, "赠送" + gift[1], -cost));
            } else {
                if (cost > wallet.gold) return ApiServer.Reply.fail(2103, "余额不足，请充值");
                wallet.gold -= cost;
                wallet.bills.add(new Bill(BILL_GOLD, 2, "赠送" + gift[1], -cost));
            }
            Accounts.Account me = server.caller(call);
            if (trick == null || !RoomGiftRoutes.paidInTricks(trick)) me.wealth += cost;
            if (moment != null && (trick == null || !RoomGiftRoutes.paidInTricks(trick))) moment.giftVal += cost;
            List<Map<String, Object>> received = new ArrayList<>();
            for (Accounts.Account target : targets) {
                Map<String, Object> info = receive(me, target, gift, trick != null ? RoomGiftRoutes.trickInfo(server, gift) : giftInfo(server, gift), num, ApiServer.toLong(call.param("roomUid")));
                // A prank gift bought with gold earns its sender tricks, its gold value, kept in its draw record.
                if (trick != null && !RoomGiftRoutes.paidInTricks(trick)) {
                    info.put("totalTrickNum", String.valueOf(RoomGiftRoutes.drawn(server, me, target, trick, num)));
                    wallet.trick += (int) trick[2] * num;
                }
                received.add(info);
                if ("3".equals(call.param("sendType"))) tellRoom(ApiServer.toLong(call.param("roomUid")), info);
                // A gift to a user in chat (sendType 2) reaches both chats as the gift message (3/31).
                if ("2".equals(call.param("sendType"))) ImPush.sendAs(me.uid, ImPush.message(target.uid, 3, 31, info));
                if ((int) gift[2] * num >= ALL_SERVER_VALUE) {
                    Map<String, Object> notice = allServerNotice(me, target, gift, num, RoomRoutes.room(server, ApiServer.toLong(call.param("roomUid"))));
                    ImPush.broadcast(3, 32, notice);
                    // An app in the server-wide chat room shows it from there (and ignores the broadcast).
                    RoomRoutes.tellChatRoom(HomeRoutes.SERVER_MESSAGE_ROOM_ID, 3, 32, notice);
                }
            }
            return ApiServer.Reply.ok(onMoment ? received.get(0) : received);
        });
    }

    /** The target receives that many of the gift (info: its GiftInfo): its charm, its record, the room's tally. Gives the GiftReceiveInfo. */
    private Map<String, Object> receive(Accounts.Account me, Accounts.Account target, Object[] gift, Map<String, Object> info, long num, long roomUid) {
        target.charm += (int) gift[2] * num;
        ProfileRoutes.of(server).receiveGift(target.uid, me.uid, (int) gift[0], (String) gift[1], (int) num);
        RoomRoutes.giftSent(server, roomUid, me.uid, target.uid, (int) gift[0], num, (int) gift[2] * num);
        Map<String, Object> received = new LinkedHashMap<>();
        received.put("uid", me.uid);
        received.put("nick", me.nick);
        received.put("targetUid", target.uid);
        received.put("targetNick", target.nick);
        received.put("giftId", gift[0]);
        received.put("giftNum", num);
        received.put("avatar", me.avatar);
        received.put("targetAvatar", target.avatar);
        received.put("gift", info);
        // While the room shows gift values, the seats' charm this gift leaves (GiftReceiveInfo.giftValueVos).
        RoomRoutes.Room room = RoomRoutes.room(server, roomUid);
        if (room != null && Boolean.TRUE.equals(room.extra.get("showGiftValue"))) received.putAll(RoomToolRoutes.giftValues(server, room, RoomRoutes.seatedUids(room)));
        return received;
    }

    /** A gift received in a room reaches everyone inside as the room's gift message (3/31). */
    private void tellRoom(long roomUid, Map<String, Object> received) {
        RoomRoutes.Room room = RoomRoutes.room(server, roomUid);
        if (room != null) RoomRoutes.tellChatRoom(room, 3, 31, received);
    }

    /** gift/sendBackpackAllIn: every gift in the caller's backpack to the target in the room. */
    private ApiServer.Reply sendBackpack(ApiServer.Call call) throws Exception {
        return signed(call, wallet -> {
            Accounts.Account me = server.caller(call);
            Accounts.Account target = server.accounts.byUid(ApiServer.toLong(call.param("targetUid")));
            if (target == null || target.uid == me.uid) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "请选择收礼对象");
            Map<Integer, Integer> held = RoomGiftRoutes.backpackOf(server, me.uid);
            if (held.isEmpty()) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "背包里没有礼物哦");
            for (Map.Entry<Integer, Integer> gifts : held.entrySet()) {
                Object[] gift = RoomPlayRoutes.gift(gifts.getKey());
                if (!RoomGiftRoutes.take(server, me.uid, gifts.getKey(), gifts.getValue())) continue;
                me.wealth += (long) (int) gift[2] * gifts.getValue();
                tellRoom(ApiServer.toLong(call.param("roomUid")), receive(me, target, gift, giftInfo(server, gift), gifts.getValue(), ApiServer.toLong(call.param("roomUid"))));
            }
            return ApiServer.Reply.ok("全部赠送成功");
        });
    }

    /** A gift worth this much gold or more to one receiver is told to every online user. */
    static final int ALL_SERVER_VALUE = 1000;

    /**
     * The all-server gift notice (3/32) as AllServiceGiftProtocol.DataBean reads it: sender,
     * receiver, gift, the room it was sent in if any, and the banner (an SVGA with both avatars).
     */
    private Map<String, Object> allServerNotice(Accounts.Account from, Accounts.Account to, Object[] gift, long num, RoomRoutes.Room room) {
        Map<String, Object> notice = new LinkedHashMap<>();
        notice.put("sendUserUid", from.uid);
        notice.put("sendUserNick", from.nick);
        notice.put("sendUserAvatar", from.avatar);
        notice.put("recvUserUid", to.uid);
        notice.put("recvUserNick", to.nick);
        notice.put("recvUserAvatar", to.avatar);
        notice.put("giftId", gift[0]);
        notice.put("giftName", gift[1]);
        notice.put("giftNum", num);
        notice.put("giftUrl", server.getBaseUrl() + "oss/gift/" + gift[0] + ".png");
        notice.put("kiMeGift", gift[1] + "x" + num);
        notice.put("giftType", true);
        notice.put("levelNum", "1");
        notice.put("triggerType", room == null ? 1 : 2);
        notice.put("roomUid", room == null ? 0 : room.uid);
        notice.put("roomTitle", room == null ? "" : room.title);
        Map<String, Object> banner = new LinkedHashMap<>();
        banner.put("svgUrl", server.getBaseUrl() + "oss/gift/banner.svga");
        banner.put("avatar", from.avatar);
        banner.put("targetAvatar", to.avatar);
        banner.put("duration", 5);
        banner.put("textScrollTime", 5);
        notice.put("fullBannerPushMsg", banner);
        return notice;
    }

    private ApiServer.Reply changeGold(ApiServer.Call call) throws Exception {
        return signed(call, wallet -> {
            Accounts.Account account = server.caller(call);
            if (account.paymentPassword == null) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "请先设置支付密码");
            if (!account.paymentPassword.equals(call.param("paymentPwd"))) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "支付密码错误");
            long num = ApiServer.toLong(call.param("num"));
            if (num <= 0) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "兑换数量错误");
            String currency = call.param("currency");
            if ("4".equals(currency)) {
                if (num > wallet.gem) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "星钻不足");
                wallet.gem -= num;
            } else if ("2".equals(currency)) {
                if (num > wallet.diamond) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "星光不足");
                wallet.diamond -= num;
                wallet.bills.add(new Bill(BILL_DIAMOND, 2, "兑换星币", -num));
            } else {
                return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "不支持的兑换");
            }
            wallet.gold += num;
            wallet.bills.add(new Bill(BILL_GOLD, 3, "4".equals(currency) ? "星钻兑换" : "星光兑换", num));
            return ApiServer.Reply.ok(walletInfo(call, wallet));
        });
    }

    private static List<Map<String, Object>> products() {
        List<Map<String, Object>> list = new ArrayList<>();
        int[] money = {6, 30, 68, 198, 648};
        for (int i = 0; i < money.length; i++) {
            Map<String, Object> product = new LinkedHashMap<>();
            product.put("chargeProdId", String.valueOf(i + 1));
            product.put("prodName", money[i] * 100 + "星币");
            product.put("money", money[i]);
            product.put("giftGoldNum", money[i] * 100);
            product.put("giftPackName", "");
            list.add(product);
        }
        return list;
    }

    /**
     * The first-charge offer: the least recharge product's price and what a first charge gives,
     * ten of the cheapest gift and a headwear, a car and a chat bubble for their days.
     */
    private Map<String, Object> firstChargePack() {
        List<Map<String, Object>> prizes = new ArrayList<>();
        Object[][] rows = {{GIFTS[0][1] + "x10", 10}, {headwear.row(1)[1] + " " + headwear.row(1)[3] + "天", 1},
                {cars.row(11)[1] + " " + cars.row(11)[3] + "天", 1}, {bubbles.row(41)[1] + " " + bubbles.row(41)[3] + "天", 1}};
        for (Object[] row : rows) {
            Map<String, Object> prize = new LinkedHashMap<>();
            prize.put("prizeName", row[0]);
            prize.put("prizeImgUrl", "");
            prize.put("num", row[1]);
            prizes.add(prize);
        }
        Map<String, Object> pack = new LinkedHashMap<>();
        pack.put("price", products().get(0).get("money") + "元");
        pack.put("pic", "");
        pack.put("prizes", prizes);
        return pack;
    }

    private static List<Map<String, Object>> channels() {
        List<Map<String, Object>> list = new ArrayList<>();
        String[][] rows = {{"1", "支付宝", "alipay", "1"}, {"2", "微信", "wx", "2"}};
        for (String[] row : rows) {
            Map<String, Object> channel = new LinkedHashMap<>();
            channel.put("id", row[0]);
            channel.put("name", row[1]);
            channel.put("channel", row[2]);
            channel.put("merchant", "local");
            channel.put("type", Integer.parseInt(row[3]));
            list.add(channel);
        }
        return list;
    }

    /** Opens an order for a product (or a custom amount in chargeGoldNum); it stays unpaid. */
    private ApiServer.Reply payApply(ApiServer.Call call) throws Exception {
        return signed(call, wallet -> {
            String prodId = call.param("chargeProdId");
            Map<String, Object> product = null;
            for (Map<String, Object> p : products()) {
                if (p.get("chargeProdId").equals(prodId)) product = p;
            }
            if (product == null && ApiServer.toLong(call.param("chargeGoldNum")) <= 0) {
                return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "请选择充值金额");
            }
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("orderId", "local" + System.nanoTime());
            order.put("chargeProdId", prodId);
            order.put("payChannel", call.param("payChannel"));
            order.put("state", "unpaid");
            wallet.orders.add(order);
            if (call.param("payChannel").startsWith("wx")) {
                // WeChat's pay request (WeChatAppParam): the order's prepay fields for the WeChat app.
                Map<String, Object> pay = new LinkedHashMap<>();
                pay.put("order", order.get("orderId"));
                pay.put("appid", "wx" + server.getPort());
                pay.put("partnerid", call.param("merchant"));
                pay.put("prepayid", order.get("orderId"));
                pay.put("package", "Sign=WXPay");
                pay.put("noncestr", ApiCrypto.random(16));
                pay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                pay.put("sign", Integer.toHexString(pay.hashCode()));
                return ApiServer.Reply.ok(pay);
            }
            // The order text that the channel's SDK takes.
            return ApiServer.Reply.ok("out_trade_no=" + order.get("orderId") + "&subject=" + prodId);
        });
    }

    private static List<Map<String, Object>> cashProducts() {
        List<Map<String, Object>> list = new ArrayList<>();
        int[] yuan = {10, 50, 100};
        for (int i = 0; i < yuan.length; i++) {
            Map<String, Object> product = new LinkedHashMap<>();
            product.put("cashProdId", i + 1);
            product.put("cashProdName", yuan[i] + "元");
            product.put("diamondNum", yuan[i] * 100);
            list.add(product);
        }
        return list;
    }

    /** Spends diamonds on a cash product, to the bound Alipay account, after the payment password. */
    private ApiServer.Reply withdraw(ApiServer.Call call) throws Exception {
        return signed(call, wallet -> {
            Accounts.Account account = server.caller(call);
            String password;
            try {
                password = server.desDecrypt(call.param("paymentPwd"));
            } catch (Exception e) {
                password = null;
            }
            if (account.paymentPassword == null || !account.paymentPassword.equals(password)) {
                return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "支付密码错误");
            }
            if (wallet.alipayAccount.isEmpty()) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "请先绑定支付宝帐号");
            Map<String, Object> product = null;
            for (Map<String, Object> p : cashProducts()) {
                if (String.valueOf(p.get("cashProdId")).equals(call.param("pid"))) product = p;
            }
            if (product == null) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "提现商品不存在");
            int cost = (Integer) product.get("diamondNum");
            if (wallet.diamond < cost) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "星光不足");
            wallet.diamond -= cost;
            wallet.bills.add(new Bill(BILL_DIAMOND, 2, "提现" + product.get("cashProdName"), -cost));
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("diamondNum", wallet.diamond);
            return ApiServer.Reply.ok(info);
        });
    }

    /**
     * The bills of a kind (queryType), newest first, a page at a time, grouped by month; type 0 or
     * 3 takes every bill of the kind, another type only its own.
     */
    private ApiServer.Reply bills(ApiServer.Call call) throws Exception {
        return signed(call, wallet -> {
            int queryType = (int) ApiServer.toLong(call.param("queryType"));
            int type = (int) ApiServer.toLong(call.param("type"));
            int pageNo = Math.max(1, (int) ApiServer.toLong(call.param("pageNo")));
            int pageSize = Math.max(1, (int) ApiServer.toLong(call.param("pageSize")));
            List<Bill> chosen = new ArrayList<>();
            for (int i = wallet.bills.size() - 1; i >= 0; i--) {
                Bill bill = wallet.bills.get(i);
                if (bill.queryType == queryType && (type == 0 || type == 3 || bill.type == type)) chosen.add(bill);
            }
            int from = Math.min(chosen.size(), (pageNo - 1) * pageSize);
            List<Bill> page = chosen.subList(from, Math.min(chosen.size(), from + pageSize));
            Map<String, Map<String, Object>> months = new LinkedHashMap<>();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
            for (Bill bill : page) {
                Map<String, Object> group = months.computeIfAbsent(format.format(new Date(bill.time)), k -> {
                    Map<String, Object> g = new LinkedHashMap<>();
                    g.put("billSearchVos", new ArrayList<Map<String, Object>>());
                    g.put("totalBill", 0.0);
                    return g;
                });
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("showStr", bill.showStr);
                row.put("goldNum", bill.num);
                row.put("recordTime", bill.time);
                @SuppressWarnings("unchecked")
                List<Map<String, Object>> rows = (List<Map<String, Object>>) group.get("billSearchVos");
                rows.add(row);
                group.put("totalBill", (Double) group.get("totalBill") + bill.num);
            }
            List<Map<String, Object>> billList = new ArrayList<>();
            for (Map.Entry<String, Map<String, Object>> month : months.entrySet()) {
                billList.add(Collections.singletonMap(month.getKey(), month.getValue()));
            }
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("billList", billList);
            record.put("totalRmb", 0);
            return ApiServer.Reply.ok(record);
        });
    }

    /** A card's status now: in use while its hour runs, used after it, expired after its validity. */
    private int status(Map<String, Object> card) {
        long now = System.currentTimeMillis();
        int status = (Integer) card.get("status");
        if (status == 2 && now >= (Long) card.get("useEndTime")) return 3;
        if (status == 1 && now >= (Long) card.get("validEndTime")) return 4;
        return status;
    }

    private ApiServer.Reply recommendBackpack(ApiServer.Call call) throws Exception {
        return signed(call, wallet -> {
            int status = (int) ApiServer.toLong(call.param("status"));
            int pageNum = Math.max(1, (int) ApiServer.toLong(call.param("pageNum")));
            int pageSize = Math.max(1, (int) ApiServer.toLong(call.param("pageSize")));
            List<Map<String, Object>> chosen = new ArrayList<>();
            for (Map<String, Object> card : cards.getOrDefault(server.caller(call).uid, Collections.emptyList())) {
                if (status(card) == status) {
                    Map<String, Object> copy = new LinkedHashMap<>(card);
                    copy.put("status", status);
                    chosen.add(copy);
                }
            }
            int from = Math.min(chosen.size(), (pageNum - 1) * pageSize);
            return ApiServer.Reply.ok(new ArrayList<>(chosen.subList(from, Math.min(chosen.size(), from + pageSize))));
        });
    }

    /** The places left in the hour that starts at startTime. */
    private int placesLeft(long startTime) {
        int taken = 0;
        for (List<Map<String, Object>> list : cards.values()) {
            for (Map<String, Object> card : list) {
                if ((Integer) card.get("status") == 2 && (Long) card.get("useStartTime") == startTime) taken++;
            }
        }
        return Math.max(0, PLACES_AN_HOUR - taken);
    }

    /** Spends one use of the unused card with that validity on the hour starting at useStartTime. */
    private ApiServer.Reply recommendApply(ApiServer.Call call) throws Exception {
        return signed(call, wallet -> {
            long uid = server.caller(call).uid;
            long start = ApiServer.toLong(call.param("useStartTime"));
            Map<String, Object> card = null;
            for (Map<String, Object> c : cards.getOrDefault(uid, Collections.emptyList())) {
                if (status(c) == 1 && (Long) c.get("validStartTime") == ApiServer.toLong(call.param("validStartTime"))
                        && (Long) c.get("validEndTime") == ApiServer.toLong(call.param("validEndTime"))) card = c;
            }
            if (card == null) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "没有可用的推荐卡");
            if (start < System.currentTimeMillis() - 3600_000L || start % 3600_000L != 0 || start >= (Long) card.get("validEndTime")) {
                return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "请选择有效的推荐时段");
            }
            if (placesLeft(start) <= 0) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "此时间段推荐位已满");
            Map<String, Object> used = new LinkedHashMap<>(card);
            used.put("id", nextCardId++);
            used.put("count", 1);
            used.put("status", 2);
            used.put("useStartTime", start);
            used.put("useEndTime", start + 3600_000L);
            cards.get(uid).add(used);
            int left = (Integer) card.get("count") - 1;
            card.put("count", left);
            if (left <= 0) cards.get(uid).remove(card);
            return ApiServer.Reply.ok(null);
        });
    }

    private Map<String, Object> roomItem(RoomRoutes.Room room) {
        Accounts.Account owner = server.accounts.byUid(room.uid);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("uid", room.uid);
        item.put("roomId", room.roomId);
        item.put("type", room.type);
        item.put("title", room.title);
        item.put("avatar", owner == null ? "" : owner.avatar);
        item.put("nick", owner == null ? "" : owner.nick);
        item.put("erbanNo", owner == null ? 0 : owner.erbanNo);
        item.put("tagId", room.tagId);
        item.put("valid", room.valid);
        item.put("onlineNum", room.inside.size());
        item.put("members", HomeRoutes.members(server, room));
        // Who sits on the host seat (-1), the row's 主持 (empty: nobody).
        Accounts.Account host = server.accounts.byUid(RoomRoutes.seated(server, room.uid, -1));
        item.put("firstMicUid", host == null ? 0 : host.uid);
        item.put("firstMicNick", host == null ? "" : host.nick);
        item.put("firstMicAvatar", host == null ? "" : host.avatar);
        return item;
    }

    /** The rooms the caller entered, latest first; isPermitRoom 1 (guild rooms) has none here. */
    private ApiServer.Reply visitedRooms(ApiServer.Call call) throws Exception {
        return signed(call, wallet -> {
            List<RoomRoutes.Room> rooms = new ArrayList<>();
            List<Long> list = visits.getOrDefault(server.caller(call).uid, Collections.emptyList());
            for (int i = list.size() - 1; i >= 0; i--) {
                RoomRoutes.Room room = RoomRoutes.room(server, list.get(i));
                if (room != null) rooms.add(room);
            }
            return roomPage(call, rooms);
        });
    }

    /** A page (pageNum, pageSize) of the rooms; isPermitRoom 1 asks for guild rooms, of which there are none. */
    private ApiServer.Reply roomPage(ApiServer.Call call, List<RoomRoutes.Room> rooms) {
        List<Map<String, Object>> chosen = new ArrayList<>();
        if (!"1".equals(call.param("isPermitRoom"))) for (RoomRoutes.Room room : rooms) chosen.add(roomItem(room));
        int pageNum = Math.max(1, (int) ApiServer.toLong(call.param("pageNum")));
        int pageSize = Math.max(1, (int) ApiServer.toLong(call.param("pageSize")));
        int from = Math.min(chosen.size(), (pageNum - 1) * pageSize);
        return ApiServer.Reply.ok(new ArrayList<>(chosen.subList(from, Math.min(chosen.size(), from + pageSize))));
    }

    interface Item {
        Map<String, Object> of(long uid, int id);
    }

    /** The goods on sale as the viewer sees them. */
    private List<Map<String, Object>> shop(Goods goods, long viewer, Item item) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object[] row : goods.rows) list.add(item.of(viewer, (Integer) row[0]));
        return list;
    }

    /** The goods the user of the uid field owns, the worn one first. */
    private List<Map<String, Object>> mine(Goods goods, ApiServer.Call call, Item item) {
        long uid = call.param("uid").isEmpty() ? server.caller(call).uid : ApiServer.toLong(call.param("uid"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Integer id : goods.owned.getOrDefault(uid, Collections.emptyMap()).keySet()) {
            if (goods.worn(uid, id)) list.add(0, item.of(uid, id));
            else list.add(item.of(uid, id));
        }
        return list;
    }

    /** Puts the goods the user wears, if any, under the field. */
    private void putWorn(Map<String, Object> user, String field, Goods goods, long uid, Item item) {
        int id = goods.worn.getOrDefault(uid, 0);
        if (goods.worn(uid, id)) user.put(field, item.of(uid, id));
    }

    /** The goods' buy route (for the caller; none if null) and donate route (for targetUid), by the id field. */
    private void buyAndDonate(Goods goods, String buyPath, String donatePath, String idField) {
        if (buyPath != null) server.route(buyPath, call -> signed(call, wallet ->
                goods.pay(wallet, server.caller(call).uid, (int) ApiServer.toLong(call.param(idField)))));
        server.route(donatePath, call -> signed(call, wallet -> {
            Accounts.Account target = server.accounts.byUid(ApiServer.toLong(call.param("targetUid")));
            if (target == null) return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "用户不存在");
            return goods.pay(wallet, target.uid, (int) ApiServer.toLong(call.param(idField)));
        }));
    }

    /** The fields every decoration shows: name, pictures, prices, days, expiry. */
    private Map<String, Object> goodsItem(Goods goods, long uid, int id) {
        Object[] row = goods.row(id);
        Long expiry = goods.expiry(uid, id);
        long now = System.currentTimeMillis();
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("name", row[1]);
        item.put("pic", picture(goods, id));
        item.put("effect", "");
        item.put("price", row[2]);
        item.put("renewPrice", row[2]);
        item.put("originalPrice", row[2]);
        item.put("days", row[3]);
        item.put("expireTime", expiry == null ? 0 : expiry);
        item.put("expireDays", expiry == null ? 0 : Math.max(0, (expiry - now) / 86_400_000L));
        item.put("used", goods.worn(uid, id));
        item.put("labelType", 0);
        return item;
    }

    private String picture(Goods goods, int id) {
        if (goods == virtualImgs) return AccountRoutes.preset(server, "image" + id + ".png", id);
        return picture(server, "goods/" + id + ".png", id, goods == headwear);
    }

    /** A gift's picture (by gift id), served at /oss/gift/ID.png as the goods' are. */
    static String giftPicture(ApiServer server, int id) {
        return picture(server, "gift/" + id + ".png", id, false);
    }

    /**
     * A picture, a plain placeholder kept and served at /oss/KEY (ObjectStore): 48x48, one mid
     * colour of its own (by id), on which white text reads; a frame (a headwear, worn over an
     * avatar) only the edge of it.
     */
    static String picture(ApiServer server, String key, int id, boolean frame) {
        if (server.objects.get(key) == null) {
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(48, 48, java.awt.image.BufferedImage.TYPE_INT_ARGB);
            int colour = java.awt.Color.HSBtoRGB(id * 0.382f + 0.5f, 0.45f, 0.5f);
            for (int x = 0; x < 48; x++) {
                for (int y = 0; y < 48; y++) if (!frame || Math.min(Math.min(x, y), 47 - Math.max(x, y)) < 6) image.setRGB(x, y, colour);
            }
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            try {
                javax.imageio.ImageIO.write(image, "png", png);
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            server.objects.put(key, png.toByteArray());
        }
        return server.getBaseUrl() + "oss/" + key;
    }

    /** A headwear as seen by its owner (or a viewer): status 1 owned and valid, 2 expired, 0 not owned. */
    private Map<String, Object> headwearItem(long uid, int id) {
        if (headwear.row(id) == null) return null;
        Map<String, Object> item = goodsItem(headwear, uid, id);
        item.put("headwearId", id);
        item.put("headwearName", item.get("name"));
        item.put("effect", item.get("pic")); // the frame worn over the avatar
        item.put("status", headwear.expiry(uid, id) == null ? 0 : headwear.valid(uid, id) ? 1 : 2);
        item.put("enable", true);
        item.put("uid", uid);
        return item;
    }

    /** A car as seen by its owner (or a viewer): status 3 owned and valid, 2 expired, 0 not owned; using 1 while driven. */
    private Map<String, Object> carItem(long uid, int id) {
        Map<String, Object> item = goodsItem(cars, uid, id);
        boolean valid = cars.valid(uid, id);
        item.put("carId", id);
        // Its entrance effect (car_url, the room's entrance): the plain placeholder picture, no animation art.
        item.put("effect", item.get("pic"));
        item.put("newMpUrl", item.get("pic"));
        item.put("status", cars.expiry(uid, id) == null ? 0 : valid ? 3 : 2);
        item.put("remainingDay", valid ? Math.max(1, (Long) item.get("expireDays")) : 0);
        item.put("using", cars.worn(uid, id) ? 1 : 0);
        return item;
    }

    /** A store background: status 1 owned and valid, 2 expired, 0 not owned. */
    private Map<String, Object> backgroundItem(long uid, int id) {
        Map<String, Object> item = goodsItem(backgrounds, uid, id);
        item.put("id", id);
        item.put("icon", item.get("pic"));
        item.put("status", backgrounds.expiry(uid, id) == null ? 0 : backgrounds.valid(uid, id) ? 1 : 2);
        return item;
    }

    /** One's nameplate (MyPlateInfo) with the text written on it: status 1 valid, 2 expired. */
    private Map<String, Object> nameplateItem(long uid, int id) {
        Map<String, Object> item = goodsItem(nameplates, uid, id);
        item.put("userNameplateId", id);
        item.put("namePlateName", item.get("name"));
        item.put("dynPic", "");
        item.put("textDesc", plateTexts.getOrDefault(uid, Collections.emptyMap()).getOrDefault(id, ""));
        item.put("status", nameplates.valid(uid, id) ? 1 : 2);
        return item;
    }

    /** One's chat bubble (BubbleInfo): status 1 valid, 2 expired. */
    private Map<String, Object> bubbleItem(long uid, int id) {
        Map<String, Object> item = goodsItem(bubbles, uid, id);
        item.put("id", id);
        item.put("resId", id);
        item.put("status", bubbles.valid(uid, id) ? 1 : 2);
        return item;
    }

    /** One's virtual image (IpImageInfo), its picture drawn as its effect: status 1 valid, 2 expired. */
    private Map<String, Object> virtualImgItem(long uid, int id) {
        Map<String, Object> item = goodsItem(virtualImgs, uid, id);
        item.put("virtualImgId", id);
        item.put("virtualImgName", item.get("name"));
        item.put("effect", item.get("pic"));
        item.put("status", virtualImgs.valid(uid, id) ? 1 : 2);
        return item;
    }

    /** One's profile-card background (BgWallInfo): status 1 valid, 2 expired. */
    private Map<String, Object> cardBackgroundItem(long uid, int id) {
        Map<String, Object> item = goodsItem(cardBackgrounds, uid, id);
        item.put("decorationId", String.valueOf(id));
        item.put("decorationName", item.get("name"));
        item.put("status", cardBackgrounds.valid(uid, id) ? 1 : 2);
        return item;
    }

    /** The room's owner or a manager puts on (0 takes off) one of the owner's backgrounds; the room is told. */
    private ApiServer.Reply useBackground(ApiServer.Call call, int id) throws Exception {
        long owner = ApiServer.toLong(call.param("roomUid"));
        return signed(call, wallet -> {
            if (!RoomToolRoutes.manages(server, owner, server.caller(call).uid)) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "没有权限");
            ApiServer.Reply reply = backgrounds.wear(owner, id, id == 0 ? "已取消" : "使用成功");
            if (reply.code == ApiServer.CODE_OK) RoomRoutes.setLook(server, owner, "background", id == 0 ? null : goodsItem(backgrounds, owner, id));
            return reply;
        });
    }
}
