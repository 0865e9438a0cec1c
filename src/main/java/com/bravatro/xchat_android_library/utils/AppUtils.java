/*
 * Collects small app-level helpers: the channel, manifest meta-data and version code, vibrating or
 * ringing, a Wi-Fi check, and removing a downloaded APK. deleteOldApk compares the installed code
 * from getVersionCode with the archive's code from getVersionCodeByPath. Failures are mostly
 * caught and turned into default return values.
 */
package com.bravatro.xchat_android_library.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.text.TextUtils;

import com.tordarel.log.L;
import com.tordarel.utils.BasicConfig;

import java.io.File;

public class AppUtils {

    /**
     * 获取渠道号
     */
    public static String getChannelID() {
        String channel = BasicConfig.INSTANCE.getChannel();
        // An empty or null channel from BasicConfig falls back to "official".
        if (TextUtils.isEmpty(channel)) {
            channel = "official";
        }
        return channel;
    }

    public static String getSvnBuildVersion(Context mContext) {
        return getMetaString(mContext, "SvnBuildVersion");
    }

    public static String getMetaString(Context mContext, String key) {
        // Stays "" when the context is null or a lookup throws. If the key is absent from the
        // meta-data Bundle, getString returns null, so callers can get null as well as "".
        String result = "";
        try {
            if (mContext != null) {
                String packageName = mContext.getPackageName();
                ApplicationInfo appInfo = mContext.getPackageManager()
                        .getApplicationInfo(packageName,
                                PackageManager.GET_META_DATA);
                // metaData is null when the manifest declares none; the resulting
                // NullPointerException is caught below and "" is returned.
                result = appInfo.metaData.getString(key);
            }
        } catch (Exception e) {
            L.e("AppMetaDataUtil getSvnBuildVersion", e);
        }
        return result;
    }

    public static String getUpdateId(Context mContext) {
        return getMetaString(mContext, "UpdateId");
    }

    public static int getVersionCode(Context context) {
        // Returns 0 when the package cannot be found.
        int versionCode = 0;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 震动
     */
    public static void vibrator() {
        Vibrator vibrator = (Vibrator) BasicConfig.INSTANCE.getAppContext()
                .getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            // Vibrates for 1000 milliseconds and does nothing if no vibrator service is returned.
            vibrator.vibrate(1000);
        }
    }

    /**
     * 铃声
     */
    public static void ringtone() {
        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Ringtone r = RingtoneManager
                .getRingtone(BasicConfig.INSTANCE.getAppContext().getApplicationContext(), sound);
        if (r != null) {
            r.play();
        }
    }

    /**
     * @return true是连接了Wifi，false是未连接Wifi
     */
    public static boolean isWifi(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        // Returns false when there is no active network or the active one is not Wi-Fi.
        if (activeNetInfo != null
                && activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return true;
        }
        return false;
    }

    //判断并删除安装包
    public static boolean deleteOldApk(Context context, String apkPath, boolean shouldCheckVersion) {
        boolean res = false;
        long versionCodeSelf = AppUtils.getVersionCode(context);
        try {
            File f = new File(apkPath);
            if (f.exists()) {
                long versionCodeOther = getVersionCodeByPath(context, apkPath);
                // With the check on, the file is deleted only when the installed version is
                // strictly newer. Installed 12 with archive 10 deletes it; 12 with 12 keeps it.
                // The archive is parsed even when the check is off.
                if (shouldCheckVersion) {
                    if (versionCodeSelf > versionCodeOther) {
                        res = f.delete();
                    }
                } else {
                    res = f.delete();
                }
            }
        } catch (Exception e) {
            // A missing file, a failed delete or any exception all report false.
            res = false;
        }
        return res;
    }

    private static long getVersionCodeByPath(Context context, String path) {
        PackageManager pm = context.getPackageManager();
        PackageInfo info = pm.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
        // Defaults to 1 when the archive cannot be parsed. With the check on, an unreadable file
        // is then deleted whenever the installed code exceeds 1.
        long versionCode = 1;
        // From API 28, getLongVersionCode also carries versionCodeMajor in its high bits.
        if (Build.VERSION.SDK_INT >= 28) {
            if (info != null) {
                versionCode = info.getLongVersionCode();
            }
        } else {
            if (info != null) {
                versionCode = info.versionCode;
            }
        }
        return versionCode;
    }

}
