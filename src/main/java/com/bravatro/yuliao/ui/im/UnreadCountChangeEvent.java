/*
 * Posted when the total count of unread messages changes, so that the main tab's badge follows.
 */
package com.bravatro.yuliao.ui.im;

public class UnreadCountChangeEvent {
    private final int unreadCount;

    public UnreadCountChangeEvent(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
