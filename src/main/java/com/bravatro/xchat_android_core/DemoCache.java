/*
 * Small persistent cache of the app: the signed-in account and its tickets, the start-up config
 * and splash data, the gift list, the red-dot counters of the message tab, notification settings
 * and a few UI flags. Values are kept in one SharedPreferences file; objects are stored as JSON,
 * less the fields that hold a class (a notification's entrance activity), which JSON can't hold and
 * which is kept by its class name instead.
 */
package com.bravatro.xchat_android_core;

import android.content.Context;
import android.content.SharedPreferences;

import com.bravatro.xchat_android_core.auth.entity.AccountInfo;
import com.bravatro.xchat_android_core.auth.entity.ThirdUserInfo;
import com.bravatro.xchat_android_core.auth.entity.TicketInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftListInfo;
import com.bravatro.xchat_android_core.initial.SplashComponent;
import com.bravatro.xchat_android_core.initial.bean.InitInfo;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.tordarel.utils.BasicConfig;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Only static members: every read and write goes through sp(). Writes use apply, so the in-memory
 * value changes at once while the disk write finishes later.
 */
public class DemoCache {

    /**
     * Every key below lives in this one file, so renaming it makes every stored value read as
     * missing.
     */
    private static final String SP_NAME = "demo_cache";

    private static final String KEY_ACCOUNT_INFO = "account_info";
    private static final String KEY_TICKET_INFO = "ticket_info";
    private static final String KEY_THIRD_USER_INFO = "third_user_info";
    private static final String KEY_INIT_INFO = "init_info";
    private static final String KEY_INIT_INFO_SAVING_TIME = "init_info_saving_time";
    private static final String KEY_SPLASH_INFO = "splash_info";
    private static final String KEY_SPLASH_INFOS = "splash_infos";
    private static final String KEY_SPLASH_PICTURE = "splash_picture";
    private static final String KEY_GIFT_LIST = "gift_list";
    private static final String KEY_STATUS_BAR_NOTIFICATION_CONFIG = "status_bar_notification_config";
    private static final String KEY_COMMENT_AT_COUNT = "comment_at_count";
    private static final String KEY_THUMBS_COUNT = "thumbs_count";
    private static final String KEY_VISIT_COUNT = "visit_count";
    private static final String KEY_FRIENDS_COUNT = "friends_count";
    private static final String KEY_MUTE_MSG_COUNT = "mute_msg_count";
    /**
     * A prefix that takes the message type, so type 2 is stored under "comment_avatar_2" and each
     * type keeps its own latest avatar.
     */
    private static final String KEY_COMMENT_AVATAR = "comment_avatar_";
    private static final String KEY_COMMENT_AVATAR_TYPE = "comment_avatar_type";
    private static final String KEY_RING_CLOSE_USER_IDS = "ring_close_user_ids";
    private static final String KEY_VIBRATE_CLOSE_USER_IDS = "vibrate_close_user_ids";
    private static final String KEY_SEND_OPEN_LIVE_STR = "send_open_live_str";
    private static final String KEY_CIRCLE_FIRST_GUIDE = "circle_first_guide";

    /**
     * Fields whose declared type is Class are left out when serialising and when reading back. For
     * a notification config this means notificationEntrance, which is saved separately under its
     * class name.
     */
    private static final Gson GSON = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
        @Override
        public boolean shouldSkipField(FieldAttributes field) {
            return field.getDeclaredClass() == Class.class;
        }

        @Override
        public boolean shouldSkipClass(Class<?> type) {
            // No whole class is excluded; only the Class-typed fields are.
            return false;
        }
    }).create();

    private DemoCache() {
    }

    /**
     * getSharedPreferences returns the same instance for the same name within a process, so
     * calling this on every access does not reload the file.
     */
    private static SharedPreferences sp() {
        return BasicConfig.INSTANCE.getAppContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A null value removes the key instead of storing the JSON "null", so a later readObject
     * returns null through its empty check.
     */
    private static void saveObject(String key, Object value) {
        if (value == null) {
            sp().edit().remove(key).apply();
        } else {
            sp().edit().putString(key, GSON.toJson(value)).apply();
        }
    }

    /**
     * Returns null when the key is missing or empty, or when Gson cannot parse the stored text,
     * for example JSON saved before a class changed shape. The caller's T must match the given
     * type, because the result is an unchecked generic.
     */
    private static <T> T readObject(String key, Type type) {
        String json = sp().getString(key, null);
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static void saveCurrentAccountInfo(AccountInfo accountInfo) {
        saveObject(KEY_ACCOUNT_INFO, accountInfo);
    }

    public static AccountInfo readCurrentAccountInfo() {
        return readObject(KEY_ACCOUNT_INFO, AccountInfo.class);
    }

    public static void saveTicketInfo(TicketInfo ticketInfo) {
        saveObject(KEY_TICKET_INFO, ticketInfo);
    }

    public static TicketInfo readTicketInfo() {
        return readObject(KEY_TICKET_INFO, TicketInfo.class);
    }

    public static void saveThirdUserInfo(ThirdUserInfo thirdUserInfo) {
        saveObject(KEY_THIRD_USER_INFO, thirdUserInfo);
    }

    public static void saveInitInfo(InitInfo initInfo) {
        saveObject(KEY_INIT_INFO, initInfo);
    }

    public static InitInfo readInitInfo() {
        return readObject(KEY_INIT_INFO, InitInfo.class);
    }

    public static void saveInitInfoSavingTime(long time) {
        sp().edit().putLong(KEY_INIT_INFO_SAVING_TIME, time).apply();
    }

    /**
     * Returns 0 when no time has ever been saved.
     */
    public static long readInitInfoSavingTime() {
        return sp().getLong(KEY_INIT_INFO_SAVING_TIME, 0);
    }

    public static void saveSplashInfo(SplashComponent splashComponent) {
        saveObject(KEY_SPLASH_INFO, splashComponent);
    }

    public static SplashComponent readSplashInfo() {
        return readObject(KEY_SPLASH_INFO, SplashComponent.class);
    }

    /**
     * Has the same effect as saving a null splash component.
     */
    public static void removeSplashInfo() {
        sp().edit().remove(KEY_SPLASH_INFO).apply();
    }

    public static void saveSplashInfos(List<SplashComponent> splashInfos) {
        saveObject(KEY_SPLASH_INFOS, splashInfos);
    }

    public static List<SplashComponent> readSplashInfos() {
        // The TypeToken keeps the element type, so the items come back as SplashComponent objects
        // rather than generic maps.
        return readObject(KEY_SPLASH_INFOS, new TypeToken<List<SplashComponent>>() {
        }.getType());
    }

    /**
     * Stored as a plain string rather than JSON, so readSplashPicture gives back exactly the path
     * that was saved, or null.
     */
    public static void saveSplashPicture(String path) {
        sp().edit().putString(KEY_SPLASH_PICTURE, path).apply();
    }

    public static String readSplashPicture() {
        return sp().getString(KEY_SPLASH_PICTURE, null);
    }

    public static void removeSplashPicture() {
        sp().edit().remove(KEY_SPLASH_PICTURE).apply();
    }

    public static void saveGiftList(GiftListInfo giftListInfo) {
        saveObject(KEY_GIFT_LIST, giftListInfo);
    }

    public static GiftListInfo readGiftList() {
        return readObject(KEY_GIFT_LIST, GiftListInfo.class);
    }

    /**
     * A null config removes both the JSON and the entrance entry, because putString with a null
     * value removes that key. The two entries are written in separate apply calls.
     */
    public static void saveStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        saveObject(KEY_STATUS_BAR_NOTIFICATION_CONFIG, config);
        // The entrance activity is kept by its class name beside the JSON.
        sp().edit().putString(KEY_STATUS_BAR_NOTIFICATION_CONFIG + "_entrance",
                config == null || config.notificationEntrance == null ? null : config.notificationEntrance.getName()).apply();
    }

    /**
     * The cast is unchecked because Class.forName returns Class<?>.
     */
    @SuppressWarnings("unchecked")
    public static StatusBarNotificationConfig readStatusBarNotificationConfig() {
        // The entrance field is skipped by GSON, so after parsing it holds whatever Gson's
        // construction of the object gives it until the saved class name is applied below.
        StatusBarNotificationConfig config = readObject(KEY_STATUS_BAR_NOTIFICATION_CONFIG, StatusBarNotificationConfig.class);
        String entrance = sp().getString(KEY_STATUS_BAR_NOTIFICATION_CONFIG + "_entrance", null);
        if (config != null && entrance != null) {
            try {
                // When the named class no longer exists, the exception is swallowed and the config
                // is returned without the restored entrance.
                config.notificationEntrance = (Class<? extends android.app.Activity>) Class.forName(entrance);
            } catch (ClassNotFoundException ignored) {
            }
        }
        return config;
    }

    public static void saveCommentATCount(int count) {
        sp().edit().putInt(KEY_COMMENT_AT_COUNT, count).apply();
    }

    public static int readCommentATCount() {
        // Each counter reads 0 until a count has been saved.
        return sp().getInt(KEY_COMMENT_AT_COUNT, 0);
    }

    public static void saveThumbsCount(int count) {
        sp().edit().putInt(KEY_THUMBS_COUNT, count).apply();
    }

    public static int readThumbsCount() {
        return sp().getInt(KEY_THUMBS_COUNT, 0);
    }

    public static void saveVisitCount(int count) {
        sp().edit().putInt(KEY_VISIT_COUNT, count).apply();
    }

    public static int readVisitCount() {
        return sp().getInt(KEY_VISIT_COUNT, 0);
    }

    public static void saveFriendsCount(int count) {
        sp().edit().putInt(KEY_FRIENDS_COUNT, count).apply();
    }

    public static int readFriendsCount() {
        return sp().getInt(KEY_FRIENDS_COUNT, 0);
    }

    /**
     * The mute count is only read here; nothing in this class writes it.
     */
    public static int readMuteMsgCount() {
        return sp().getInt(KEY_MUTE_MSG_COUNT, 0);
    }

    /**
     * 最新一条互动消息的头像，按消息类型分别保存
     */
    public static void saveCommentAvatar(int type, String avatar) {
        sp().edit().putString(KEY_COMMENT_AVATAR + type, avatar).apply();
    }

    public static String readCommentAvatar(int type) {
        // Returns an empty string, not null, when no avatar is stored for that type.
        return sp().getString(KEY_COMMENT_AVATAR + type, "");
    }

    public static void saveCommentAvatarType(int type) {
        sp().edit().putInt(KEY_COMMENT_AVATAR_TYPE, type).apply();
    }

    public static int readCommentAvatarType() {
        return sp().getInt(KEY_COMMENT_AVATAR_TYPE, 0);
    }

    /**
     * 关闭了消息铃声的用户uid
     */
    public static void saveRingCloseUserIds(List<Long> uids) {
        // Stored as a JSON array. Passing null clears the list.
        saveObject(KEY_RING_CLOSE_USER_IDS, uids);
    }

    public static List<Long> readRingCloseUserIds() {
        return readUidList(KEY_RING_CLOSE_USER_IDS);
    }

    /**
     * 关闭了消息振动的用户uid
     */
    public static void saveVibrateCloseUserIds(List<Long> uids) {
        saveObject(KEY_VIBRATE_CLOSE_USER_IDS, uids);
    }

    public static List<Long> readVibrateCloseUserIds() {
        return readUidList(KEY_VIBRATE_CLOSE_USER_IDS);
    }

    private static List<Long> readUidList(String key) {
        // The ArrayList<Long> token makes Gson build Long elements rather than Doubles. Both a
        // missing list and an unreadable one become a new empty list, so callers never get null.
        List<Long> uids = readObject(key, new TypeToken<ArrayList<Long>>() {
        }.getType());
        return uids == null ? new ArrayList<>() : uids;
    }

    public static void saveSendOpenLiveStr(String str) {
        sp().edit().putString(KEY_SEND_OPEN_LIVE_STR, str).apply();
    }

    public static String readSendOpenLiveStr() {
        // Returns an empty string when nothing has been saved.
        return sp().getString(KEY_SEND_OPEN_LIVE_STR, "");
    }

    public static void saveCircleFirstGuide(boolean shown) {
        sp().edit().putBoolean(KEY_CIRCLE_FIRST_GUIDE, shown).apply();
    }
}
