/*
 * Number helpers for display and parsing. Parsing (str2int, str2long, str2Relation, obj2Int) gives a
 * default instead of failing. The display forms shorten big amounts with "w" (ten thousand) and
 * "亿" (hundred million), keep at most the stated decimals and drop trailing zeros, e.g. 12345 gives
 * "1.23w" in transBigNum and 999 stays "999".
 */
package com.bravatro.xchat_android_library.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Nearly every display method routes through big, which picks the unit: 亿 first when allowed, then
 * w, else none. It then cuts to the given number of decimals with trim. The overloads differ only
 * in how many decimals they keep and whether 亿 is used. The parsing methods accept a decimal form
 * as a fallback and return a default instead of throwing.
 */
public class JavaUtil {

    private static final double W = 10000d;
    private static final double YI = 100000000d;

    /**
     * value rounded down to at most decimals places, without trailing zeros.
     */
    private static String trim(double value, int decimals) {
        // DOWN cuts toward zero, so 1.2399 gives 1.23 and -1.239 gives -1.23. toPlainString avoids
        // the exponent form that stripTrailingZeros would give, so 10 shows as "10" and not
        // "1E+1".
        BigDecimal bd = BigDecimal.valueOf(value).setScale(decimals, RoundingMode.DOWN).stripTrailingZeros();
        return bd.toPlainString();
    }

    private static String big(double value, int decimals, boolean withYi) {
        double abs = Math.abs(value);
        // Compares the absolute value so that negatives shorten too, e.g. -25000 gives "-2.5w".
        // 123456789 with two decimals gives "1.23亿".
        if (withYi && abs >= YI) {
            return trim(value / YI, decimals) + "亿";
        }
        // Without 亿, 300000000 gives "30000w".
        if (abs >= W) {
            return trim(value / W, decimals) + "w";
        }
        return trim(value, decimals);
    }

    private static double parse(String s) {
        if (s == null) return 0;
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static long str2long(String s) {
        return str2long(s, 0L);
    }

    public static long str2long(String s, long defValue) {
        if (s == null) return defValue;
        // Integer parsing comes first so that values beyond double precision stay exact. The
        // fallback accepts "12.7" (cut to 12) and "1e3" (1000).
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            try {
                return (long) Double.parseDouble(s.trim());
            } catch (NumberFormatException e1) {
                return defValue;
            }
        }
    }

    public static Integer str2int(String s) {
        if (s == null) return 0;
        try {
            // "3000000000" fails parseInt, and its double cast clamps to Integer.MAX_VALUE.
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            try {
                return (int) Double.parseDouble(s.trim());
            } catch (NumberFormatException e1) {
                return 0;
            }
        }
    }

    public static Integer str2int(Object o) {
        return o == null ? 0 : str2int(o.toString());
    }

    /**
     * The relation code carried in a message extension, -1 when it is not a number.
     */
    public static int str2Relation(String s) {
        if (s == null) return -1;
        try {
            // Decimals are cut, so "2.9" gives 2.
            return (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public static int obj2Int(Object o, int defValue) {
        // A Number is cut by intValue, so 12.5 gives 12, but the string "12.5" fails parseInt and
        // gives defValue.
        if (o instanceof Number) return ((Number) o).intValue();
        if (o == null) return defValue;
        try {
            return Integer.parseInt(o.toString().trim());
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    public static String obj2Str(Object o) {
        return o == null ? "" : o.toString();
    }

    public static String transBigNum(int num) {
        return big(num, 2, true);
    }

    public static String transBigNum(long num) {
        return big(num, 2, true);
    }

    public static String transBigNum(double num) {
        return big(num, 2, true);
    }

    public static String transBigNum(String num) {
        try {
            return transBigNum(Double.parseDouble(num));
        } catch (Exception e) {
            // An unparseable string comes back unchanged. A null makes parseDouble throw, which is
            // caught here and gives "0".
            return num == null ? "0" : num;
        }
    }

    /**
     * Like transBigNum with three decimals.
     */
    public static String transBigNum3(double num) {
        return big(num, 3, true);
    }

    public static String transBigNum3(long num) {
        return big(num, 3, true);
    }

    /**
     * Shortens only to "w", however large the amount.
     */
    public static String transBigNumNoMax(int num) {
        return big(num, 2, false);
    }

    public static String transBigNumNoMax(long num) {
        return big(num, 2, false);
    }

    public static String transBigNumNoMax(double num) {
        return big(num, 2, false);
    }

    public static String transBigNumNoMax(String num) {
        return big(parse(num), 2, false);
    }

    public static String transGoldBigNum(double num) {
        return big(num, 2, true);
    }

    public static String transGoldBigNum(long num) {
        return big(num, 2, true);
    }

    /**
     * A price with two decimals below ten thousand (0 gives "0.00"), shortened above.
     */
    public static String transformBigPrice(double price) {
        if (Math.abs(price) < W) {
            // Below ten thousand, trailing zeros are kept: 12.5 gives "12.50" and 9999.999 gives
            // "9999.99".
            return BigDecimal.valueOf(price).setScale(2, RoundingMode.DOWN).toPlainString();
        }
        return big(price, 2, true);
    }

    public static String transformBigPrice(long price) {
        return transformBigPrice((double) price);
    }

    public static String transformBigPrice(int price) {
        return transformBigPrice((double) price);
    }

    public static String transWNum(int num) {
        return big(num, 1, false);
    }

    public static String transWNum(long num) {
        return big(num, 1, false);
    }

    public static String transWNum(double num) {
        return big(num, 1, false);
    }

    /**
     * Gems (type 0) and diamonds (type 1) both show with at most two decimals, shortened above ten
     * thousand.
     */
    public static String transSliverBlack(double num, int type) {
        return big(num, 2, true);
    }

    public static String formatNumber(int num) {
        // No shortening, so 12345 stays "12345".
        return trim(num, 0);
    }

    public static String formatNumber(long num) {
        return trim(num, 0);
    }

    public static String formatNumber(double num) {
        // 3.14159 gives "3.14" and 2.50 gives "2.5".
        return trim(num, 2);
    }

    public static String formatNumber(String num) {
        try {
            return formatNumber(Double.parseDouble(num));
        } catch (Exception e) {
            // A null or unparseable string ends here, giving "" or the string unchanged.
            return num == null ? "" : num;
        }
    }

    public static String formatTopicNum(int num) {
        // One decimal: 15678 gives "1.5w".
        return big(num, 1, true);
    }

    public static String formatTopicNum(long num) {
        return big(num, 1, true);
    }

    public static String formatGiftMoney(double money) {
        return big(money, 2, true);
    }

    public static String formatGiftMoney(long money) {
        return big(money, 2, true);
    }

    public static String formatHotNum(double num) {
        return big(num, 1, true);
    }

    public static String formatHotNum(long num) {
        return big(num, 1, true);
    }

    public static String RoomSerial(double serial) {
        return big(serial, 2, true);
    }

    public static String RoomSerial(long serial) {
        return big(serial, 2, true);
    }

    public static String RoomSerial(String serial) {
        return big(parse(serial), 2, true);
    }

    public static String CircleGoodNumber(int num) {
        return big(num, 1, true);
    }

    public static String CircleGoodNumber(long num) {
        return big(num, 1, true);
    }

    /**
     * The plain number while it has at most digits digits, else the shortened form.
     */
    public static String num2StrByDigits(long num, int digits) {
        String plain = String.valueOf(num);
        // Counts characters, so a minus sign counts as a digit. num2StrByDigits(123456, 5) gives
        // "12.3w", while (12345, 5) stays "12345".
        return plain.length() <= digits ? plain : big(num, 1, true);
    }
}
