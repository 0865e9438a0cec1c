/*
 * Carries one room top-ranking entry. parseData lets fastjson bind the whole payload onto the
 * nested RoomTopData bean. On any failure it clears the bean to null and logs the payload.
 * packData converts the bean back through JSONObject.toJSON, or returns null when nothing was
 * parsed. RoomTopData keeps every field as a string, including number-like ones such as uid,
 * ranking and goldAmount, so values reach callers as text.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.tordarel.log.L;

import java.io.Serializable;

public class RoomTopAttachment extends CustomAttachment {

    private RoomTopData roomTopData;

    public RoomTopData getRoomTopData() {
        return roomTopData;
    }

    public RoomTopAttachment(int type, int second) {
        super(type, second);
    }

    @Override
    protected void parseData(JSONObject data) {
        try {
            // toJavaObject binds keys to bean properties by name through the setters below, so
            // renaming a property changes which JSON key fills it. Keys with no matching property
            // are ignored.
            roomTopData = data.toJavaObject(RoomTopData.class);
        }
        catch (Exception e) {
            // Clearing to null means a failed parse never leaves data from an earlier message
            // behind.
            roomTopData = null;
            L.e(data.toJSONString());
            L.e(e.getMessage());
        }
    }

    @Override
    protected JSONObject packData() {
        // The cast holds because toJSON turns a plain bean into a JSONObject. A null return is
        // passed on to whatever calls packData.
        return roomTopData != null ? (JSONObject)JSONObject.toJSON(roomTopData) : null;
    }

    /**
     * Serializable, so an entry can be written with Java serialization. All fields are strings, so
     * callers must parse any number themselves.
     */
    public static class RoomTopData implements Serializable {
        private String rankValue;
        private String ranking;
        private String goldAmount;
        private String wealthLarge;
        private String charmLarge;
        private String charmUrl;
        private String charmSeq;
        private String experUrl;
        private String experSeq;
        private String gender;
        private String avatar;
        private String nick;
        private String erbanNo;
        /**
         * uid is text here, while the other attachments in this package keep uid as a long.
         */
        private String uid;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getErbanNo() {
            return erbanNo;
        }

        public void setErbanNo(String erbanNo) {
            this.erbanNo = erbanNo;
        }

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getExperSeq() {
            return experSeq;
        }

        public void setExperSeq(String experSeq) {
            this.experSeq = experSeq;
        }

        public String getExperUrl() {
            return experUrl;
        }

        public void setExperUrl(String experUrl) {
            this.experUrl = experUrl;
        }

        public String getCharmSeq() {
            return charmSeq;
        }

        public void setCharmSeq(String charmSeq) {
            this.charmSeq = charmSeq;
        }

        public String getCharmUrl() {
            return charmUrl;
        }

        public void setCharmUrl(String charmUrl) {
            this.charmUrl = charmUrl;
        }

        public String getCharmLarge() {
            return charmLarge;
        }

        public void setCharmLarge(String charmLarge) {
            this.charmLarge = charmLarge;
        }

        public String getWealthLarge() {
            return wealthLarge;
        }

        public void setWealthLarge(String wealthLarge) {
            this.wealthLarge = wealthLarge;
        }

        public String getGoldAmount() {
            return goldAmount;
        }

        public void setGoldAmount(String goldAmount) {
            this.goldAmount = goldAmount;
        }

        public String getRanking() {
            return ranking;
        }

        public void setRanking(String ranking) {
            this.ranking = ranking;
        }

        public String getRankValue() {
            return rankValue;
        }

        public void setRankValue(String rankValue) {
            this.rankValue = rankValue;
        }
    }
}
