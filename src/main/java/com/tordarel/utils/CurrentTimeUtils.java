/*
 * Server-aligned clock. initTime takes the server's timestamp (ms) from the init call and keeps its
 * offset against the device clock; getCurrentTime returns the device time corrected by that offset
 * (plain device time before initTime).
 */
package com.tordarel.utils;

public class CurrentTimeUtils {

    private static volatile long sOffset = 0;

    public static void initTime(long serverTime) {
        if (serverTime > 0) {
            sOffset = serverTime - System.currentTimeMillis();
        }
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis() + sOffset;
    }
}
