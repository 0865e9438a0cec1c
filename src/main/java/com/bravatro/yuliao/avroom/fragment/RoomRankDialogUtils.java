/*
 * Formats a contribution count for display, turning 10000 or more into tens of thousands with one
 * decimal, e.g. 12345 becomes "1.2W".
 */
package com.bravatro.yuliao.avroom.fragment;

import java.math.BigDecimal;

public class RoomRankDialogUtils {
    /**
     * 转换贡献值显示
     */
    public static String getRoomRankValueText(long value) {
        if (value >= 10000) {
            double mValue = value / 10000.0;
            BigDecimal b = BigDecimal.valueOf(value, 4);
            mValue = b.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
            return String.valueOf(mValue) + "W";
        } else {
            return String.valueOf(value);
        }
    }

}
