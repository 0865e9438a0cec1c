/*
 * Text clean-up with regular expressions: getPrintableString drops control and other non-printable
 * characters (line breaks included) from user text such as nicknames.
 */
package com.bravatro.xchat_android_library.utils;

import java.util.regex.Pattern;

public class RegexUtil {

    private static final Pattern NON_PRINTABLE = Pattern.compile("[\\p{Cc}\\p{Cf}\\p{Co}\\p{Cn}&&[^\\u200d]]");

    public static String getPrintableString(String s) {
        if (s == null) {
            return "";
        }
        return NON_PRINTABLE.matcher(s).replaceAll("");
    }
}
