/*
 * Callbacks that deliver the user's own public chat hall message list with its start value, or
 * report a failure message.
 */
package com.bravatro.yuliao.public_chat_hall.view;

import com.bravatro.xchat_android_core.public_chat_hall.bean.PublicChatHallMessage;
import com.bravatro.xchat_android_library.base.IMvpBaseView;

import java.util.List;

public interface IPublicChatHallMyMessageView extends IMvpBaseView {

    void onGetMessageListSuccess(List<PublicChatHallMessage> list, int start);

    void onRequestFail(String message);
}
