/*
 * Null-safe string checks for the downloader.
 */
package com.tordarel.downloader.download.util;

public class DownloadStringUtils {

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public static boolean isNotNullOrEmpty(String s) {
        return !isNullOrEmpty(s);
    }

    public static boolean equal(String a, String b) {
        // True when both are null or both hold the same characters; a null and a non-null string
        // differ.
        return a == null ? b == null : a.equals(b);
    }
}
