/*
 * Stand-in for the NetEase UI kit's launcher icon badge: no launcher badge here, so the count is
 * only kept.
 */
package com.netease.nim.uikit.common.badger;

public class Badger {

    private static int count;

    public static void updateBadgerCount(int unreadCount) {
        count = Math.max(0, unreadCount);
    }
}
