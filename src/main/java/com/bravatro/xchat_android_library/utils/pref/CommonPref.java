/*
 * The app's shared preferences file "common_pref", one instance for the process.
 */
package com.bravatro.xchat_android_library.utils.pref;

import android.content.Context;
import android.content.SharedPreferences;

public class CommonPref {

    /**
     * Built on the first instance() call; only that call's context is used, and later contexts are
     * ignored.
     */
    private static volatile CommonPref sInstance;
    private final SharedPreferences mPrefs;

    private CommonPref(Context context) {
        // Taking the application context keeps this process-wide object from holding on to an
        // activity.
        mPrefs = context.getApplicationContext().getSharedPreferences("common_pref", Context.MODE_PRIVATE);
    }

    public static CommonPref instance(Context context) {
        if (sInstance == null) {
            synchronized (CommonPref.class) {
                if (sInstance == null) {
                    sInstance = new CommonPref(context);
                }
            }
        }
        return sInstance;
    }

    public void putBoolean(String key, boolean value) {
        // apply() updates the in-memory values at once and writes the file in the background, so
        // the caller gets no success result.
        mPrefs.edit().putBoolean(key, value).apply();
    }
}
