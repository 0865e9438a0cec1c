/*
 * Serializable holder for a single room setting flag.
 */
package com.bravatro.xchat_android_core.user.bean;

import java.io.Serializable;

/**
 * 朋友圈 房间配置 Bean
 */
public class MomentsFollowRoomInfo implements Serializable {

    boolean isShowFollowInRoom;

    public boolean isShowFollowInRoom() {
        return isShowFollowInRoom;
    }

    /**
     * The setter drops the is prefix, so the pair is isShowFollowInRoom and setShowFollowInRoom.
     */
    public void setShowFollowInRoom(boolean showFollowInRoom) {
        isShowFollowInRoom = showFollowInRoom;
    }
}
