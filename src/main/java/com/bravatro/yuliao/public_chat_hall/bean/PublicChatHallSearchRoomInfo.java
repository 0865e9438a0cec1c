/*
 * One row of the @-friend search results: the found user and whether it is ticked.
 */
package com.bravatro.yuliao.public_chat_hall.bean;

import com.bravatro.xchat_android_core.user.bean.UserInfo;

public class PublicChatHallSearchRoomInfo {
    private UserInfo userInfo;
    private boolean selected;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
