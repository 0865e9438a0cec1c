/*
 * Convene info as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A convene summary with no logic; each setter stores its value as given, and the item list stays
 * null until set.
 */
public class ConveneInfo implements Serializable {

    private List<ConveneItemInfo> conveneItems;
    /**
     * A long time stamp stored as given; this class does not count down or compare it to the
     * clock.
     */
    private long countDownTimeStamp;
    private boolean ifSendConvene;
    /**
     * Text, not a number, and not computed from conveneItems, so it can differ from the sum of
     * their conveneCount values.
     */
    private String totalCount;

    public List<ConveneItemInfo> getConveneItems() {
        return conveneItems;
    }

    public void setConveneItems(List<ConveneItemInfo> conveneItems) {
        this.conveneItems = conveneItems;
    }

    public long getCountDownTimeStamp() {
        return countDownTimeStamp;
    }

    public void setCountDownTimeStamp(long countDownTimeStamp) {
        this.countDownTimeStamp = countDownTimeStamp;
    }

    public boolean isIfSendConvene() {
        return ifSendConvene;
    }

    public void setIfSendConvene(boolean ifSendConvene) {
        this.ifSendConvene = ifSendConvene;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * One contributor row; static nested, so it serializes without an enclosing ConveneInfo.
     */
    public static class ConveneItemInfo implements Serializable {

        private String avatar;
        private int conveneCount;
        /**
         * erbanNo is a long here, unlike the int in AttentionRoomInfo.
         */
        private long erbanNo;
        private String nick;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getConveneCount() {
            return conveneCount;
        }

        public void setConveneCount(int conveneCount) {
            this.conveneCount = conveneCount;
        }

        public long getErbanNo() {
            return erbanNo;
        }

        public void setErbanNo(long erbanNo) {
            this.erbanNo = erbanNo;
        }

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }
    }
}
