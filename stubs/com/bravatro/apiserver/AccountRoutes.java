/*
 * The API server replacement's endpoints for the account jobs: login variants, second check, sign-up profile, linked accounts, phone, security, account deletion, real-name, teenager mode, logout. Data is kept in memory; replies use
 * the app's envelope through ApiServer.Reply.
 */
package com.bravatro.apiserver;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AccountRoutes {

    private AccountRoutes() {
    }

    /** The phone area codes the login screen offers: country or region, then its code. */
    private static final String[][] AREA_CODES = {{"中国大陆", "+86"}, {"中国香港", "+852"}, {"中国澳门", "+853"},
            {"中国台湾", "+886"}, {"新加坡", "+65"}, {"美国", "+1"}};

    static void add(ApiServer server) {
        server.route("/phoneCode/phongCodeList", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String[] row : AREA_CODES) {
                Map<String, Object> code = new LinkedHashMap<>();
                code.put("country", row[0]);
                code.put("phoneCode", row[1]);
                list.add(code);
            }
            return ApiServer.Reply.ok(list);
        });
        // Login password: set once (user/pwd/set), then changed with the old one (user/pwd/modify).
        server.route("/user/pwd/set", call -> {
            Accounts.Account account = server.caller(call);
            if (account == null) return ApiServer.Reply.fail(ApiServer.CODE_NEED_LOGIN, "请先登录");
            String password = server.desDecrypt(call.param("newPwd"));
            if (password.length() < 6) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "密码至少6位");
            account.password = password;
            return ApiServer.Reply.ok("设置成功");
        });
        // A forgotten login password: the phone's SMS code sets a new one.
        server.route("/user/pwd/reset", call -> {
            Accounts.Account account = server.accounts.byPhone(call.param("phone"));
            if (account == null) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "该手机号未注册");
            if (!server.accounts.useCode(account.phone, call.param("smsCode"))) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "验证码错误");
            String password = server.desDecrypt(call.param("newPwd"));
            if (password.length() < 6) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "密码至少6位");
            account.password = password;
            account.captchaNeeded = false;
            return ApiServer.Reply.ok("重置成功");
        });
        // Payment password: set (reset) by the signed-in account, then changed with the old one.
        server.route("/purse/payment/passwd/reset", call -> {
            Accounts.Account account = server.caller(call);
            if (account == null) return ApiServer.Reply.fail(ApiServer.CODE_NEED_LOGIN, "请先登录");
            String password = server.desDecrypt(call.param("newPasswd"));
            if (!password.matches("\\d{6}")) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "支付密码为6位数字");
            account.paymentPassword = password;
            return ApiServer.Reply.ok("设置成功");
        });
        server.route("/purse/payment/passwd/modify", call -> {
            Accounts.Account account = server.caller(call);
            if (account == null) return ApiServer.Reply.fail(ApiServer.CODE_NEED_LOGIN, "请先登录");
            if (account.paymentPassword == null || !account.paymentPassword.equals(server.desDecrypt(call.param("oldPasswd")))) {
                return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "原支付密码错误");
            }
            String password = server.desDecrypt(call.param("newPasswd"));
            if (!password.matches("\\d{6}")) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "支付密码为6位数字");
            account.paymentPassword = password;
            return ApiServer.Reply.ok("修改成功");
        });
        // Sign-up: the preset images and avatars offered, and where an invite code leads (the
        // inviter's open room, actionType 1; none, 0).
        server.route("/virtualImg/list/default", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Object[] row : WalletRoutes.VIRTUAL_IMAGES) {
                Map<String, Object> image = new LinkedHashMap<>();
                image.put("id", row[0]);
                image.put("name", row[1]);
                image.put("staticUrl", preset(server, "image" + row[0] + ".png", (int) row[0]));
                image.put("dynamicUrl", preset(server, "image" + row[0] + ".svga", (int) row[0]));
                list.add(image);
            }
            return ApiServer.Reply.ok(list);
        });
        server.route("/user/avatar/getComicAvatar", call -> {
            Map<String, Object> avatars = new LinkedHashMap<>();
            avatars.put("comicAvatar", java.util.Arrays.asList(preset(server, "comic1.png", 4), preset(server, "comic2.png", 5)));
            avatars.put("defaultAvatar", java.util.Arrays.asList(preset(server, "male.png", 6), preset(server, "female.png", 7)));
            return ApiServer.Reply.ok(avatars);
        });
        server.route("/guild/promote/skip", call -> {
            Map<String, Object> jump = new LinkedHashMap<>();
            jump.put("actionType", 0);
            for (Accounts.Account inviter : server.accounts.all()) {
                RoomRoutes.Room room = RoomRoutes.room(server, inviter.uid);
                if (String.valueOf(inviter.erbanNo).equals(call.param("registerCode")) && room != null && room.valid) {
                    jump.put("uid", inviter.uid);
                    jump.put("actionType", 1);
                }
            }
            return ApiServer.Reply.ok(jump);
        });
        // Teenager mode: opened with a password, closed with the same password (checkType 1).
        server.route("/user/adolescent/open", call -> {
            Accounts.Account account = server.caller(call);
            if (account == null) return ApiServer.Reply.fail(ApiServer.CODE_NEED_LOGIN, "请先登录");
            if (call.param("securityPwd").isEmpty()) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "请输入密码");
            account.securityPwd = call.param("securityPwd");
            account.securityMode = 1;
            return ApiServer.Reply.ok("开启成功");
        });
        server.route("/user/adolescent/close", call -> {
            Accounts.Account account = server.caller(call);
            if (account == null) return ApiServer.Reply.fail(ApiServer.CODE_NEED_LOGIN, "请先登录");
            if (account.securityMode != 1) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "未开启青少年模式");
            if (!call.param("securityPwd").equals(account.securityPwd)) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "密码错误");
            account.securityMode = 2;
            return ApiServer.Reply.ok("关闭成功");
        });
    
        // Account deletion: the conditions, then the application confirmed by an SMS code.
        server.route("/user/cancel/satisfied", call -> {
            Accounts.Account account = server.accounts.byUid(ApiServer.toLong(call.param("uid")));
            if (account == null) return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "用户不存在");
            List<Object> conditions = new ArrayList<>();
            conditions.add(condition("账号已绑定手机号", !account.phone.isEmpty()));
            conditions.add(condition("账号未在注销中", account.cancelAppliedAt == 0));
            return ApiServer.Reply.ok(conditions);
        });
        server.route("/user/cancel/cooling", call -> {
            Accounts.Account account = server.caller(call);
            if (account == null) return ApiServer.Reply.fail(ApiServer.CODE_NEED_LOGIN, "请先登录");
            if (account.cancelAppliedAt != 0) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "账号已在注销中");
            if (!server.accounts.useCode(account.phone, call.param("code"))) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "验证码错误");
            account.cancelAppliedAt = System.currentTimeMillis();
            return ApiServer.Reply.ok("注销申请已提交");
        });
        // Real-name check: an order for the name and ID number, then the face check's result for it.
        Map<Long, String[]> faceOrders = new HashMap<>();
        server.route("/tencent/certification/initFace", call -> {
            Accounts.Account account = server.accounts.byUid(ApiServer.toLong(call.param("uid")));
            if (account == null) return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "用户不存在");
            String name = call.param("userName");
            String idCard = call.param("identityNumber");
            if (name.length() < 2 || !idCard.matches("\\d{17}[\\dXx]")) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "姓名或身份证号不正确");
            String faceId = ApiCrypto.random(16);
            String orderNo = "order" + System.nanoTime();
            synchronized (faceOrders) {
                faceOrders.put(account.uid, new String[]{faceId, orderNo});
            }
            return ApiServer.Reply.ok(faceOrder(faceId, orderNo));
        });
        server.route("/tencent/certification/verify", call -> faceResult(server, faceOrders, call));
        // The caller's certification (real name and ID number), as the teenager-password appeal reads it.
        server.route("/certification/get", call -> {
            Accounts.Account account = server.caller(call);
            if (account == null) return ApiServer.needLogin();
            if (!account.certified) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "请先完成实名认证");
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("realName", account.realName);
            info.put("idCardNum", account.idCard);
            return ApiServer.Reply.ok(info);
        });
        // The settings row's certification state: no recharge gear asks for a face check here and
        // no device is flagged, so only verifyUser follows the account's certification.
        server.route("/certification/status", call -> {
            Accounts.Account account = server.accounts.byUid(ApiServer.toLong(call.param("uid")));
            if (account == null) return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "用户不存在");
            Map<String, Object> status = new LinkedHashMap<>();
            status.put("appGear", true);
            status.put("wxGear", true);
            status.put("chargeDevice", false);
            status.put("verifyUser", account.certified);
            return ApiServer.Reply.ok(status);
        });
        // Face check of a certified user before a sensitive change (bussType 5: the phone).
        server.route("/tencent/certification/initFaceV2", call -> {
            Accounts.Account account = server.caller(call);
            if (account == null) return ApiServer.Reply.fail(ApiServer.CODE_NEED_LOGIN, "请先登录");
            if (!account.certified) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "请先完成实名认证");
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("faceId", ApiCrypto.random(16));
            order.put("nonce", ApiCrypto.random(16));
            order.put("nonceTicket", ApiCrypto.random(16));
            order.put("orderNo", "order" + System.nanoTime());
            order.put("signTicket", ApiCrypto.random(16));
            return ApiServer.Reply.ok(order);
        });
        // Second check at login by face (bussType 9): an order for a certified account, not yet
        // signed in, then the face check's result for it.
        Map<Long, String[]> loginFaceOrders = new HashMap<>();
        server.route("/tencent/certification/initFaceV3", call -> {
            Accounts.Account account = server.accounts.byUid(ApiServer.toLong(call.param("uid")));
            if (account == null) return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "用户不存在");
            if (!account.certified) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "请先完成实名认证");
            String faceId = ApiCrypto.random(16);
            String orderNo = "order" + System.nanoTime();
            synchronized (loginFaceOrders) {
                loginFaceOrders.put(account.uid, new String[]{faceId, orderNo});
            }
            return ApiServer.Reply.ok(faceOrder(faceId, orderNo));
        });
        server.route("/tencent/certification/result", call -> faceResult(server, loginFaceOrders, call));
        // Phone: the bound phone proven by its code, then a new phone bound with its own code.
        // The teenager password reset's face-check token: the face check grants nothing here.
        server.route("/certification/token", call -> ApiServer.Reply.fail(ApiServer.CODE_FAIL, "人脸核验未通过"));
        // WeChat binding: the WeChat sign-in service grants nothing here, so no union id is bound.
        server.route("/user/bindWxUnionId", call -> ApiServer.Reply.fail(ApiServer.CODE_FAIL, "暂不支持绑定微信"));
        server.route("/user/change/bindWxUnionId", call -> ApiServer.Reply.fail(ApiServer.CODE_FAIL, "暂不支持绑定微信"));
        server.route("/sms/verify", call -> {
            Accounts.Account account = server.accounts.byUid(ApiServer.toLong(call.param("uid")));
            if (account == null) return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "用户不存在");
            if (!account.phone.equals(call.param("mobile"))) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "不是绑定的手机号");
            if (!server.accounts.useCode(account.phone, call.param("code"))) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "验证码错误");
            return ApiServer.Reply.ok("验证成功");
        });
        server.route("/withDraw/phone", call -> {
            Accounts.Account account = server.caller(call);
            if (account == null || account.uid != ApiServer.toLong(call.param("uid"))) {
                return ApiServer.Reply.fail(ApiServer.CODE_NEED_LOGIN, "请先登录");
            }
            String phone = call.param("phone");
            if (!server.accounts.useCode(phone, call.param("code"))) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "验证码错误");
            if (!server.accounts.changePhone(account, phone)) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "该手机号已被绑定");
            return ApiServer.Reply.ok("绑定成功");
        });
        // Linked accounts: another account, proven by its phone's SMS code (or its password), joins
        // the caller's list; the caller must pass a face check first when that account is certified.
        server.route("/account/member/isCertified", call -> {
            Accounts.Account account = server.caller(call);
            if (account == null) return ApiServer.Reply.fail(ApiServer.CODE_NEED_LOGIN, "请先登录");
            Accounts.Account target = server.accounts.byPhone(call.param("userName"));
            if (target == null) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "账号不存在");
            if (target == account) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "不能绑定当前账号");
            if (!call.param("verify").equals(server.accounts.lastCode(target.phone))) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "验证码错误");
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("isCertified", target.certified);
            return ApiServer.Reply.ok(info);
        });
        server.route("/account/member/add", call -> {
            Accounts.Account account = server.caller(call);
            if (account == null) return ApiServer.Reply.fail(ApiServer.CODE_NEED_LOGIN, "请先登录");
            Accounts.Account target = server.accounts.byPhone(call.param("userName"));
            if (target == null || target == account) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "账号不存在");
            if (target.certified && !account.certified) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "请先完成人脸识别");
            if (!server.accounts.useCode(target.phone, call.param("verify"))) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "验证码错误");
            synchronized (server.accounts) {
                if (!account.linked.contains(target.uid)) account.linked.add(target.uid);
            }
            return ApiServer.Reply.ok(ApiServer.userInfo(target));
        });
        server.route("/account/member/list", call -> {
            Accounts.Account account = server.caller(call);
            if (account == null) return ApiServer.Reply.fail(ApiServer.CODE_NEED_LOGIN, "请先登录");
            int pageNum = Math.max(1, (int) ApiServer.toLong(call.param("pageNum")));
            int pageSize = Math.max(1, (int) ApiServer.toLong(call.param("pageSize")));
            List<Object> page = new ArrayList<>();
            synchronized (server.accounts) {
                // The caller's own account first, then the linked ones: the account picker after a
                // super account's sign-in offers it first, and the manager drops it from its rows.
                List<Long> list = new ArrayList<>();
                list.add(account.uid);
                list.addAll(account.linked);
                for (int i = (pageNum - 1) * pageSize; i < Math.min(list.size(), pageNum * pageSize); i++) {
                    page.add(ApiServer.userInfo(server.accounts.byUid(list.get(i))));
                }
            }
            return ApiServer.Reply.ok(page);
        });
        server.route("/account/member/del", call -> {
            Accounts.Account account = server.caller(call);
            if (account == null) return ApiServer.Reply.fail(ApiServer.CODE_NEED_LOGIN, "请先登录");
            synchronized (server.accounts) {
                List<Long> list = account.linked;
                for (String uid : call.param("targetUids").split(",")) list.remove(Long.valueOf(ApiServer.toLong(uid)));
            }
            return ApiServer.Reply.ok("解绑成功");
        });
        server.route("/user/isCertified", call -> {
            Accounts.Account account = server.accounts.byUid(ApiServer.toLong(call.param("uid")));
            if (account == null) return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "用户不存在");
            return ApiServer.Reply.ok(account.certified);
        });
    }

    /**
     * A sign-up preset's address under /oss/preset/; a .png is kept there as a plain placeholder of
     * its own colour (by id), and a .svga as a plain placeholder animation: an SVGA 1.x file (a zip
     * of movie.spec and img.png) showing that picture for one frame over its 48x48 view box.
     */
    static String preset(ApiServer server, String name, int id) {
        if (name.endsWith(".png")) return WalletRoutes.picture(server, "preset/" + name, id, false);
        String key = "preset/" + name;
        if (server.objects.get(key) == null) {
            String png = key.replace(".svga", ".png");
            WalletRoutes.picture(server, png, id, false);
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
                zip.putNextEntry(new java.util.zip.ZipEntry("movie.spec"));
                zip.write(("{\"ver\":\"1.1.0\",\"movie\":{\"viewBox\":{\"width\":48,\"height\":48},\"fps\":20,\"frames\":1},"
                        + "\"images\":{\"img\":\"img\"},\"sprites\":[{\"imageKey\":\"img\",\"frames\":[{\"alpha\":1.0,"
                        + "\"layout\":{\"x\":0,\"y\":0,\"width\":48,\"height\":48},\"transform\":{\"a\":1,\"b\":0,\"c\":0,\"d\":1,\"tx\":0,\"ty\":0}}]}]}")
                        .getBytes(java.nio.charset.StandardCharsets.UTF_8));
                zip.putNextEntry(new java.util.zip.ZipEntry("img.png"));
                zip.write(server.objects.get(png));
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            server.objects.put(key, bytes.toByteArray());
        }
        return server.getBaseUrl() + "oss/" + key;
    }

    /** A birth date as kept ("yyyy-MM-dd", or milliseconds) in milliseconds, as UserInfo reads it; 0 when none. */
    static long birthMillis(String birth) {
        if (birth == null || birth.isEmpty()) return 0;
        if (birth.matches("-?\\d+")) return Long.parseLong(birth);
        return LocalDate.parse(birth.substring(0, 10)).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /**
     * The newest version, a setting of the run (system properties yuliao.upgrade.version, .code,
     * .url, .desc and .status, default 4: the user may update), offered when newer than the
     * client's version; else status 0 and an empty updateVersion.
     */
    static ApiServer.Reply upgrade(ApiServer.Call call) {
        if (call.param("version").isEmpty()) return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "版本号不能为空");
        String latest = System.getProperty("yuliao.upgrade.version", "");
        Map<String, Object> version = new LinkedHashMap<>();
        boolean newer = !latest.isEmpty() && compareVersions(latest, call.param("version")) > 0;
        version.put("status", newer ? Integer.parseInt(System.getProperty("yuliao.upgrade.status", "4")) : 0);
        version.put("updateVersion", newer ? latest : "");
        if (newer) {
            version.put("versionCode", Integer.parseInt(System.getProperty("yuliao.upgrade.code", "0")));
            version.put("updateVersionDesc", System.getProperty("yuliao.upgrade.desc", ""));
            version.put("downloadLink", System.getProperty("yuliao.upgrade.url", ""));
        }
        return ApiServer.Reply.ok(version);
    }

    /** Compares dotted version names part by part as numbers ("1.10" after "1.9"). */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length ? ApiServer.toLong(x[i]) : 0, q = i < y.length ? ApiServer.toLong(y[i]) : 0;
            if (p != q) return Long.compare(p, q);
        }
        return 0;
    }

    private static Map<String, Object> condition(String text, boolean result) {
        Map<String, Object> condition = new LinkedHashMap<>();
        condition.put("text", text);
        condition.put("result", result);
        return condition;
    }

    /**
     * The face-check service's result for an order of the account (uid): no face was scanned
     * against it here, so a known order is refused as not passed, and used up.
     */
    private static ApiServer.Reply faceResult(ApiServer server, Map<Long, String[]> orders, ApiServer.Call call) {
        Accounts.Account account = server.accounts.byUid(ApiServer.toLong(call.param("uid")));
        if (account == null) return ApiServer.Reply.fail(ApiServer.CODE_NOT_FOUND, "用户不存在");
        synchronized (orders) {
            String[] order = orders.get(account.uid);
            if (order == null || !order[0].equals(call.param("certifyId")) || !order[1].equals(call.param("orderNo"))) {
                return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "核验订单不存在");
            }
            orders.remove(account.uid);
        }
        return ApiServer.Reply.fail(ApiServer.CODE_FAIL, "人脸核验未通过");
    }

    /** A face-check order as the face SDK is started with: its face id and order number, fresh nonces. */
    private static Map<String, Object> faceOrder(String faceId, String orderNo) {
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("faceId", faceId);
        order.put("nonce", ApiCrypto.random(16));
        order.put("nonceTicket", ApiCrypto.random(16));
        order.put("orderNo", orderNo);
        order.put("signTicket", ApiCrypto.random(16));
        return order;
    }
}
