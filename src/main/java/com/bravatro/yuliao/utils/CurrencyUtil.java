/*
 * Names a price's currency for display: 2 is diamonds, any other value gold coins.
 */
package com.bravatro.yuliao.utils;

public final class CurrencyUtil {

    public static final int CURRENCY_GOLD = 1;
    public static final int CURRENCY_DIAMOND = 2;

    private CurrencyUtil() {
    }

    public static String getCurrencyName(int currency) {
        return currency == CURRENCY_DIAMOND ? "钻石" : "金币";
    }
}
