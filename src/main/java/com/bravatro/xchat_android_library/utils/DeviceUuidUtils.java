/*
 * Device identifiers: getDeviceId is the system's ANDROID_ID, or else a random UUID kept in the
 * app's preferences so that it stays the same; getIMEI and getPopDeviceId give that same id (the
 * telephony IMEI is not readable by apps on current systems); getLongUUID is a fresh positive random
 * long.
 */
package com.bravatro.xchat_android_library.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

public class DeviceUuidUtils {

    private static final String PREFS = "device_uuid";
    private static final String KEY_UUID = "uuid";
    private static volatile String sDeviceId;

    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        if (sDeviceId != null) return sDeviceId;
        synchronized (DeviceUuidUtils.class) {
            if (sDeviceId != null) return sDeviceId;
            String id = null;
            try {
                id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (TextUtils.isEmpty(id) || "9774d56d682e549c".equals(id)) {
                SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
                id = sp.getString(KEY_UUID, null);
                if (TextUtils.isEmpty(id)) {
                    id = UUID.randomUUID().toString().replace("-", "");
                    sp.edit().putString(KEY_UUID, id).apply();
                }
            }
            sDeviceId = id;
            return id;
        }
    }

    public static String getIMEI(Context context) {
        return getDeviceId(context);
    }

    public static String getPopDeviceId(Context context) {
        return getDeviceId(context);
    }

    public static long getLongUUID() {
        return UUID.randomUUID().getMostSignificantBits() & Long.MAX_VALUE;
    }
}
