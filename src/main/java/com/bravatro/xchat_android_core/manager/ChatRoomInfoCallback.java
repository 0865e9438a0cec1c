/*
 * Handles the result of a chat room info request: on success it passes the room's extension to
 * IMNetEaseManager.roomInfoUpdate, and failures and exceptions are dropped.
 */
package com.bravatro.xchat_android_core.manager;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;

class ChatRoomInfoCallback implements RequestCallback<ChatRoomInfo> {
    @Override
    public void onSuccess(ChatRoomInfo chatRoomInfo) {
        IMNetEaseManager.get().roomInfoUpdate(chatRoomInfo.getExtension());
    }

    @Override
    public void onFailed(int code) {

    }

    @Override
    public void onException(Throwable throwable) {

    }
}
