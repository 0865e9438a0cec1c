/*
 * A couple of the blind date ranking: the user and the lover (uid, nick, avatar, gender) and
 * their value.
 */
package com.bravatro.xchat_android_core.home.bean;

import java.io.Serializable;

public class DatingRank implements Serializable {

    private UserBean user;
    private LoverUserBean loverUser;
    private long value;

    public UserBean getUser() {
        return user;
    }

    public LoverUserBean getLoverUser() {
        return loverUser;
    }

    public long getValue() {
        return value;
    }

    /**
     * The user of the couple.
     */
    public static class UserBean implements Serializable {
        private long uid;
        private String nick;
        private String avatar;
        private int gender;

        public long getUid() {
            return uid;
        }

        public String getNick() {
            return nick;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getGender() {
            return gender;
        }
    }

    /**
     * The lover of the couple.
     */
    public static class LoverUserBean implements Serializable {
        private long uid;
        private String nick;
        private String avatar;
        private int gender;

        public long getUid() {
            return uid;
        }

        public String getNick() {
            return nick;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getGender() {
            return gender;
        }
    }
}
