/*
 * Facts about the installed app: getAppName reads the application label from the package manager.
 */
package com.bravatro.xchat_android_core.user.bean;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class VersionsInfo {

    private VersionsInfo() {
    }

    public static String getAppName(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        CharSequence label = context.getPackageManager().getApplicationLabel(applicationInfo);
        return label == null ? "" : label.toString();
    }
}
