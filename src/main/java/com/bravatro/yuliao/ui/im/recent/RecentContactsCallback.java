/*
 * What the recent-contacts list asks of its host: it tells when the list has loaded, the total
 * unread count, taps on a conversation, on an avatar and on one of the header entries, and it asks
 * for the digest text of a custom attachment or a tip message (null for the default).
 */
package com.bravatro.yuliao.ui.im.recent;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.RecentContact;

public interface RecentContactsCallback {

    void onRecentContactsLoaded();

    void onUnreadCountChange(int unreadCount);

    void onItemClick(RecentContact recent);

    String getDigestOfAttachment(RecentContact recent, MsgAttachment attachment);

    String getDigestOfTipMsg(RecentContact recent);

    void onItemAvatarClick(String uid);

    void onHeaderItemClick(int position);
}
