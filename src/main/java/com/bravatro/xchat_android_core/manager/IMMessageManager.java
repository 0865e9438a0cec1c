/*
 * Private (P2P) message helpers over the NIM SDK: unread counts for the message tab and for one
 * conversation, the count of unread messages in muted ("do not disturb") conversations kept in
 * DemoCache, switching a conversation's notification on or off, and dropping received messages
 * from users on the black list.
 */
package com.bravatro.xchat_android_core.manager;

import android.content.Context;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.tordarel.utils.BasicConfig;
import com.bravatro.xchat_android_core.im.friend.IMFriendModel;

import java.util.ArrayList;
import java.util.List;

public class IMMessageManager {

    /**
     * DemoCache's preferences and key for the muted unread count.
     */
    private static final String SP_NAME = "demo_cache";
    private static final String KEY_MUTE_MSG_COUNT = "mute_msg_count";

    private IMMessageManager() {
    }

    public static IMMessageManager get() {
        return Helper.INSTANCE;
    }

    private static final class Helper {
        private static final IMMessageManager INSTANCE = new IMMessageManager();
    }

    /**
     * Keeps the messages worth handling: not null and not from a user on the black list.
     */
    public static List<IMMessage> filterMessage(List<IMMessage> messages) {
        List<IMMessage> result = new ArrayList<>();
        if (messages == null) {
            return result;
        }
        FriendService friendService = NIMClient.getService(FriendService.class);
        for (IMMessage message : messages) {
            if (message == null) continue;
            if (message.getSessionType() == SessionTypeEnum.P2P
                    && friendService.isInBlackList(message.getFromAccount())) {
                continue;
            }
            result.add(message);
        }
        return result;
    }

    /**
     * Unread private messages for the message tab. In channel-limited mode only messages from
     * friends count.
     */
    public int queryUnreadMsg(boolean isChannelLimit) {
        List<RecentContact> contacts = NIMClient.getService(MsgService.class).queryRecentContactsBlock();
        int count = 0;
        if (contacts == null) {
            return 0;
        }
        for (RecentContact contact : contacts) {
            if (isChannelLimit && contact.getSessionType() == SessionTypeEnum.P2P
                    && !IMFriendModel.get().isMyFriend(contact.getContactId())) {
                continue;
            }
            count += contact.getUnreadCount();
        }
        return count;
    }

    /**
     * Unread messages of the conversation with this account.
     */
    public int queryUnreadRecent(String account) {
        RecentContact contact = NIMClient.getService(MsgService.class).queryRecentContact(account, SessionTypeEnum.P2P);
        return contact == null ? 0 : contact.getUnreadCount();
    }

    /**
     * Counts the unread messages of muted conversations and stores the count in DemoCache.
     */
    public void refreshMuteMsgCount() {
        List<RecentContact> contacts = NIMClient.getService(MsgService.class).queryRecentContactsBlock();
        int count = 0;
        if (contacts != null) {
            for (RecentContact contact : contacts) {
                if (contact.getSessionType() == SessionTypeEnum.P2P
                        && NimUIKit.getContactProvider().isMuteFriend(contact.getContactId())) {
                    count += contact.getUnreadCount();
                }
            }
        }
        BasicConfig.INSTANCE.getAppContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
                .edit().putInt(KEY_MUTE_MSG_COUNT, count).apply();
    }

    public void setMessageNotify(String account, boolean notify) {
        setMessageNotify(account, notify, null);
    }

    /**
     * Turns the notification of this conversation on (notify) or off (do not disturb).
     */
    public void setMessageNotify(String account, boolean notify, RequestCallback<Void> callback) {
        NIMClient.getService(FriendService.class).setMessageNotify(account, notify).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                refreshMuteMsgCount();
                if (callback != null) callback.onSuccess(param);
            }

            @Override
            public void onFailed(int code) {
                if (callback != null) callback.onFailed(code);
            }

            @Override
            public void onException(Throwable exception) {
                if (callback != null) callback.onException(exception);
            }
        });
    }
}
