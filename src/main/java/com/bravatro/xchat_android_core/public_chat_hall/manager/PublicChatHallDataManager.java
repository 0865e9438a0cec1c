/*
 * Holds the public chat hall's ids (from the init data) and whether the user is barred from it,
 * and pulls its message history from the chat room service, posting what it got as a
 * PublicChatHallHistoryEvent (newest message first).
 */
package com.bravatro.xchat_android_core.public_chat_hall.manager;

import com.bravatro.xchat_android_core.public_chat_hall.event.PublicChatHallHistoryEvent;
import com.netease.nimlib.sdk.NIMChatRoomSDK;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class PublicChatHallDataManager {

    /**
     * How many messages the hall page shows from its history.
     */
    private static final int HISTORY_LIMIT = 50;

    private static volatile PublicChatHallDataManager instance;

    private long publicChatHallId;
    private String publicChatHallUid;
    private boolean inBlacklist;

    private PublicChatHallDataManager() {
    }

    public static PublicChatHallDataManager get() {
        if (instance == null) {
            synchronized (PublicChatHallDataManager.class) {
                if (instance == null) {
                    instance = new PublicChatHallDataManager();
                }
            }
        }
        return instance;
    }

    public long getPublicChatHallId() {
        return publicChatHallId;
    }

    public void setPublicChatHallId(long publicChatHallId) {
        this.publicChatHallId = publicChatHallId;
    }

    public String getPublicChatHallUid() {
        return publicChatHallUid;
    }

    public void setPublicChatHallUid(String publicChatHallUid) {
        this.publicChatHallUid = publicChatHallUid;
    }

    public boolean isInBlacklist() {
        return inBlacklist;
    }

    public void setInBlacklist(boolean inBlacklist) {
        this.inBlacklist = inBlacklist;
    }

    /**
     * Pulls the latest messages of the hall for its page.
     */
    public void loadHistory() {
        pullHistory(HISTORY_LIMIT);
    }

    /**
     * Pulls only the latest message, for the preview on the home page.
     */
    public void loadLatestText() {
        pullHistory(1);
    }

    private void pullHistory(int limit) {
        NIMChatRoomSDK.getChatRoomService()
                .pullMessageHistory(String.valueOf(publicChatHallId), System.currentTimeMillis(), limit)
                .setCallback(new RequestCallback<List<ChatRoomMessage>>() {
                    @Override
                    public void onSuccess(List<ChatRoomMessage> messages) {
                        EventBus.getDefault().post(new PublicChatHallHistoryEvent(messages));
                    }

                    @Override
                    public void onFailed(int code) {
                    }

                    @Override
                    public void onException(Throwable exception) {
                    }
                });
    }
}
