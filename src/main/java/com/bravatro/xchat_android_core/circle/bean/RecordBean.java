/*
 * One entry of the moments interaction records (comments, likes, wall messages): its kind and
 * state, the text or quick emoticon, when, who did it (SendUserBean), the likers of a grouped like
 * entry, and the moment it concerns (status 2 when that moment is deleted).
 */
package com.bravatro.xchat_android_core.circle.bean;

import com.bravatro.xchat_android_core.user.bean.UserInRoomInfo;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;

import java.io.Serializable;
import java.util.List;

public class RecordBean implements Serializable {

    private int type;
    private int status;
    private String content;
    private String fastEmoticonImg;
    private long createTime;
    private SendUserBean sendUser;
    private List<SendUserBean> thumbsUsers;
    private MeCircleBean momentEntity;

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public String getContent() {
        return content;
    }

    public String getFastEmoticonImg() {
        return fastEmoticonImg;
    }

    public long getCreateTime() {
        return createTime;
    }

    public SendUserBean getSendUser() {
        return sendUser;
    }

    public List<SendUserBean> getThumbsUsers() {
        return thumbsUsers;
    }

    public MeCircleBean getMomentEntity() {
        return momentEntity;
    }

    /**
     * The user behind a record: uid, names, avatar, gender, online state, vip badge and the room
     * they are in.
     */
    public static class SendUserBean implements Serializable {
        private long uid;
        private String nick;
        private String remarkNick;
        private String avatar;
        private int gender;
        private int online;
        private int isFollowInRoom;
        private UserVipInfo userVipInfo;
        private UserInRoomInfo userInRoom;

        public long getUid() {
            return uid;
        }

        public String getNick() {
            return nick;
        }

        public String getRemarkNick() {
            return remarkNick;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getGender() {
            return gender;
        }

        public int getOnline() {
            return online;
        }

        public int getIsFollowInRoom() {
            return isFollowInRoom;
        }

        public UserVipInfo getUserVipInfo() {
            return userVipInfo;
        }

        public UserInRoomInfo getUserInRoom() {
            return userInRoom;
        }
    }
}
