/*
 * The top pair of the rapport guessing game (/guess/getTop1): the two users shown side by side in
 * the game sheet's header, each with uid, nick and avatar.
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;

public class RapportGameTopBean implements Serializable {

    private TopUser leftUser;
    private TopUser rightUser;

    public TopUser getLeftUser() {
        return leftUser;
    }

    public TopUser getRightUser() {
        return rightUser;
    }

    public static class TopUser implements Serializable {
        private long uid;
        private String nick;
        private String avatar;

        public long getUid() {
            return uid;
        }

        public String getNick() {
            return nick;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
