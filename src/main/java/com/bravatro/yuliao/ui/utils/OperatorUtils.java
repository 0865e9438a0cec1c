/*
 * Tells which mobile operator the SIM belongs to: 1 China Mobile, 2 China Unicom, 3 China
 * Telecom, 0 none or unknown (TelephonyUtils reads it from the SIM's MCC+MNC code).
 */
package com.bravatro.yuliao.ui.utils;

import android.content.Context;

import com.bravatro.xchat_android_library.utils.TelephonyUtils;
import com.tordarel.utils.BasicConfig;

public final class OperatorUtils {

    private OperatorUtils() {
    }

    public static int getCellularOperatorType() {
        Context context = BasicConfig.INSTANCE.getAppContext();
        return context == null ? 0 : TelephonyUtils.getIspType(context);
    }
}
