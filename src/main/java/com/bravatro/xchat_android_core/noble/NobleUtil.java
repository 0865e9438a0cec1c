/*
 * Reads what a room member told the others on entering the chat room: the entry extension (see
 * AvRoomModel and the toMap methods of the user and decoration beans), which holds the member's
 * fields under the member's account, as a ChatRoomMember carries it or as the sender extension of
 * a ChatRoomMessage. The
 * getters turn one key into a String, int or boolean, with "" / 0 / false when it is missing.
 * loadHeadWear draws a headwear (animated or still) into an ImageView once per address.
 */
package com.bravatro.xchat_android_core.noble;

import com.bravatro.xchat_android_library.utils.StarUtils;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Static helpers only, behind a private constructor. Each public getter first finds the member's
 * own map: from a ChatRoomMember through its extension and account, or from a ChatRoomMessage
 * through the sender extension and the message's from-account. In both cases unwrap peels off any
 * layers keyed by that account. The getter then reads one key through getString, getInt or
 * getBool, which turn a null map, absent key or unparseable text into "", 0 or false, so the
 * getters built on them return no null.
 */
public class NobleUtil {

    /**
     * 扩展信息里的key
     */
    public static final String KEY_VIP_ID = "vipId";
    public static final String KEY_ROOM_RANK_LEVEL = "room_rank_level_bubble";
    public static final String KEY_FM_FAN_LEVEL = "fan_level_bg";

    /**
     * isV5 counts any vipId of 5 or more; a missing or unreadable vipId reads 0 and so fails.
     */
    private static final int VIP_LEVEL_V5 = 5;

    private NobleUtil() {
    }

    /**
     * 成员进房时带的个人信息：成员扩展里以自己账号为key的那一份
     */
    public static Map<String, Object> getExtension(ChatRoomMember member) {
        // A null member or extension returns null, which the typed getters turn into "", 0 or
        // false.
        if (member == null || member.getExtension() == null) {
            return null;
        }
        return unwrap(member.getExtension(), member.getAccount());
    }

    /**
     * 消息发送者的个人信息（发送者扩展里以账号为key）
     */
    public static Map<String, Object> getExtension(ChatRoomMessage message, String account) {
        Map<String, Object> senderExtension = getPureExtension(message, account);
        return senderExtension == null ? null : unwrap(senderExtension, account);
    }

    /**
     * 消息发送者扩展的原样内容（以账号为key），用作新进房成员的扩展
     */
    public static Map<String, Object> getPureExtension(ChatRoomMessage message, String account) {
        // account is checked here but not used to pick the map: the whole sender extension is
        // returned, and unwrap later selects the entry under the account.
        if (message == null || account == null) {
            return null;
        }
        ChatRoomMessageExtension extension = message.getChatRoomMessageExtension();
        return extension == null ? null : extension.getSenderExtension();
    }

    /**
     * The map under the account (under it again, as a role update's notice wraps the sender's
     * extension once more for the seats); a map that already holds the fields themselves (no entry
     * for the account) is returned as it is.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> unwrap(Map<String, Object> extension, String account) {
        // Example with account "7": {"7": {"7": {"vipId": 5}}} goes down two levels and returns
        // {"vipId": 5}, since that map has no "7" entry. A value under the account that is not a
        // map, such as a string, gives null.
        Object value = account == null ? null : extension.get(account);
        if (value instanceof Map) {
            return unwrap((Map<String, Object>) value, account);
        }
        return value == null ? extension : null;
    }

    /**
     * Always uses the message's from-account, so every message-based getter reads the sender's own
     * fields.
     */
    private static Map<String, Object> getExtension(ChatRoomMessage message) {
        return message == null ? null : getExtension(message, message.getFromAccount());
    }

    /**
     * 消息发送者账号
     */
    public static String getAccount(ChatRoomMessage message) {
        return message == null ? "" : message.getFromAccount();
    }

    /**
     * String.valueOf keeps the value's own text, so a number held as the Double 5.0 comes out as
     * "5.0"; getInt and getUserId handle that form.
     */
    private static String getString(String key, Map<String, Object> map) {
        if (map == null) {
            return "";
        }
        Object value = map.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * Parses through Double so "5.0" works: "5.0" gives 5, "3.9" is cut to 3, and text like "abc"
     * gives 0. A double beyond int range casts to Integer.MAX_VALUE or MIN_VALUE.
     */
    private static int getInt(String key, Map<String, Object> map) {
        String value = getString(key, map);
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * A stored Boolean is used directly. Anything else is true only for the text "true" in any
     * letter case, so "1" or 1 gives false, and 1/0 switches need getIntBoolean.
     */
    private static boolean getBool(String key, Map<String, Object> map) {
        if (map == null) {
            return false;
        }
        Object value = map.get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        return value != null && Boolean.parseBoolean(String.valueOf(value));
    }

    public static String getLevel(String key, ChatRoomMember member) {
        return getString(key, getExtension(member));
    }

    public static String getLevel(String key, ChatRoomMessage message) {
        return getString(key, getExtension(message));
    }

    /**
     * 头饰相关的资源
     */
    public static String getHeadResource(String key, ChatRoomMember member) {
        return getString(key, getExtension(member));
    }

    public static String getCarName(String key, ChatRoomMessage message) {
        return getString(key, getExtension(message));
    }

    public static boolean getBoolean(String key, ChatRoomMember member) {
        return getBool(key, getExtension(member));
    }

    public static boolean getBoolean(String key, ChatRoomMessage message) {
        return getBool(key, getExtension(message));
    }

    /**
     * 扩展信息里没有这个key
     */
    public static boolean getIsNull(String key, ChatRoomMember member) {
        Map<String, Object> extension = getExtension(member);
        return extension == null || extension.get(key) == null;
    }

    /**
     * 以1/0表示的开关
     */
    public static boolean getIntBoolean(String key, ChatRoomMember member) {
        // Through getInt, 1, "1" and "1.0" all count as on; 2 and a missing key count as off.
        return getInt(key, getExtension(member)) == 1;
    }

    public static boolean getIntBoolean(String key, ChatRoomMessage message) {
        return getInt(key, getExtension(message)) == 1;
    }

    public static boolean getIsNewUser(String key, ChatRoomMessage message) {
        return getBool(key, getExtension(message));
    }

    public static int getVipId(ChatRoomMember member) {
        return getInt(KEY_VIP_ID, getExtension(member));
    }

    public static int getVipId(ChatRoomMessage message) {
        return getInt(KEY_VIP_ID, getExtension(message));
    }

    /**
     * 是否是5级及以上贵族
     */
    public static boolean isV5(ChatRoomMember member) {
        return getVipId(member) >= VIP_LEVEL_V5;
    }

    public static int getGender(ChatRoomMember member) {
        return getInt(UserInfo.USER_GENDER, getExtension(member));
    }

    /**
     * 由进房时带的生日（毫秒）算出的周岁
     */
    public static int getAge(ChatRoomMember member) {
        // The birth value may arrive as a Double's text, even in exponent form such as
        // "9.4608E11", which Double.parseDouble accepts. Zero, negative, empty or unparseable
        // values give 0 without calling StarUtils.
        String birth = getString(UserInfo.USER_BIRTH, getExtension(member));
        if (TextUtils.isEmpty(birth)) {
            return 0;
        }
        long millis;
        try {
            millis = (long) Double.parseDouble(birth);
        } catch (NumberFormatException e) {
            return 0;
        }
        if (millis <= 0) {
            return 0;
        }
        return StarUtils.getAge(millis);
    }

    /**
     * 用户号（靓号）
     */
    public static String getUserId(ChatRoomMember member) {
        // Drops a trailing ".0" left by a Double: "12345.0" becomes "12345". Other text is
        // returned unchanged, and a missing key gives "".
        String erbanNo = getString(UserInfo.USER_ERBAN_NO, getExtension(member));
        if (erbanNo.endsWith(".0")) {
            erbanNo = erbanNo.substring(0, erbanNo.length() - 2);
        }
        return erbanNo;
    }

    public static int getRoomRankLevel(ChatRoomMember member) {
        return getInt(KEY_ROOM_RANK_LEVEL, getExtension(member));
    }

    public static int getRoomRankLevel(ChatRoomMessage message) {
        return getInt(KEY_ROOM_RANK_LEVEL, getExtension(message));
    }

    public static List<Object> getUserTagList(ChatRoomMember member) {
        return toList(getExtension(member));
    }

    public static List<Object> getUserTagList(ChatRoomMessage message) {
        return toList(getExtension(message));
    }

    /**
     * Returns a new list each time, copying the tag entries. A missing or non-collection value
     * gives an empty list, never null, and changing the result leaves the extension untouched.
     */
    private static List<Object> toList(Map<String, Object> extension) {
        List<Object> list = new ArrayList<>();
        if (extension != null && extension.get(UserInfo.USER_TAG_LIST) instanceof Collection) {
            list.addAll((Collection<?>) extension.get(UserInfo.USER_TAG_LIST));
        }
        return list;
    }

    /**
     * 发送者粉丝团等级对应的消息背景
     */
    public static String getFMFanLevel(ChatRoomMessage message) {
        return getString(KEY_FM_FAN_LEVEL, getExtension(message));
    }

    /**
     * 加载头饰；同一个地址已在显示时不重复加载
     *
     * @param tagId        保存当前地址的view tag
     * @param timeInterval 服务器给的动图帧间隔；动图按文件自身的帧间隔播放，这里不再使用
     */
    public static void loadHeadWear(int tagId, String url, int timeInterval, ImageView imageView) {
        // The tag records the address last requested, so a repeat call with the same url is
        // skipped only while a drawable is showing; after a failed or cleared load it loads again.
        // An empty url clears both tag and image so a later url always loads. Android's
        // setTag(int, Object) needs tagId to be an app resource id and throws
        // IllegalArgumentException otherwise.
        if (imageView == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            imageView.setTag(tagId, null);
            imageView.setImageDrawable(null);
            return;
        }
        if (Objects.equals(imageView.getTag(tagId), url) && imageView.getDrawable() != null) {
            return;
        }
        imageView.setTag(tagId, url);
        ImageLoadUtils.loadWebp(url, imageView);
    }

    /**
     * 加载头饰的静态预览图
     */
    public static void loadPreviewHeadWear(int tagId, String url, ImageView imageView) {
        // Sets the tag on every call, even for an empty url, and never skips loading. If it shares
        // tagId with loadHeadWear, a later loadHeadWear with the same url finds the tag matching
        // and keeps the preview while it shows.
        if (imageView == null) {
            return;
        }
        imageView.setTag(tagId, url);
        if (TextUtils.isEmpty(url)) {
            imageView.setImageDrawable(null);
            return;
        }
        ImageLoadUtils.loadImage(imageView, url);
    }
}
