/*
 * A page of the recreation square: the games, the rooms, the chat hall messages shown as bullets
 * and the play invitations.
 */
package com.bravatro.xchat_android_core.bean;

import com.bravatro.xchat_android_core.findplay.bean.FindPlayInviteBean;
import com.bravatro.xchat_android_core.public_chat_hall.bean.PublicChatHallMessage;
import java.io.Serializable;
import java.util.List;

public class RecreationSquareResult implements Serializable {

    private List<GameInfo> gameTagList;
    private List<RecreationSquareGameRoomInfo> homePersonalRoomVOList;
    private List<PublicChatHallMessage> chatMsgList;
    private List<FindPlayInviteBean> userPublishMessageList;

    public List<GameInfo> getGameTagList() {
        return gameTagList;
    }

    public List<RecreationSquareGameRoomInfo> getHomePersonalRoomVOList() {
        return homePersonalRoomVOList;
    }

    public List<PublicChatHallMessage> getChatMsgList() {
        return chatMsgList;
    }

    public List<FindPlayInviteBean> getUserPublishMessageList() {
        return userPublishMessageList;
    }
}
