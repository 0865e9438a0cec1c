/*
 * Video room user list info as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Read-only: there are no setters, so both lists come only from whatever fills the fields, and
 * either may be null when the payload omits it.
 */
public class VideoRoomUserListInfo implements Serializable {

    private List<VideoRoomUserListInfo.LiveUsers> liveUsers;
    /**
     * Shares the LiveUsers row type with liveUsers, so entries of either list expose the same
     * fields.
     */
    private List<LiveUsers> noLiveUsers;

    public List<VideoRoomUserListInfo.LiveUsers> getLiveUsers() {
        return liveUsers;
    }

    public List<LiveUsers> getNoLiveUsers() {
        return noLiveUsers;
    }

    public static class LiveUsers implements Serializable {

        private String avatar;
        private int gender;
        private String nick;
        /**
         * A boxed Integer, so it can be null; unboxing a null into an int, as in int p =
         * getPosition(), throws NullPointerException.
         */
        private Integer position;
        private long uid;

        public String getAvatar() {
            return avatar;
        }

        public int getGender() {
            return gender;
        }

        public String getNick() {
            return nick;
        }

        public Integer getPosition() {
            return position;
        }

        public long getUid() {
            return uid;
        }
    }
}
