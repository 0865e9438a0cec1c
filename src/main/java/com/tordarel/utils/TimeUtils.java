/*
 * Date and duration texts. Times are epoch milliseconds unless a name says seconds. Patterns:
 * dates "yyyy-MM-dd", full times "yyyy-MM-dd HH:mm:ss", durations "mm:ss" or "HH:mm:ss". The
 * relative forms (post, chat list, circle) say "刚刚", "x分钟前", "x小时前", "昨天", and fall back to
 * a date. "Now" is the server-aligned CurrentTimeUtils time.
 */
package com.tordarel.utils;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private static String format(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    private static long now() {
        return CurrentTimeUtils.getCurrentTime();
    }

    public static long currentTimeMillis() {
        return now();
    }

    public static String GetDate() {
        return GetDate(now());
    }

    public static String GetDate(long time) {
        return format(time, "yyyy-MM-dd HH:mm:ss");
    }

    public static String dateLong2Time(long time, String pattern) {
        return format(time, pattern);
    }

    public static String getDateTimeString(long time, String pattern) {
        return format(time, pattern);
    }

    /**
     * The same for a time given as text of its milliseconds.
     */
    public static String getDateTimeString(String time, String pattern) {
        return format(StringUtils.toLong(time), pattern);
    }

    /**
     * The time of a text in the given pattern, 0 when it doesn't parse.
     */
    public static long dateString2Time(String date, String pattern) {
        if (date == null || date.isEmpty()) return 0;
        try {
            Date d = new SimpleDateFormat(pattern, Locale.getDefault()).parse(date);
            return d == null ? 0 : d.getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static String getCurrentDateStr() {
        return format(now(), "yyyy-MM-dd");
    }

    public static String getCurrentTimeStr() {
        return format(now(), "yyyy-MM-dd HH:mm:ss");
    }

    public static String getCurrentTimeStr(String pattern) {
        return format(now(), pattern);
    }

    /**
     * The current time as digits only, for file names.
     */
    public static String getCurrentTimeStrDefault() {
        return format(now(), "yyyyMMddHHmmss");
    }

    public static String getDateStr(long time) {
        return format(time, "yyyy-MM-dd");
    }

    public static String getTimeStr(long time) {
        return format(time, "yyyy-MM-dd HH:mm:ss");
    }

    public static String getYearMonthDayHourMinuteSecond(long time) {
        return format(time, "yyyy-MM-dd HH:mm:ss");
    }

    public static int getHourOf24HClock(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        return c.get(Calendar.HOUR_OF_DAY);
    }

    private static long startOfDay(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    public static boolean isToday(long time) {
        return startOfDay(time) == startOfDay(now());
    }

    /**
     * Calendar days from the given day to today, counting both (the same day gives 1).
     */
    public static int differentDays(long begin) {
        return (int) Math.round((double) (startOfDay(now()) - startOfDay(begin)) / DAY) + 1;
    }

    /**
     * Whether more than a minute has passed since a time written by getCurrentTimeStr; an empty or
     * unreadable time counts as passed.
     */
    public static boolean isExceed1Minute(String time) {
        long t = dateString2Time(time, "yyyy-MM-dd HH:mm:ss");
        return t == 0 || Math.abs(now() - t) > MINUTE;
    }

    /**
     * Like isExceed1Minute, for 24 hours.
     */
    public static boolean isExceed24Hours(String time) {
        long t = dateString2Time(time, "yyyy-MM-dd HH:mm:ss");
        return t == 0 || Math.abs(now() - t) > DAY;
    }

    private static String two(long n) {
        return n < 10 ? "0" + n : String.valueOf(n);
    }

    /**
     * "mm:ss" of milliseconds; with showHour, "HH:mm:ss" once an hour is reached.
     */
    public static String ms2MS(long ms, boolean showHour) {
        long total = Math.max(ms, 0) / 1000;
        long h = total / 3600;
        if (showHour && h > 0) {
            return two(h) + ":" + two(total % 3600 / 60) + ":" + two(total % 60);
        }
        return two(total / 60) + ":" + two(total % 60);
    }

    public static String ms2MS(long ms) {
        return ms2MS(ms, false);
    }

    public static String getProgresstime(long ms) {
        return ms2MS(ms, false);
    }

    /**
     * Milliseconds left as "HH:mm:ss", or "mm:ss" under an hour.
     */
    public static String hitBestTime(long ms) {
        return ms2MS(ms, true);
    }

    public static String formatSecondDuration(long seconds) {
        return ms2MS(seconds * 1000, true);
    }

    public static String formatSecondDuration(int seconds) {
        return formatSecondDuration((long) seconds);
    }

    /**
     * Seconds as "HH:mm:ss".
     */
    public static String getTimeStrHMSBySecond(long seconds) {
        long s = Math.max(seconds, 0);
        return two(s / 3600) + ":" + two(s % 3600 / 60) + ":" + two(s % 60);
    }

    public static String getTimeStrHMSBySecond(int seconds) {
        return getTimeStrHMSBySecond((long) seconds);
    }

    /**
     * Seconds as "mm:ss", or "HH:mm:ss" once an hour is reached.
     */
    public static String getTimeStrHMSOpBySecond(long seconds) {
        return ms2MS(seconds * 1000, true);
    }

    public static String getTimeStrHMSOpBySecond(int seconds) {
        return getTimeStrHMSOpBySecond((long) seconds);
    }

    public static String getTimeStrHMSOpBySecond(String seconds) {
        return getTimeStrHMSOpBySecond(StringUtils.toLong(seconds));
    }

    /**
     * Seconds as "mm:ss" (minutes may pass 59).
     */
    public static String getTimeStrMSBySecond(long seconds) {
        return ms2MS(seconds * 1000, false);
    }

    public static String getTimeStrMSBySecond(int seconds) {
        return getTimeStrMSBySecond((long) seconds);
    }

    public static String getTimeStrMSBySecond(String seconds) {
        return getTimeStrMSBySecond(StringUtils.toLong(seconds));
    }

    /**
     * A duration given in seconds, in the pattern "min:sec" ("03:05") or "HH:mm:ss".
     */
    public static String getFormatTimeString(long seconds, String pattern) {
        if ("min:sec".equals(pattern)) {
            return getTimeStrMSBySecond(seconds);
        }
        return getTimeStrHMSBySecond(seconds);
    }

    public static String getFormatTimeString(int seconds, String pattern) {
        return getFormatTimeString((long) seconds, pattern);
    }

    public static String getFormatTimeString(String seconds, String pattern) {
        return getFormatTimeString(StringUtils.toLong(seconds), pattern);
    }

    /**
     * A remaining time in milliseconds in the largest fitting unit: "x天", "x小时", "x分钟".
     */
    public static String getElapseTimeForShow(long ms) {
        if (ms >= DAY) return ms / DAY + "天";
        if (ms >= HOUR) return ms / HOUR + "小时";
        return Math.max(ms / MINUTE, 1) + "分钟";
    }

    public static String getElapseTimeForShow(int ms) {
        return getElapseTimeForShow((long) ms);
    }

    private static String relative(long time, boolean withTimeOfDay) {
        long diff = now() - time;
        if (diff < MINUTE) return "刚刚";
        if (diff < HOUR) return diff / MINUTE + "分钟前";
        if (isToday(time)) return withTimeOfDay ? format(time, "HH:mm") : diff / HOUR + "小时前";
        if (startOfDay(now()) - startOfDay(time) == DAY) {
            return withTimeOfDay ? "昨天 " + format(time, "HH:mm") : "昨天";
        }
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        boolean thisYear = c.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR);
        return format(time, thisYear ? "MM-dd" : "yyyy-MM-dd");
    }

    /**
     * Time of a post: "刚刚", minutes or hours ago today, "昨天", then the date (month and day in
     * this year). showTime adds the clock time to yesterday's form; showYear is kept for the date
     * form of other years.
     */
    public static String getPostTimeString(Context context, long time, boolean showTime, boolean showYear) {
        long diff = now() - time;
        if (diff < MINUTE) return "刚刚";
        if (diff < HOUR) return diff / MINUTE + "分钟前";
        if (isToday(time)) return diff / HOUR + "小时前";
        if (startOfDay(now()) - startOfDay(time) == DAY) {
            return showTime ? "昨天 " + format(time, "HH:mm") : "昨天";
        }
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        boolean thisYear = c.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR);
        return format(time, thisYear && !showYear ? "MM-dd" : "yyyy-MM-dd");
    }

    public static String getCustomTimeString(Context context, long time) {
        return relative(time, true);
    }

    public static String getCustomTimeString(Context context, String time) {
        return getCustomTimeString(context, StringUtils.toLong(time));
    }

    public static String getCircleTimeString(Context context, long time) {
        return relative(time, false);
    }

    public static String getRecentListTimeShowStr(long time) {
        if (isToday(time)) return format(time, "HH:mm");
        return relative(time, false);
    }

    /**
     * Time of a message: the clock time today, "昨天 HH:mm", then the date; withTime adds the
     * clock time to the date.
     */
    public static String getTimeShowString(long time, boolean withTime) {
        if (isToday(time)) return format(time, "HH:mm");
        if (startOfDay(now()) - startOfDay(time) == DAY) return "昨天 " + format(time, "HH:mm");
        return format(time, withTime ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd");
    }
}
