/*
 * RxBus notice that a conversation's settings changed (pinned, muted, deleted). With
 * refreshMessage the conversation list reloads; without it only this contact is updated.
 */
package com.bravatro.xchat_android_core.room.event;

import com.netease.nimlib.sdk.msg.model.RecentContact;

public class SettingRecentContacts {

    public boolean refreshMessage;
    public RecentContact contact;

    public SettingRecentContacts(boolean refreshMessage, RecentContact contact) {
        this.refreshMessage = refreshMessage;
        this.contact = contact;
    }
}
