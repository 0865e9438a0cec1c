/*
 * Tells which mobile operator the SIM belongs to, from its MCC+MNC code: 1 China Mobile,
 * 2 China Unicom, 3 China Telecom, 0 none or unknown.
 */
package com.bravatro.yuliao.ui.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.tordarel.utils.BasicConfig;

public final class OperatorUtils {

    private OperatorUtils() {
    }

    public static int getCellularOperatorType() {
        Context context = BasicConfig.INSTANCE.getAppContext();
        if (context == null) {
            return 0;
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String op = tm != null ? tm.getSimOperator() : null;
        if (op == null) {
            return 0;
        }
        switch (op) {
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
