/*
 * The API server's accounts, kept in memory: each has a uid, a display number (erbanNo), the phone
 * it signed up with, an optional password and its profile (nick, avatar, gender, birth). It also
 * keeps the SMS codes issued per phone (one live code a phone, used up by a successful check), the
 * OAuth access tokens, the tickets issued for them and the IM tokens that the IM service accepts.
 */
package com.bravatro.apiserver;

import com.netease.nimlib.sdk.uinfo.LocalUserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

final class Accounts {

    /** The login screen takes a code of exactly five digits. */
    static final int CODE_LENGTH = 5;

    static final class Account {
        final long uid;
        final long erbanNo;
        String phone;
        String password;
        String nick = "";
        String avatar = "";
        int gender;
        String birth = "";
        String accessToken;
        String refreshToken;
        String imToken;
        /** Wallet jobs: the payment password in plain text, null until set. */
        String paymentPassword;
        /** Account jobs: a wrong password asks for a captcha at the next password sign-in. */
        boolean captchaNeeded;
        /** Teenager mode: 1 on, 2 off, 0 never set; its password as the app sent it (DES). */
        int securityMode;
        String securityPwd;
        /** Real-name verification passed, with the name and ID number checked. */
        boolean certified;
        String realName = "";
        String idCard = "";
        boolean adult;
        /** Deletion applied for (ms), 0 when not: the account is kept for a cooling-off period. */
        long cancelAppliedAt;
        /** Gold spent on gifts (wealth) and the gold value of the gifts received (charm). */
        long wealth;
        long charm;
        /** Linked accounts (uids) that this account may switch to. */
        final java.util.List<Long> linked = new java.util.ArrayList<>();
        /** Devices (deviceId) the account has signed in on. */
        final java.util.Set<String> devices = new java.util.HashSet<>();
        /** Profile jobs: more user fields as /user/get gives them (userDesc, isHideUserId, userVipInfo...). */
        final Map<String, Object> extra = new java.util.concurrent.ConcurrentHashMap<>();

        Account(long uid, String phone) {
            this.uid = uid;
            this.erbanNo = 8000000L + uid % 1000000L;
            this.phone = phone;
        }
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    /** The server's official accounts, whose chats are 系统消息, 平台通知 and 小秘书 (/client/init gives their uids), and 客服 (the app's service uids). */
    static final long SYSTEM_UID = 10001L, PLATFORM_UID = 10002L, SECRETARY_UID = 10003L, SERVICE_UID = 90000001L, TEST_SERVICE_UID = 90000002L;

    private long nextUid = 100001L;
    private final Map<Long, Account> byUid = new HashMap<>();
    private final Map<String, Account> byPhone = new HashMap<>();
    private final Map<String, Account> byAccessToken = new HashMap<>();
    private final Map<String, Account> byTicket = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    /** The official accounts by uid: found by uid, not listed among the users. */
    private final Map<Long, Account> officials = new HashMap<>();

    {
        long[] uids = {SYSTEM_UID, PLATFORM_UID, SECRETARY_UID, SERVICE_UID, TEST_SERVICE_UID};
        String[] nicks = {"系统消息", "平台通知", "小秘书", "客服", "客服"};
        for (int i = 0; i < uids.length; i++) {
            officials.put(uids[i], new Account(uids[i], ""));
            officials.get(uids[i]).nick = nicks[i];
        }
    }

    /** Issues a new SMS code for the phone, replacing any earlier one. */
    synchronized String issueCode(String phone) {
        StringBuilder sb = new StringBuilder(CODE_LENGTH);
        for (int i = 0; i < CODE_LENGTH; i++) sb.append(RANDOM.nextInt(10));
        String code = sb.toString();
        codes.put(phone, code);
        return code;
    }

    /** The live code of the phone, or null. */
    synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    /** True when the code is the phone's live code; a matching code is used up. */
    synchronized boolean useCode(String phone, String code) {
        String live = codes.get(phone);
        if (live == null || code == null || !live.equals(code.trim())) return false;
        codes.remove(phone);
        return true;
    }

    synchronized Account byPhone(String phone) {
        return byPhone.get(phone);
    }

    synchronized Account byUid(long uid) {
        return byUid.containsKey(uid) ? byUid.get(uid) : officials.get(uid);
    }

    /** Every account, in uid order. */
    synchronized java.util.List<Account> all() {
        return new java.util.ArrayList<>(new java.util.TreeMap<>(byUid).values());
    }

    synchronized Account byAccessToken(String token) {
        return token == null ? null : byAccessToken.get(token);
    }

    synchronized Account byTicket(String ticket) {
        return ticket == null ? null : byTicket.get(ticket);
    }

    /** Binds the account to another phone; false when that phone has an account already. */
    synchronized boolean changePhone(Account account, String phone) {
        if (byPhone.containsKey(phone)) return false;
        byPhone.remove(account.phone);
        account.phone = phone;
        byPhone.put(phone, account);
        return true;
    }

    /** The phone's account, made on first use (sign-up by SMS code). */
    synchronized Account getOrCreate(String phone) {
        Account account = byPhone.get(phone);
        if (account == null) {
            account = new Account(nextUid++, phone);
            byUid.put(account.uid, account);
            byPhone.put(phone, account);
        }
        return account;
    }

    /** Starts a new sign-in: new access, refresh and IM tokens; the old access token stops working. */
    synchronized Account signIn(Account account) {
        if (account.accessToken != null) byAccessToken.remove(account.accessToken);
        account.accessToken = token();
        account.refreshToken = token();
        account.imToken = token();
        byAccessToken.put(account.accessToken, account);
        return account;
    }

    /** A new ticket for the account of the access token. */
    synchronized String issueTicket(Account account) {
        String ticket = token();
        byTicket.put(ticket, account);
        return ticket;
    }

    /** Whether the token is the IM token issued to the account named by its uid. */
    synchronized boolean imTokenValid(String imAccount, String token) {
        try {
            Account account = byUid.get(Long.parseLong(imAccount));
            return account != null && account.imToken != null && account.imToken.equals(token);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** The IM server's profile of the account named by its uid: its nick, avatar and gender now. */
    synchronized NimUserInfo imProfile(String imAccount) {
        Account account = byUid(ApiServer.toLong(imAccount));
        return account == null ? null : LocalUserService.profile(imAccount, account.nick, account.avatar, account.gender);
    }

    private static String token() {
        return ApiCrypto.random(32);
    }
}
