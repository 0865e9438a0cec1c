/*
 * A room of the recreation square: its owner uid, title, tag picture, message and online count,
 * the owner's VIP look, whether it is locked, a few of its visitors (avatars), a random number
 * used to vary the card, and the order match going on in it (the user and the player matched).
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;
import java.util.List;

public class RecreationSquareGameRoomInfo implements Serializable {

    private long uid;
    private String title;
    private String tagPict;
    private String message;
    private int onlineNum;
    private String vipBgImg;
    private String vipNewImg;
    private boolean lock;
    private int randomNum;
    private List<Vistors> vistors;
    private MatchInfo matchRecord;

    public long getUid() {
        return uid;
    }

    public String getTitle() {
        return title;
    }

    public String getTagPict() {
        return tagPict;
    }

    public String getMessage() {
        return message;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public String getVipBgImg() {
        return vipBgImg;
    }

    public String getVipNewImg() {
        return vipNewImg;
    }

    public boolean isLock() {
        return lock;
    }

    public int getRandomNum() {
        return randomNum;
    }

    public List<Vistors> getVistors() {
        return vistors;
    }

    public MatchInfo getMatchRecord() {
        return matchRecord;
    }

    /**
     * A visitor of the room.
     */
    public static class Vistors implements Serializable {
        private long uid;
        private String avatar;

        public long getUid() {
            return uid;
        }

        public String getAvatar() {
            return avatar;
        }
    }

    /**
     * An order match: the user who ordered and the player (worker) matched.
     */
    public static class MatchInfo implements Serializable {
        private long roomUid;
        private long userUid;
        private String userNick;
        private String userAvatar;
        private int userGender;
        private long workerUid;
        private String workerNick;
        private String workerAvatar;
        private int workerGender;

        public long getRoomUid() {
            return roomUid;
        }

        public long getUserUid() {
            return userUid;
        }

        public String getUserNick() {
            return userNick;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public int getUserGender() {
            return userGender;
        }

        public long getWorkerUid() {
            return workerUid;
        }

        public String getWorkerNick() {
            return workerNick;
        }

        public String getWorkerAvatar() {
            return workerAvatar;
        }

        public int getWorkerGender() {
            return workerGender;
        }
    }
}
