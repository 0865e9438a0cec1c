/*
 * Formats circle-feed values for display. Like and view counts above 9999 are shortened to units
 * of ten thousand with a W suffix. A topic wrapped in a delimiter is pulled out of post text or
 * removed from it, and a privacy code is mapped to its label. All methods are static and keep no
 * state.
 */
package com.mellador.siyu.circle.utils;

import java.math.BigDecimal;
import java.util.regex.Pattern;

public class CircleUtils {
    /**
     * Counts of 0 or below give "0" and counts up to 9999 print as they are. With dot 0, integer
     * division truncates (12345 gives "1W"); otherwise the quotient is rounded half-up to dot
     * places and printed through a double (12345 with dot 1 gives "1.2W").
     */
    public static String like2Str(long praise, int dot) {
        String like = "";
        if (praise <= 0) {
            like = "0";
        } else if (praise < 10000) {
            like = praise + "";
        } else {
            if (dot == 0) {
                like = (praise / 10000) + "W";
            } else {
                like = BigDecimal.valueOf(praise, 4).setScale(dot, BigDecimal.ROUND_HALF_UP).doubleValue() + "W";
            }
        }
        return like;
    }

    /**
     * Uses the same bands as like2Str after the label prefix, but above 9999 it always rounds to
     * dot places: 15000 with dot 1 ends in "1.5W".
     */
    public static String visit2Str(long view, int dot) {
        String visit = "浏览数：";
        if (view <= 0) {
            visit += "0";
        } else if (view < 10000) {
            visit += view + "";
        } else {
            visit += BigDecimal.valueOf(view, 4).setScale(dot, BigDecimal.ROUND_HALF_UP).doubleValue() + "W";
        }
        return visit;
    }

    public static String getTitle(String source) {
        return getTitle(source, "#");
    }

    /**
     * split reads symbol as a regular expression. "#abc#hello" becomes ["", "abc", "hello"] and
     * gives "#abc#"; text without the symbol gives "".
     */
    public static String getTitle(String source, String symbol) {
        if (source == null || source.isEmpty()) return null;
        String[] split = source.split(symbol);
        if (split != null && split.length > 1) {
            return symbol + split[1] + symbol;
        } else {
            return "";
        }
    }

    /**
     * Removes only the first occurrence of sub, read as plain text.
     */
    public static String deleteTitle(String source, String sub) {
        if (source == null || source.isEmpty())
            return source;
        if (sub == null || sub.isEmpty())
            return source;
        return source.replaceFirst(Pattern.quote(sub), "");
    }

    /**
     * Any code other than 0, 1 or 2 yields an empty string.
     */
    public static String privacy2Str(int privacy) {
        String privacyStr = "";
        switch (privacy) {
            case 0:
                privacyStr = "仅自己可见";
                break;
            case 1:
                privacyStr = "仅好友可见";
                break;
            case 2:
                privacyStr = "仅关注可见";
                break;
        }
        return privacyStr;
    }
}
