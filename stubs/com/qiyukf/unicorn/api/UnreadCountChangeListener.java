/** Stand-in for the customer-service SDK's UnreadCountChangeListener: told the number of unread service messages. */
package com.qiyukf.unicorn.api;

public interface UnreadCountChangeListener {
    void onUnreadCountChange(int count);
}
