/*
 * Stand-in for the NetEase UI kit's special IM accounts of this app and the tests on them. The
 * server hands out the secretary, notification, guild, platform, dating and push accounts at
 * start (InitialModel fills these fields once and sets INIT); the customer service accounts are
 * fixed. System contacts are every special account but the secretary.
 */
package com.netease.nim.uikit.common.util;

import android.text.TextUtils;

public class RecentContactUtils {

    /** Customer service account (release and test servers). */
    public static final long USER_SERVICE = 90000001L;
    public static final long TEST_USER_SERVICE = 90000002L;

    public static boolean INIT;
    /** 小秘书 (secretary). */
    public static long SECRETARY_UID;
    /** 系统通知 (system notifications). */
    public static long SYSTEM_UID;
    /** 系统消息 (likes and comments). */
    public static long MSG_UID;
    /** 公会通知 (guild notifications). */
    public static long GUILD_UID;
    /** 会长通知 (guild president notifications). */
    public static long GUILD_PRESIDENT_UID;
    /** Platform notifications. */
    public static long OFFICIAL_UID;
    /** 我的老板 (dating). */
    public static long WORKBENCH_PLAYER_UID;
    /** 系统推送 (push messages). */
    public static String PUSH_UID;

    private static boolean is(long uid, long special) {
        return special != 0 && uid == special;
    }

    public static boolean isSysContacts(long uid) {
        return is(uid, SYSTEM_UID) || is(uid, MSG_UID) || is(uid, GUILD_UID) || is(uid, GUILD_PRESIDENT_UID)
                || is(uid, OFFICIAL_UID) || is(uid, WORKBENCH_PLAYER_UID) || uid == USER_SERVICE || uid == TEST_USER_SERVICE
                || isPushMsg(String.valueOf(uid));
    }

    public static boolean isSysContacts(String account) {
        return isSysContacts(toUid(account));
    }

    public static boolean isSysAndSecContacts(long uid) {
        return isSysContacts(uid) || is(uid, SECRETARY_UID);
    }

    public static boolean isSysAndSecContacts(String account) {
        return isSysAndSecContacts(toUid(account));
    }

    public static boolean isSecretaryContacts(String account) {
        return is(toUid(account), SECRETARY_UID);
    }

    public static boolean isSystemContacts(String account) {
        return is(toUid(account), SYSTEM_UID);
    }

    public static boolean isInteractionContacts(String account) {
        return is(toUid(account), MSG_UID);
    }

    public static boolean isPushMsg(String account) {
        return !TextUtils.isEmpty(PUSH_UID) && PUSH_UID.equals(account);
    }

    public static boolean isPushOfficialMsg(String account) {
        return is(toUid(account), OFFICIAL_UID);
    }

    private static long toUid(String account) {
        try {
            return account == null ? 0 : Long.parseLong(account.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
