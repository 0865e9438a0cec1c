/*
 * App-wide key/value settings kept in one SharedPreferences file. get returns the stored value for
 * a key converted to the type of the default (the default when the key is missing); put stores
 * Strings, numbers and booleans. The exchange rates from the start-up config are kept here too.
 */
package com.bravatro.xchat_android_core.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.tordarel.utils.BasicConfig;

import java.util.Set;

public class SharedPreferenceUtils {

    private static final String SP_NAME = "xchat_android_core_sp";
    private static final String KEY_EXCHANGE_GOLD_RATE = "exchange_gold_rate";
    private static final String KEY_EXCHANGE_RATE = "exchange_rate";

    /**
     * Cached handle, created on first use by sp() from the application context held by
     * BasicConfig, which must be set before any call.
     */
    private static SharedPreferences sp;

    private SharedPreferenceUtils() {
    }

    private static SharedPreferences sp() {
        if (sp == null) {
            Context context = BasicConfig.INSTANCE.getAppContext();
            sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        return sp;
    }

    /**
     * 保存数据，支持String、Integer、Long、Float、Double、Boolean和Set&lt;String&gt;，其他类型按toString保存
     */
    @SuppressWarnings("unchecked")
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        // A null value removes the key, so a later get returns the default.
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Double) {
            // SharedPreferences has no double type, so doubles are kept as text; get with a Double
            // default parses them back, e.g. 0.75 is stored as "0.75" and read as 0.75.
            editor.putString(key, String.valueOf(value));
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Set) {
            editor.putStringSet(key, (Set<String>) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    /**
     * 读取数据，按默认值的类型转换；没有这个key时返回默认值
     */
    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T defaultValue) {
        // Reading through getAll returns whatever type was stored, which lets get convert between
        // types instead of failing on a type mismatch.
        Object value = sp().getAll().get(key);
        if (value == null) {
            return defaultValue;
        }
        if (defaultValue == null) {
            return (T) value;
        }
        try {
            if (defaultValue instanceof String) {
                return (T) value.toString();
            } else if (defaultValue instanceof Integer) {
                // Numbers convert through toNumber, so a stored "3.9" string or a 3.9f float read
                // with an Integer default gives 3.
                return (T) Integer.valueOf(toNumber(value).intValue());
            } else if (defaultValue instanceof Long) {
                return (T) Long.valueOf(toNumber(value).longValue());
            } else if (defaultValue instanceof Float) {
                return (T) Float.valueOf(toNumber(value).floatValue());
            } else if (defaultValue instanceof Double) {
                return (T) Double.valueOf(toNumber(value).doubleValue());
            } else if (defaultValue instanceof Boolean) {
                // Stored text other than "true" in any letter case reads as false.
                return (T) (value instanceof Boolean ? value : Boolean.valueOf(value.toString()));
            }
            // For other default types the stored object is returned as is; the unchecked cast
            // means a mismatch surfaces as ClassCastException only at the caller.
            return (T) value;
        } catch (RuntimeException e) {
            // Catches NumberFormatException from parsing, so a stored "abc" read with an Integer
            // default returns the default.
            return defaultValue;
        }
    }

    private static Number toNumber(Object value) {
        if (value instanceof Number) {
            return (Number) value;
        }
        return Double.valueOf(value.toString());
    }

    /**
     * 兑换金币比例（启动配置下发）
     */
    public static void setExchangeGoldRate(double rate) {
        // Goes through the Double branch of put, so the rate is stored as text.
        put(KEY_EXCHANGE_GOLD_RATE, rate);
    }

    /**
     * 兑换比例（启动配置下发）
     */
    public static void setExchangeRate(double rate) {
        put(KEY_EXCHANGE_RATE, rate);
    }
}
