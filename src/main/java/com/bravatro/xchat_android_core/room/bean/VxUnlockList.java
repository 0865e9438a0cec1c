/*
 * Vx unlock list as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.bean;

import com.bravatro.xchat_android_core.gift.bean.GiftInfo;

import java.io.Serializable;
import java.util.List;

/**
 * rows is null until filled; callers should check it before iterating, since an absent list is not
 * turned into an empty one here.
 */
public class VxUnlockList implements Serializable {

    /** The users whose number can be unlocked, one row each. */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * avatar, nick and vx are public while the other fields are private, so those three can be
     * written directly as well as through their setters, and the getters see either change.
     */
    public static class RowsBean implements Serializable {

        public String avatar;
        /** The gift that unlocks this row; null when none is set. */
        private GiftInfo gift;
        /**
         * The mic seat is held as text, not a number, so comparing it with an int seat index needs
         * parsing first.
         */
        private String micPos;
        public String nick;
        /**
         * A plain int with no named values here, 0 when unset; uid is a long and also 0 when
         * unset.
         */
        private int status;
        private long uid;
        public String vx;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public GiftInfo getGift() {
            return gift;
        }

        public void setGift(GiftInfo gift) {
            this.gift = gift;
        }

        public String getMicPos() {
            return micPos;
        }

        public void setMicPos(String micPos) {
            this.micPos = micPos;
        }

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public long getUid() {
            return uid;
        }

        public void setUid(long uid) {
            this.uid = uid;
        }

        public String getVx() {
            return vx;
        }

        public void setVx(String vx) {
            this.vx = vx;
        }
    }
}
