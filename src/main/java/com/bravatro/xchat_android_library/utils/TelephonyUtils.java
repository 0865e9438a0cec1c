/*
 * Phone facts for reports: the model name, the network type (0 none, 1 Wi-Fi, 2 2G, 3 3G, 4 4G,
 * 5 5G, 6 other) and the operator (0 unknown, 1 China Mobile, 2 China Unicom, 3 China Telecom)
 * from the SIM's MCC+MNC.
 */
package com.bravatro.xchat_android_library.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

public class TelephonyUtils {

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    /**
     * The order of checks matters: a null NetworkInfo from NetworkUtils.getActiveNetwork, or one
     * not connected, gives 0 before the type is looked at; Wi-Fi gives 1; any other non-mobile
     * type gives 6. Only mobile networks reach the subtype switch.
     */
    public static int getNetworkType(Context context) {
        NetworkInfo info = NetworkUtils.getActiveNetwork(context);
        if (info == null || !info.isConnected()) return 0;
        if (info.getType() == ConnectivityManager.TYPE_WIFI) return 1;
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) return 6;
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return 2;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return 3;
            // IWLAN is counted together with LTE, so both report 4.
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return 4;
            case TelephonyManager.NETWORK_TYPE_NR:
                return 5;
            // Subtypes not listed above, for example NETWORK_TYPE_UNKNOWN, report 6, the same as a
            // non-mobile network.
            default:
                return 6;
        }
    }

    /**
     * getSimOperator gives the MCC followed by the MNC as one string, so "46001" matches the
     * second group and returns 2. Codes not listed return 0.
     */
    public static int getIspType(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = tm == null ? null : tm.getSimOperator();
        // A switch on a null String throws NullPointerException, so a missing TelephonyManager or
        // operator must return 0 before the switch.
        if (operator == null) return 0;
        switch (operator) {
            case "46000":
            case "46002":
            case "46004":
            case "46007":
            case "46008":
                return 1;
            case "46001":
            case "46006":
            case "46009":
                return 2;
            case "46003":
            case "46005":
            case "46011":
                return 3;
            default:
                return 0;
        }
    }
}
