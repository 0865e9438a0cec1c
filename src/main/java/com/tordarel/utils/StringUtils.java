/*
 * String helpers: emptiness and blank checks, null-safe equality, lenient number parsing with a
 * default, joining, shortening with a fallback for empty text, masking an id with stars, a count
 * of characters (a character outside ASCII counts two), a text with one phrase coloured, the
 * plaza's gift count form, and app string resources through BasicConfig's context.
 */
package com.tordarel.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

public class StringUtils {

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence s) {
        return !isEmpty(s);
    }

    /**
     * True when every given text is non-empty (and at least one is given).
     */
    public static boolean isNoneEmpty(CharSequence... s) {
        if (s == null || s.length == 0) return false;
        for (CharSequence c : s) {
            if (isEmpty(c)) return false;
        }
        return true;
    }

    public static boolean isBlank(CharSequence s) {
        return s == null || s.toString().trim().isEmpty();
    }

    public static boolean isNumeric(String s) {
        if (isEmpty(s)) return false;
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isDigit(s.charAt(i))) return false;
        }
        return true;
    }

    public static boolean equal(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean equals(CharSequence a, CharSequence b) {
        return TextUtils.equals(a, b);
    }

    public static int toInt(Object o) {
        return toInt(o, 0);
    }

    public static int toInt(Object o, int defValue) {
        if (o == null) return defValue;
        if (o instanceof Number) return ((Number) o).intValue();
        try {
            return Integer.parseInt(o.toString().trim());
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    public static long toLong(Object o) {
        return toLong(o, 0L);
    }

    public static long toLong(Object o, long defValue) {
        if (o == null) return defValue;
        if (o instanceof Number) return ((Number) o).longValue();
        try {
            return Long.parseLong(o.toString().trim());
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    public static String join(Iterable<?> items, String separator) {
        if (items == null) return "";
        StringBuilder sb = new StringBuilder();
        for (Object item : items) {
            if (sb.length() > 0) sb.append(separator);
            sb.append(item);
        }
        return sb.toString();
    }

    public static String removeBlanks(String s) {
        return s == null ? null : s.replaceAll("\\s", "");
    }

    /**
     * The first max characters followed by "..." when longer; defValue when empty.
     */
    public static String subString(String s, int max, String defValue) {
        if (isEmpty(s)) return defValue;
        return s.length() > max ? s.substring(0, max) + "..." : s;
    }

    /**
     * Keeps the first and last characters and puts a star for each one between, e.g. "123456"
     * gives "1****6"; two characters or fewer stay as they are.
     */
    public static String stringToStar(String s) {
        if (s == null || s.length() <= 2) return s;
        StringBuilder sb = new StringBuilder().append(s.charAt(0));
        for (int i = 1; i < s.length() - 1; i++) sb.append('*');
        return sb.append(s.charAt(s.length() - 1)).toString();
    }

    public static int counterChars(String s) {
        if (s == null) return 0;
        int count = 0;
        for (int i = 0; i < s.length(); i++) {
            count += s.charAt(i) < 128 ? 1 : 2;
        }
        return count;
    }

    /**
     * The text with every occurrence of target in the given colour.
     */
    public static SpannableString setSpannableTextColor(String text, String target, int color) {
        SpannableString span = new SpannableString(text == null ? "" : text);
        if (isEmpty(text) || isEmpty(target)) return span;
        int from = 0;
        int index;
        while ((index = text.indexOf(target, from)) >= 0) {
            span.setSpan(new ForegroundColorSpan(color), index, index + target.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            from = index + target.length();
        }
        return span;
    }

    /**
     * Counts from ten thousand up show in "w" with one decimal, e.g. 12500 gives "1.2w".
     */
    public static String formatCirclePlazaGiftCount(long count) {
        if (count < 10000) return String.valueOf(count);
        long tenth = count / 1000;
        return tenth % 10 == 0 ? (tenth / 10) + "w" : (tenth / 10) + "." + (tenth % 10) + "w";
    }

    public static String getString(int resId) {
        return BasicConfig.INSTANCE.getAppContext().getString(resId);
    }
}
