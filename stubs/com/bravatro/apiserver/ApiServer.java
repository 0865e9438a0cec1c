/*
 * Stands in for the app's HTTP API server: one small server on the JDK's own HTTP server, bound to
 * 127.0.0.1, its data kept in memory (Accounts), answering the calls that the start and the login
 * make. It speaks the app's protocol (ApiCrypto): it hands out the net keys at /app/key, refuses a
 * request whose signature does not match its keys with code 403 (the app then fetches the keys
 * again), opens forms that the app encrypted and encrypts the reply of a request marked pub_enc.
 * Every reply is the app's envelope {code, message, data, timestamp}, code 200 on success; an
 * unknown path answers HTTP 404. Accounts sign up and sign in by phone and SMS code (the code is
 * printed, kept for lastSmsCode and shown at /debug/sms?phone=...), or by phone and password
 * (after a wrong password the next one needs a passed captcha, and on a device the account never
 * signed in on, the SMS code of a second check), or switch to a linked account;
 * addUser adds a returning user whose profile is already filled in;
 * access tokens give tickets and the IM token that the IM stand-in's LocalIm.tokenVerifier checks
 * when the server is started in the app's process (start()), which also takes the IM chat rooms'
 * messages (HomeRoutes.hallMessage). main(port) runs it on its own
 * (default port 8085); point the app at it with the system property yuliao.api.url (or the
 * environment variable YULIAO_API_URL) set to http://127.0.0.1:PORT/.
 */
package com.bravatro.apiserver;

import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.chatroom.LocalChatRoomService;
import com.netease.nimlib.sdk.uinfo.LocalUserService;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ApiServer {

    public static final int DEFAULT_PORT = 8085;

    /** Success code of the envelope, as ServiceResult.isSuccess reads it. */
    static final int CODE_OK = 200;
    /** Bad signature: the app fetches the net keys again and repeats the request. */
    static final int CODE_BAD_SIGN = 403;
    /** An access token the server does not know (AuthModel.INVALID_TOKEN). */
    static final int CODE_INVALID_TOKEN = 111;
    static final int CODE_FAIL = 500;
    static final int CODE_NOT_FOUND = 404;
    static final int CODE_NEED_LOGIN = 401;
    /** A sign-in that needs a second check (AuthModel.CODE_LOGIN_NEED_VERIFICATION). */
    static final int CODE_NEED_VERIFICATION = 5001;

    private static final long TICKET_SECONDS = 7 * 24 * 3600;

    /** A request: its path, its parameters (query and form, opened if encrypted) and headers. */
    static final class Call {
        final String path;
        final Map<String, String> params;
        final HttpExchange exchange;

        Call(String path, Map<String, String> params, HttpExchange exchange) {
            this.path = path;
            this.params = params;
            this.exchange = exchange;
        }

        String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value.trim();
        }

        String header(String name) {
            String value = exchange.getRequestHeaders().getFirst(name);
            return value == null ? "" : value;
        }
    }

    /** One reply: the HTTP status and the envelope's code, message and data. */
    /** The answer to a call that needs a signed-in caller and came without one. */
    static Reply needLogin() {
        return Reply.fail(CODE_NEED_LOGIN, "请先登录");
    }

    /** The answer to a call about a room that does not exist. */
    static Reply noRoom() {
        return Reply.fail(CODE_NOT_FOUND, "房间不存在");
    }

    static final class Reply {
        final int status;
        final int code;
        final String message;
        final Object data;

        Reply(int status, int code, String message, Object data) {
            this.status = status;
            this.code = code;
            this.message = message;
            this.data = data;
        }

        static Reply ok(Object data) {
            return new Reply(200, CODE_OK, "success", data);
        }

        static Reply ok(Object data, String message) {
            return new Reply(200, CODE_OK, message, data);
        }

        static Reply fail(int code, String message) {
            return new Reply(200, code, message, null);
        }
    }

    interface Handler {
        Reply handle(Call call) throws Exception;
    }

    private static final class Route {
        final boolean signed;
        final Handler handler;

        Route(boolean signed, Handler handler) {
            this.signed = signed;
            this.handler = handler;
        }
    }

    private final int requestedPort;
    private final ApiCrypto crypto = new ApiCrypto();
    final Accounts accounts = new Accounts();
    /** The object storage's files (uploads of the object-storage stand-in), served at /oss/KEY. */
    public final ObjectStore objects = new ObjectStore();
    private final Map<String, Route> routes = new HashMap<>();
    private HttpServer server;
    private ExecutorService executor;
    private LocalIm.TokenVerifier previousVerifier;
    private LocalUserService.Accounts previousAccounts;
    private boolean verifierInstalled;

    public ApiServer() {
        this(DEFAULT_PORT);
    }

    /** A server for the port; 0 picks a free one (see getPort after start). */
    public ApiServer(int port) {
        this.requestedPort = port;
        addRoutes();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        ApiServer apiServer = new ApiServer(port);
        apiServer.listen();
        System.out.println("[ApiServer] listening on " + apiServer.getBaseUrl()
                + " (run the app with -Dyuliao.api.url=" + apiServer.getBaseUrl() + ")");
        Thread.currentThread().join();
    }

    /**
     * Starts serving in this process and makes the IM stand-in accept only the IM tokens that this
     * server issued and know its accounts' profiles; stop() undoes both.
     */
    public synchronized ApiServer start() throws IOException {
        listen();
        previousVerifier = LocalIm.tokenVerifier;
        LocalIm.tokenVerifier = accounts::imTokenValid;
        previousAccounts = LocalUserService.accounts;
        LocalUserService.accounts = accounts::imProfile;
        LocalChatRoomService.messageCallback = message -> HomeRoutes.hallMessage(this, message);
        verifierInstalled = true;
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
        if (verifierInstalled) {
            LocalIm.tokenVerifier = previousVerifier;
            LocalUserService.accounts = previousAccounts;
            LocalChatRoomService.messageCallback = message -> { };
            verifierInstalled = false;
        }
    }

    public synchronized int getPort() {
        return server == null ? requestedPort : server.getAddress().getPort();
    }

    /** The address to give the app as its API base, e.g. http://127.0.0.1:8085/. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /**
     * Adds an account that has already signed up and filled in its profile (a returning user),
     * and gives its uid; it signs in by phone and SMS code like any other.
     */
    public long addUser(String phone, String nick, int gender, String birth) {
        Accounts.Account account = accounts.getOrCreate(phone);
        account.nick = nick;
        account.gender = gender;
        account.birth = birth;
        return account.uid;
    }

    /** Gives the account of that uid an avatar (a profile picture it uploaded), by its address. */
    public void setAvatar(long uid, String avatar) {
        Accounts.Account account = accounts.byUid(uid);
        if (account != null) account.avatar = avatar;
    }

    /** Marks the account of that uid real-name certified with that name and ID number, as an operator would. */
    public void certify(long uid, String realName, String idCard) {
        Accounts.Account account = accounts.byUid(uid);
        account.certified = true;
        account.realName = realName;
        account.idCard = idCard;
        LocalDate birth = LocalDate.parse(idCard.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE);
        account.adult = !birth.plusYears(18).isAfter(LocalDate.now());
    }

    /**
     * Bans the account of that uid until that time (ms) for that reason, as an operator would: its
     * IM session is kicked out with the ban (code 1411) as the IM service tells it.
     */
    public void ban(long uid, String reason, long until) {
        Map<String, Object> ban = new LinkedHashMap<>();
        ban.put("code", 1411);
        ban.put("reason", reason);
        ban.put("date", until);
        LocalIm im = LocalIm.get();
        LocalIm.runOnMain(() -> im.kickOut(String.valueOf(uid), Json.write(ban)));
    }

    /** The SMS code last issued to the phone and not yet used, or null. */
    public String lastSmsCode(String phone) {
        return accounts.lastCode(phone);
    }

    /** Whether the account has applied for its deletion (and is in the cooling-off period). */
    public boolean deletionApplied(long uid) {
        Accounts.Account account = accounts.byUid(uid);
        return account != null && account.cancelAppliedAt != 0;
    }

    private synchronized void listen() throws IOException {
        if (server != null) return;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        executor = Executors.newFixedThreadPool(8, runnable -> {
            Thread thread = new Thread(runnable, "ApiServer");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        server.createContext(ObjectStore.PATH, objects::serve);
        server.start();
    }

    // ---------------------------------------------------------------------------------------------
    // Protocol

    private void serve(HttpExchange exchange) throws IOException {
        String requestKey = null;
        boolean encryptReply = false;
        Reply reply;
        try {
            String path = normalize(exchange.getRequestURI().getPath());
            Map<String, String> params = new HashMap<>();
            parseEncoded(exchange.getRequestURI().getRawQuery(), params);
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            boolean multipart = contentType != null && contentType.startsWith("multipart/");
            if (!multipart && "POST".equalsIgnoreCase(exchange.getRequestMethod())) {
                parseEncoded(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
            }
            requestKey = crypto.requestKey(exchange.getRequestHeaders().getFirst("pub_key"));
            encryptReply = "true".equals(exchange.getRequestHeaders().getFirst("pub_enc")) && requestKey != null;
            if (encryptReply && params.size() == 1 && params.containsKey("data")) {
                // The encrypted form is the URL-decoded form text as one field named data.
                params = parsePlain(ApiCrypto.aesDecrypt(requestKey, params.get("data")));
            }
            Route route = routes.get(path);
            if (route == null) {
                reply = new Reply(404, CODE_NOT_FOUND, "接口不存在: " + path, null);
            } else if (route.signed && !multipart && !crypto.checkSign(params)) {
                reply = Reply.fail(CODE_BAD_SIGN, "签名校验失败");
            } else {
                reply = route.handler.handle(new Call(path, params, exchange));
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = new Reply(500, CODE_FAIL, "服务器异常", null);
        }
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("code", reply.code);
        envelope.put("message", reply.message);
        // A failure without data leaves the field out, as the readers of ServiceResult<JsonObject> expect.
        if (reply.data != null || reply.code == CODE_OK) envelope.put("data", reply.data);
        envelope.put("timestamp", System.currentTimeMillis());
        String body = Json.write(envelope);
        if (encryptReply) {
            try {
                body = ApiCrypto.aesEncrypt(requestKey, body);
                exchange.getResponseHeaders().set("pub_enc", "true");
            } catch (Exception e) {
                encryptReply = false;
            }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String normalize(String path) {
        String p = path == null ? "/" : path.replaceAll("/{2,}", "/");
        if (p.length() > 1 && p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    private static void parseEncoded(String text, Map<String, String> into) throws IOException {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String name = i < 0 ? pair : pair.substring(0, i);
            String value = i < 0 ? "" : pair.substring(i + 1);
            into.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static Map<String, String> parsePlain(String text) {
        Map<String, String> map = new HashMap<>();
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            map.put(i < 0 ? pair : pair.substring(0, i), i < 0 ? "" : pair.substring(i + 1));
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    /** The signed-in account of the request's ticket (ticket field or pub_ticket header), or null. */
    Accounts.Account caller(Call call) {
        String ticket = call.param("ticket");
        if (ticket.isEmpty()) ticket = call.header("pub_ticket");
        return accounts.byTicket(ticket);
    }

    /** A reply's data that the app opens with its params key (the net key k2), sealed (AES and Base64). */
    String sealed(Object data) throws Exception {
        return ApiCrypto.aesEncrypt(crypto.k2, Json.write(data));
    }

    /** A value the app opens with its password key (DES and Base64), sealed. */
    String desEncrypt(String content) throws Exception {
        return crypto.desEncrypt(content);
    }

    /** A password field as the app sends it (DES and Base64), opened. */
    String desDecrypt(String content) throws Exception {
        return crypto.desDecrypt(content);
    }

    static long toLong(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Endpoints

    void route(String path, Handler handler) {
        routes.put(path, new Route(true, handler));
    }

    private void addRoutes() {
        // Net keys: asked for before the app has any, so not signed.
        routes.put("/app/key", new Route(false, call -> {
            Map<String, Object> keys = new LinkedHashMap<>();
            keys.put("k0", ApiCrypto.aesEncrypt(ApiCrypto.SIGN_KEY, crypto.k0));
            keys.put("k1", ApiCrypto.aesEncrypt(ApiCrypto.SIGN_KEY, crypto.k1));
            keys.put("k2", ApiCrypto.aesEncrypt(ApiCrypto.SIGN_KEY, crypto.k2));
            return Reply.ok(keys);
        }));
        route("/client/init", call -> {
            Map<String, Object> init = new LinkedHashMap<>();
            init.put("encryptionSwitch", true);
            init.put("emulatorRegisterable", 1);
            // The public chat hall: one IM chat room of the server (HomeRoutes).
            init.put("publicChatRoomId", HomeRoutes.PUBLIC_CHAT_ROOM_ID);
            init.put("publicChatRoomUid", HomeRoutes.PUBLIC_CHAT_ROOM_UID);
            init.put("serverMessageRoomId", HomeRoutes.SERVER_MESSAGE_ROOM_ID);
            // The official accounts' chats (Accounts): 系统消息, 平台通知, 小秘书.
            init.put("systemMessageUid", String.valueOf(Accounts.SYSTEM_UID));
            init.put("platformNotificationUid", String.valueOf(Accounts.PLATFORM_UID));
            init.put("secretaryUid", String.valueOf(Accounts.SECRETARY_UID));
            // The launch announcement, if one is up (HomeRoutes).
            init.put("announcementPopUrl", HomeRoutes.announcement(this));
            // Linked accounts are offered (SettingActivity's account row); uploads are served here.
            init.put("multiAccount", 1);
            init.put("imgDomainV2", "http://" + call.header("Host") + ObjectStore.PATH);
            // The website a room of a type this app can't run sends the user to, to update
            // (RoomTypeNotSupportedDialog): this server's address.
            init.put("webSiteUrl", "http://" + call.header("Host") + "/");
            // The red packets' rules (RedPacketRoutes), shown in the send dialog.
            init.put("redPacketRoomCountMost", RedPacketRoutes.ROOM_COUNT_MOST);
            init.put("redPacketServerCountMost", RedPacketRoutes.SERVER_COUNT_MOST);
            init.put("redPacketRoomAmountLeast", RedPacketRoutes.ROOM_AMOUNT_LEAST);
            init.put("redPacketServerAmountLeast", RedPacketRoutes.SERVER_AMOUNT_LEAST);
            return Reply.ok(init);
        });
        route("/splash/get", call -> Reply.ok(new LinkedHashMap<>()));
        // The home's view, tags and room lists are HomeRoutes'.
        // No guidance banner: an empty text hides it.
        route("/home/getGreenGuidance", call -> Reply.ok(""));
        // The top of the wealth ranking: the account that spent the most gold on gifts.
        route("/allrank/wealthTop1", call -> {
            Accounts.Account top = null;
            for (Accounts.Account a : accounts.all()) if (a.wealth > 0 && (top == null || a.wealth > top.wealth)) top = a;
            if (top == null) return Reply.fail(CODE_NOT_FOUND, "暂无排行");
            return Reply.ok(userInfo(top));
        });
        route("/version/upgrade/get", AccountRoutes::upgrade);
        // The red-dot counter of moments is MomentRoutes'.
        // No big resources (effects, animations) to preload.
        route("/big/url/list", call -> Reply.ok(new ArrayList<>()));
        // Every account counts as new to its channel, so no channel limits apply.
        route("/channel/limit/checkNewUser", call -> Reply.ok(true));
        route("/acc/verification/code", call -> sendCode(call.param("phone")));
        route("/sms/getCode", call -> sendCode(call.param("mobile")));
        route("/oauth/token", this::token);
        route("/oauth/ticket", call -> {
            Accounts.Account account = accounts.byAccessToken(call.param("access_token"));
            if (account == null) return Reply.fail(CODE_INVALID_TOKEN, "登录已失效，请重新登录");
            Map<String, Object> ticket = new LinkedHashMap<>();
            ticket.put("uid", account.uid);
            ticket.put("ticket", accounts.issueTicket(account));
            ticket.put("expires_in", TICKET_SECONDS);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("issue_type", call.param("issue_type"));
            info.put("tickets", Collections.singletonList(ticket));
            return Reply.ok(info);
        });
        route("/user/signup", call -> {
            String phone = call.param("phone");
            if (phone.isEmpty()) return Reply.fail(CODE_FAIL, "请输入手机号");
            if (accounts.byPhone(phone) != null) return Reply.fail(CODE_FAIL, "该手机号已注册");
            if (!accounts.useCode(phone, call.param("smsCode"))) return Reply.fail(CODE_FAIL, "验证码错误");
            Accounts.Account account = accounts.getOrCreate(phone);
            account.password = crypto.desDecrypt(call.param("password"));
            return Reply.ok(null, "注册成功");
        });
        route("/user/get", call -> {
            Accounts.Account account = accounts.byUid(toLong(call.param("uid")));
            if (account == null) return Reply.fail(CODE_NOT_FOUND, "用户不存在");
            Map<String, Object> user = userInfo(account);
            Accounts.Account me = caller(call);
            if (me != null) user.put("remarkNick", ProfileRoutes.of(this).remark(me.uid, account.uid));
            user.put("guildInfo", MessageRoutes.of(this).guildOf(account.uid));
            // The user's follows and fans, as the me hub (/user/mine) counts them.
            ProfileRoutes.State profiles = ProfileRoutes.of(this);
            synchronized (profiles) {
                user.put("followNum", ProfileRoutes.State.set(profiles.follows, account.uid).size());
                user.put("fansNum", profiles.fanCount(account.uid));
            }
            WalletRoutes.putWorn(this, account.uid, user);
            return Reply.ok(user);
        });
        route("/user/v2/register", call -> {
            Accounts.Account account = caller(call);
            if (account == null || account.uid != toLong(call.param("uid"))) {
                return Reply.fail(CODE_NEED_LOGIN, "请先登录");
            }
            if (!call.param("nick").isEmpty()) account.nick = call.param("nick");
            if (!call.param("avatar").isEmpty()) account.avatar = call.param("avatar");
            if (!call.param("gender").isEmpty()) account.gender = (int) toLong(call.param("gender"));
            if (!call.param("birth").isEmpty()) account.birth = call.param("birth");
            if (call.params.containsKey("avatarAnime")) account.extra.put("avatarAnime", Boolean.parseBoolean(call.param("avatarAnime")));
            WalletRoutes.signUpImage(this, account.uid, (int) toLong(call.param("virtualImgId")));
            return Reply.ok(userInfo(account));
        });
        route("/user/isBindPhone", call -> {
            Accounts.Account account = accounts.byUid(toLong(call.param("uid")));
            if (account == null || account.phone.isEmpty()) return Reply.fail(CODE_FAIL, "未绑定手机号");
            return Reply.ok(null);
        });
        // An account with linked accounts is a super account: after signing in it picks which one to use.
        route("/account/member/isSuperAccount", call -> {
            Accounts.Account account = accounts.byUid(toLong(call.param("uid")));
            Map<String, Object> info = new LinkedHashMap<>();
            synchronized (accounts) {
                info.put("superAccount", account != null && !account.linked.isEmpty());
            }
            return Reply.ok(info);
        });
        route("/gift/all/notice/limit", call -> Reply.ok(new ArrayList<>()));
        // For a tester: the live SMS code of a phone.
        routes.put("/debug/sms", new Route(false, call -> {
            String code = accounts.lastCode(call.param("phone"));
            if (code == null) return Reply.fail(CODE_NOT_FOUND, "没有验证码");
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("phone", call.param("phone"));
            info.put("code", code);
            return Reply.ok(info);
        }));
        // The endpoints of the jobs, by part.
        AccountRoutes.add(this);
        ProfileRoutes.add(this);
        MessageRoutes.add(this);
        WalletRoutes.add(this);
        HomeRoutes.add(this);
        RoomRoutes.add(this);
        RoomToolRoutes.add(this);
        MomentRoutes.add(this);
        RoomTypeRoutes.add(this);
    }

    private Reply sendCode(String phone) {
        if (phone.isEmpty()) return Reply.fail(CODE_FAIL, "请输入手机号");
        String code = accounts.issueCode(phone);
        System.out.println("[ApiServer] SMS code for " + phone + ": " + code);
        return Reply.ok(null, "验证码已发送");
    }

    /** Sign-in: by SMS code (signs up a new phone) or by password; other ways are refused. */
    private Reply token(Call call) throws Exception {
        String grantType = call.param("grant_type");
        Accounts.Account account;
        if ("verify_code".equals(grantType)) {
            String phone = call.param("phone");
            if (!accounts.useCode(phone, call.param("code"))) return Reply.fail(CODE_FAIL, "验证码错误或已过期");
            account = accounts.getOrCreate(phone);
        } else if ("password".equals(grantType)) {
            String phone = call.param("username").isEmpty() ? call.param("phone") : call.param("username");
            account = accounts.byPhone(phone);
            if (account == null) return Reply.fail(CODE_FAIL, "账号不存在");
            String password;
            try {
                password = crypto.desDecrypt(call.param("password"));
            } catch (Exception e) {
                return Reply.fail(CODE_FAIL, "密码错误");
            }
            if (account.password == null || !account.password.equals(password)) {
                account.captchaNeeded = true;
                return Reply.fail(CODE_FAIL, "密码错误");
            }
            if (account.captchaNeeded) {
                // After a wrong password: captchaVerify (the app shows the captcha, error 9001)
                // until the request carries the captcha's rid and the uid it was asked for.
                if (call.param("rid").isEmpty() || toLong(call.param("uid")) != account.uid) {
                    Map<String, Object> info = new LinkedHashMap<>();
                    info.put("uid", account.uid);
                    info.put("captchaVerify", true);
                    return Reply.ok(info);
                }
                account.captchaNeeded = false;
            }
            if (!account.devices.contains(call.param("deviceId"))) {
                // A password on a device the account never signed in on: a second check (5001),
                // with an SMS code sent to the account's phone.
                sendCode(account.phone);
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("uid", account.uid);
                info.put("phone", account.phone);
                return new Reply(200, CODE_NEED_VERIFICATION, "当前设备需要验证身份", info);
            }
        } else if ("exchange".equals(grantType)) {
            // Switching to a linked account: the caller's ticket and the linked account's uid (DES).
            Accounts.Account from = caller(call);
            account = accounts.byUid(toLong(crypto.desDecrypt(call.param("targetUid"))));
            synchronized (accounts) {
                if (from == null || account == null || !from.linked.contains(account.uid)) return Reply.fail(CODE_FAIL, "无法切换到该账号");
            }
        } else {
            return Reply.fail(CODE_FAIL, "暂不支持该登录方式");
        }
        accounts.signIn(account);
        account.devices.add(call.param("deviceId"));
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("uid", account.uid);
        info.put("access_token", account.accessToken);
        info.put("netEaseToken", account.imToken);
        info.put("token_type", "bearer");
        info.put("refresh_token", account.refreshToken);
        info.put("expires_in", String.valueOf(TICKET_SECONDS));
        info.put("scope", "read write");
        info.put("jti", ApiCrypto.random(16));
        info.put("phone", account.phone);
        info.put("captchaVerify", false);
        return Reply.ok(info);
    }

    /** A ladder's level for that much gold: level n from 100·n² gold on. */
    static int level(long gold) {
        return (int) Math.sqrt(gold / 100.0);
    }

    static Map<String, Object> userInfo(Accounts.Account account) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("uid", account.uid);
        user.put("erbanNo", account.erbanNo);
        user.put("nick", account.nick);
        user.put("avatar", account.avatar);
        user.put("gender", account.gender);
        user.put("birth", AccountRoutes.birthMillis(account.birth));
        user.put("birthStr", account.birth);
        user.put("phone", account.phone);
        user.put("isBindPhone", !account.phone.isEmpty());
        user.put("isBindPasswd", account.password != null);
        user.put("isBindPaymentPwd", account.paymentPassword != null);
        user.put("securityMode", account.securityMode);
        user.put("isCertified", account.certified);
        user.put("isAdult", account.adult);
        user.putAll(account.extra);
        user.putIfAbsent("privatePhoto", new ArrayList<>());
        user.putIfAbsent("isAllowUpdateGender", true);
        // The levels of both ladders, from the gold spent on gifts and the gifts' worth received.
        Map<String, Object> level = new LinkedHashMap<>();
        level.put("wealthLevelSeq", level(account.wealth));
        level.put("wealthAmount", account.wealth);
        level.put("charmLevelSeq", level(account.charm));
        level.put("charmAmount", account.charm);
        level.put("wealthUrl", "");
        level.put("charmUrl", "");
        user.putIfAbsent("userLevelVo", level);
        return user;
    }
}
