/*
 * The app's version name from the package manager ("" when it can't be read).
 */
package com.bravatro.xchat_android_library.utils;

import android.content.Context;

public class VersionUtil {

    public static String getLocalName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }
}
