/*
 * Gives the SharedPreferences file of the signed-in user (one file per uid), for settings that
 * belong to one account rather than to the device.
 */
package com.bravatro.xchat_android_core.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.tordarel.utils.BasicConfig;

public class UserSharedPreferenceUtil {

    private static final String SP_NAME_PREFIX = "user_sp_";

    private UserSharedPreferenceUtil() {
    }

    public static SharedPreferences getUserSp() {
        Context context = BasicConfig.INSTANCE.getAppContext();
        return context.getSharedPreferences(SP_NAME_PREFIX + AuthModel.get().getCurrentUid(), Context.MODE_PRIVATE);
    }
}
