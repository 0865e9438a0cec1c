package com.qiyukf.unicorn.api;

/** Stand-in for the customer-service SDK's UnreadCountChangeListener: told the number of unread service messages. */
public interface UnreadCountChangeListener {
    void onUnreadCountChange(int count);
}
