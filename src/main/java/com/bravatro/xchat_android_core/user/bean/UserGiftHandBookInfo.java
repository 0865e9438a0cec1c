/*
 * The user's gift handbook: the gifts it lists (name, picture, how many were received and whether
 * each is lit) and how many of all gifts are lit.
 */
package com.bravatro.xchat_android_core.user.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A plain Serializable bean with no Realm storage. Its two counts and its gift list are set
 * independently of each other.
 */
public class UserGiftHandBookInfo implements Serializable {

    /**
     * lightOnCount and allCount are stored numbers, not computed from giftList, so a handbook
     * reading 3 lit of 10 may carry a giftList of any length, or null.
     */
    private int lightOnCount;
    private int allCount;
    private List<GiftListBean> giftList;

    public int getLightOnCount() {
        return lightOnCount;
    }

    public void setLightOnCount(int lightOnCount) {
        this.lightOnCount = lightOnCount;
    }

    public int getAllCount() {
        return allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public List<GiftListBean> getGiftList() {
        return giftList;
    }

    public void setGiftList(List<GiftListBean> giftList) {
        this.giftList = giftList;
    }

    /**
     * One handbook entry, identified by giftId. status is a bare int whose values this class gives
     * no names, so its meaning rests with the code that reads it.
     */
    public static class GiftListBean implements Serializable {
        private int giftId;
        private String giftName;
        private String picUrl;
        private int giftNum;
        private int status;

        public int getGiftId() {
            return giftId;
        }

        public void setGiftId(int giftId) {
            this.giftId = giftId;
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

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

    }
}
