/*
 * Mutable bean for one round of a gift-box game in a room: sender and target uids, a lucky value,
 * a String gid, a down-time value, the sending user and a list of boxes. Each box is a GiftModel
 * with gift and box prices, counts and a guess value. All accessors store and return values
 * unchanged, with no validation or copying.
 */
package com.bravatro.xchat_android_core.bean;

import com.bravatro.xchat_android_core.user.bean.UserInfo;

import java.util.List;

public class RapportGameBean {

    private long                           roomUid;
    private int                            luckyVal;
    private long                           targetUid;
    private long                           sendUid;
    /**
     * Unlike the numeric uids, this id is a String.
     */
    private String                         gid;
    private long                           downTime;
    /**
     * Null until set; getBoxes returns the same list, not a copy.
     */
    private List<RapportGameBean.GiftModel> boxes;
    /**
     * Full UserInfo for the sender, held alongside sendUid; nothing here keeps the two in step.
     */
    private UserInfo sendUser;

    public List<RapportGameBean.GiftModel> getBoxes() {
        return boxes;
    }

    public void setBoxes(List<RapportGameBean.GiftModel> boxes) {
        this.boxes = boxes;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public int getLuckyVal() {
        return luckyVal;
    }

    public void setLuckyVal(int luckyVal) {
        this.luckyVal = luckyVal;
    }

    public long getRoomUid() {
        return roomUid;
    }

    public void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
    }

    public long getSendUid() {
        return sendUid;
    }

    public void setSendUid(long sendUid) {
        this.sendUid = sendUid;
    }

    public long getTargetUid() {
        return targetUid;
    }

    public void setTargetUid(long targetUid) {
        this.targetUid = targetUid;
    }

    public long getDownTime() {
        return downTime;
    }

    public void setDownTime(long downTime) {
        this.downTime = downTime;
    }

    public UserInfo getSendUser() {
        return sendUser;
    }

    public void setSendUser(UserInfo sendUser) {
        this.sendUser = sendUser;
    }

    /**
     * Static nested class, so GiftModel instances are created without a RapportGameBean and hold
     * no link to one.
     */
    public static class GiftModel {
        /**
         * num and giftNum are separate ints, and giftPrice and boxPrice separate prices; setting
         * one never changes the other.
         */
        private int num;
        private int giftId;
        private int giftPrice;
        private String giftName;
        private String picUrl;
        private int giftNum;
        private int boxPrice;
        /**
         * Plain int with no range check.
         */
        private int guessVal;

        public int getGiftPrice() {
            return giftPrice;
        }

        public void setGiftPrice(int giftPrice) {
            this.giftPrice = giftPrice;
        }

        public int getGiftId() {
            return giftId;
        }

        public void setGiftId(int giftId) {
            this.giftId = giftId;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getGiftName() {
            return giftName;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public int getGiftNum() {
            return giftNum;
        }

        public void setGiftNum(int giftNum) {
            this.giftNum = giftNum;
        }

        public int getBoxPrice() {
            return boxPrice;
        }

        public void setBoxPrice(int boxPrice) {
            this.boxPrice = boxPrice;
        }

        public int getGuessVal() {
            return guessVal;
        }

        public void setGuessVal(int guessVal) {
            this.guessVal = guessVal;
        }
    }
}
