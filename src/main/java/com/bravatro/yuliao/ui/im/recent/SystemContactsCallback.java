/*
 * Hears the unread counts of the three special conversations at the top of the message list:
 * the secretary, the system notices and the interaction messages.
 */
package com.bravatro.yuliao.ui.im.recent;

public interface SystemContactsCallback {

    void onUnreadCountChange(int secretaryUnreadCount, int systemUnreadCount, int interactionUnreadCount);
}
