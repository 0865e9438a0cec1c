/*
 * The treasure box ranking of a room: one row per user with the amount won, the user's look
 * (avatar, nick, gender, level badges, headwear, name plate, VIP), whether the user is online
 * and in which room, and whether the viewer follows the user.
 */
package com.bravatro.xchat_android_core.bean;

import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.user.bean.UserInRoomInfo;
import com.bravatro.xchat_android_core.user.bean.UserNamePlateInfo;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;

import java.io.Serializable;
import java.util.List;

public class BoxRankInfo implements Serializable {

    private List<Item> rankVos;

    public List<Item> getRankVos() {
        return rankVos;
    }

    /**
     * One row of the ranking.
     */
    public static class Item implements Serializable {
        private long uid;
        private String amount;
        private String avatar;
        private String nick;
        private int gender;
        private String charmUrl;
        private String wealthUrl;
        private int online;
        private int isFollowInRoom;
        private HeadWearInfo userHeadwear;
        private UserNamePlateInfo userNamePlate;
        private UserVipInfo userVipInfo;
        private UserInRoomInfo userInRoomVo;

        public long getUid() {
            return uid;
        }

        public String getAmount() {
            return amount;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNick() {
            return nick;
        }

        public int getGender() {
            return gender;
        }

        public String getCharmUrl() {
            return charmUrl;
        }

        public String getWealthUrl() {
            return wealthUrl;
        }

        public int getOnline() {
            return online;
        }

        public int getIsFollowInRoom() {
            return isFollowInRoom;
        }

        public void setIsFollowInRoom(int isFollowInRoom) {
            this.isFollowInRoom = isFollowInRoom;
        }

        public HeadWearInfo getUserHeadwear() {
            return userHeadwear;
        }

        public UserNamePlateInfo getUserNamePlate() {
            return userNamePlate;
        }

        public UserVipInfo getUserVipInfo() {
            return userVipInfo;
        }

        public UserInRoomInfo getUserInRoomVo() {
            return userInRoomVo;
        }
    }
}
