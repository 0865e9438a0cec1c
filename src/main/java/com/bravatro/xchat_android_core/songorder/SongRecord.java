/*
 * Song record as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.songorder;

import java.io.Serializable;
import java.util.List;

/**
 * Holds a list of past song choices plus two counts, with each choice in the nested ListBean;
 * every field is stored and returned as given.
 */
public class SongRecord implements Serializable {

    /**
     * Two separate int counts, one for mine and one for room. Neither is computed from the list,
     * so they can disagree with its size.
     */
    private int lastMineChooseCount;
    private int lastRoomChooseCount;
    /**
     * Null until set. getList returns the same list object the setter received, so changing that
     * list changes this record.
     */
    private List<ListBean> list;

    public int getLastMineChooseCount() {
        return lastMineChooseCount;
    }

    public void setLastMineChooseCount(int lastMineChooseCount) {
        this.lastMineChooseCount = lastMineChooseCount;
    }

    public int getLastRoomChooseCount() {
        return lastRoomChooseCount;
    }

    public void setLastRoomChooseCount(int lastRoomChooseCount) {
        this.lastRoomChooseCount = lastRoomChooseCount;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so it can be built without a SongRecord. It is Serializable itself because
     * Java serialization of the list needs its elements to be.
     */
    public static class ListBean implements Serializable {

        /**
         * anchorAvatar and anchorNick form one pair, and avatar and nick another; each is stored
         * as given.
         */
        private String anchorAvatar;
        private String anchorNick;
        private String avatar;
        /**
         * createTime and seq are Strings, so ordering or date math on them needs parsing first;
         * SongOrder keeps seq as an int.
         */
        private String createTime;
        private String nick;
        private String pastSong;
        private String seq;
        private String songName;

        public String getAnchorAvatar() {
            return anchorAvatar;
        }

        public void setAnchorAvatar(String anchorAvatar) {
            this.anchorAvatar = anchorAvatar;
        }

        public String getAnchorNick() {
            return anchorNick;
        }

        public void setAnchorNick(String anchorNick) {
            this.anchorNick = anchorNick;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public String getPastSong() {
            return pastSong;
        }

        public void setPastSong(String pastSong) {
            this.pastSong = pastSong;
        }

        public String getSeq() {
            return seq;
        }

        public void setSeq(String seq) {
            this.seq = seq;
        }

        public String getSongName() {
            return songName;
        }

        public void setSongName(String songName) {
            this.songName = songName;
        }
    }
}
