/*
 * Star sign and age from a birth date: the Chinese name of the sign, its image (drawable
 * "ic_constellation_1" for Capricorn ... "ic_constellation_12" for Sagittarius, 0 when the app has
 * none), and the age in whole years as a number (getAge) or as text (getAge1).
 */
package com.bravatro.xchat_android_library.utils;

import com.tordarel.utils.BasicConfig;

import java.util.Calendar;
import java.util.Date;

public class StarUtils {

    private static final String[] CONSTELLATIONS = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座",
            "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座"};
    /**
     * First day of the second sign of each month, e.g. Aquarius from January 20.
     */
    private static final int[] EDGE_DAYS = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

    private static int index(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        return day < EDGE_DAYS[month] ? month : (month + 1) % 12;
    }

    public static String getConstellation(Date date) {
        return CONSTELLATIONS[index(date)];
    }

    public static String getConstellation(long birth) {
        return getConstellation(new Date(birth));
    }

    public static int getConstellationImg(Date date) {
        try {
            android.content.Context context = BasicConfig.INSTANCE.getAppContext();
            return context.getResources().getIdentifier("ic_constellation_" + (index(date) + 1),
                    "drawable", context.getPackageName());
        } catch (Exception e) {
            return 0;
        }
    }

    public static int getAge(long birth) {
        Calendar now = Calendar.getInstance();
        Calendar born = Calendar.getInstance();
        born.setTimeInMillis(birth);
        if (born.after(now)) return 0;
        int age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < born.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == born.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return Math.max(age, 0);
    }

    public static String getAge1(long birth) {
        return getAge(birth) + "岁";
    }
}
