/*
 * One gift given in a room: sender and receiver, the gift (name, picture, number), when, and the
 * record's id (the anchor of the next page's request).
 */
package com.bravatro.xchat_android_core.bean;

import com.bravatro.xchat_android_core.user.bean.UserInfo;
import java.io.Serializable;

public class RoomGiftHistory implements Serializable {

    private UserInfo sendUser;
    private UserInfo receUser;
    private String giftName;
    private String picUrl;
    private int giftNum;
    private long createTime;
    private String sendRecordId;

    public UserInfo getSendUser() {
        return sendUser;
    }

    public UserInfo getReceUser() {
        return receUser;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getSendRecordId() {
        return sendRecordId;
    }
}
