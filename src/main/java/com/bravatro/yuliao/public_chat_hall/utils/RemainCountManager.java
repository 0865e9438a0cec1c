/*
 * Tracks how many public chat hall messages the user sent on the current calendar day, storing the
 * count and the last send time in SharedPreferences. plusHasRemainCount records a send and
 * isCanRemain says whether another is allowed; both rely on isSameDay, so the first send of a new
 * day restarts the count.
 */
package com.bravatro.yuliao.public_chat_hall.utils;

import com.tordarel.utils.CurrentTimeUtils;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;

import java.util.Calendar;

/**
 * Function: 公共聊天大厅当日发言数
 *
 */
public class RemainCountManager {

    //公共聊天大厅可以滞留的最大数
    public static final int MAX_CAN_REMAIN_COUNT = 10;

    private static final String KEY_LAST_SAY_TIME = "last_say_time";
    private static final String KEY_HAS_REMAIN_COUNT = "has_remain_count";

    public static void plusHasRemainCount() {
        Long lastTime = SharedPreferenceUtils.get(KEY_LAST_SAY_TIME, -1L);
        Integer hasRemainCount = SharedPreferenceUtils.get(KEY_HAS_REMAIN_COUNT, 0);

        long currentTime = CurrentTimeUtils.getCurrentTime();

        if (isSameDay(lastTime, currentTime)) {
            hasRemainCount += 1;
        } else {
            hasRemainCount = 1;
        }
        SharedPreferenceUtils.put(KEY_LAST_SAY_TIME, currentTime);
        SharedPreferenceUtils.put(KEY_HAS_REMAIN_COUNT, hasRemainCount);
    }

    /**
     * Example: a count of 10 from today returns false. After midnight it returns true even though
     * the stored count still reads 10, until the next send resets it to 1.
     */
    public static boolean isCanRemain() {
        boolean isSameDay = isSameDay(SharedPreferenceUtils.get(KEY_LAST_SAY_TIME, -1L), CurrentTimeUtils.getCurrentTime());
        if (!isSameDay) {
            return true;
        } else {
            return SharedPreferenceUtils.get(KEY_HAS_REMAIN_COUNT, 0) < MAX_CAN_REMAIN_COUNT;
        }
    }

    /**
     * Compares year, month and day in the default time zone. A time at or below zero, such as the
     * -1 default before any send, counts as a different day.
     */
    private static boolean isSameDay(long lastTime, long currentTime) {
        boolean isSameDay = false;
        if (lastTime > 0 && currentTime > 0) {
            Calendar last = Calendar.getInstance();
            last.setTimeInMillis(lastTime);
            Calendar current = Calendar.getInstance();
            current.setTimeInMillis(currentTime);
            isSameDay = last.get(Calendar.YEAR) == current.get(Calendar.YEAR) &&
                    last.get(Calendar.MONTH) == current.get(Calendar.MONTH) &&
                    last.get(Calendar.DAY_OF_MONTH) == current.get(Calendar.DAY_OF_MONTH);
        }
        return isSameDay;
    }
}
