/*
 * Serializable result bean, probably filled by a JSON mapper, since it has only plain getters and
 * setters. It nests a GiftPackInfo, which holds a list of PrizeList items. The three types hold no
 * logic and do not check values, so any field may be null or zero when the source omits it. All
 * ids, names, image links and counts are kept as strings, which callers must parse themselves.
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;
import java.util.List;

public class YearMonsterResult implements Serializable {
    private long roomUid;
    private GiftPackInfo giftPackInfo;
    /**
     * Kept as a long, so it holds the value exactly as received with no unit conversion.
     */
    private long serverTime;
    private String ruleId;
    private String activityId;


    public long getRoomUid() {
        return roomUid;
    }

    public void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
    }

    public GiftPackInfo getGiftPackInfo() {
        return giftPackInfo;
    }

    public void setGiftPackInfo(GiftPackInfo giftPackInfo) {
        this.giftPackInfo = giftPackInfo;
    }


    public long getServerTime() {
        return serverTime;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public String getRuleId() {
        return ruleId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }


    /**
     * Static nested class, so it can be created and serialized without an outer YearMonsterResult.
     * It implements Serializable itself so the outer object can serialize with it.
     */
    public static class GiftPackInfo implements Serializable {
        private String giftPackId;
        private String giftPackName;
        private String giftPackImgUrl;
        /**
         * A String, not a number: it is not parsed or checked, so callers must handle non-numeric
         * or null values.
         */
        private String num;
        /**
         * Stores whatever list the setter was given, with no copy. Serializing it needs a list
         * implementation that is Serializable at runtime.
         */
        private List<PrizeList> prizeList;

        public String getGiftPackId() {
            return giftPackId;
        }

        public void setGiftPackId(String giftPackId) {
            this.giftPackId = giftPackId;
        }

        public String getGiftPackName() {
            return giftPackName;
        }

        public void setGiftPackName(String giftPackName) {
            this.giftPackName = giftPackName;
        }

        public String getGiftPackImgUrl() {
            return giftPackImgUrl;
        }

        public void setGiftPackImgUrl(String giftPackImgUrl) {
            this.giftPackImgUrl = giftPackImgUrl;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public List<PrizeList> getPrizeList() {
            return prizeList;
        }

        public void setPrizeList(List<PrizeList> prizeList) {
            this.prizeList = prizeList;
        }
    }

    /**
     * Despite its name, each instance describes one prize in GiftPackInfo's prizeList.
     */
    public static class PrizeList implements Serializable {
        private String prizeId;
        private String prizeName;
        /**
         * Kept alongside prizeImgUrl as a separate field; the two are never reconciled or given a
         * fallback here.
         */
        private String prizeImg;
        private String prizeImgUrl;
        /**
         * Unparsed String, like GiftPackInfo's num.
         */
        private String prizeNum;

        public String getPrizeId() {
            return prizeId;
        }

        public void setPrizeId(String prizeId) {
            this.prizeId = prizeId;
        }

        public String getPrizeName() {
            return prizeName;
        }

        public void setPrizeName(String prizeName) {
            this.prizeName = prizeName;
        }

        public String getPrizeImg() {
            return prizeImg;
        }

        public void setPrizeImg(String prizeImg) {
            this.prizeImg = prizeImg;
        }

        public String getPrizeImgUrl() {
            return prizeImgUrl;
        }

        public void setPrizeImgUrl(String prizeImgUrl) {
            this.prizeImgUrl = prizeImgUrl;
        }

        public String getPrizeNum() {
            return prizeNum;
        }

        public void setPrizeNum(String prizeNum) {
            this.prizeNum = prizeNum;
        }
    }
}
