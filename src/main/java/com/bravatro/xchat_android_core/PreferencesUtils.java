/*
 * First-run flags kept in the app's SharedPreferences: whether the user guide was seen and whether
 * the next login is the first one after switching or removing an account.
 */
package com.bravatro.xchat_android_core;

import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;

public class PreferencesUtils {

    private static final String KEY_FIRST_USER = "first_user";
    private static final String KEY_FIRST_QQ = "first_qq";

    private PreferencesUtils() {
    }

    public static void setFristUser(boolean first) {
        SharedPreferenceUtils.put(KEY_FIRST_USER, first);
    }

    public static void setFristQQ(boolean first) {
        SharedPreferenceUtils.put(KEY_FIRST_QQ, first);
    }
}
