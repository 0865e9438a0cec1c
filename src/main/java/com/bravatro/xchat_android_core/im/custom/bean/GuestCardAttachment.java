/*
 * Carries a guest-card drop message (main type 53, sub type 535). The whole data object becomes a
 * DataInfo bean through JsonUtil on parse, and packData goes back the same way: the bean is turned
 * into a JSON string, then parsed into a fastjson JSONObject. The content of the JSON is set
 * entirely by DataInfo's fields.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;

import java.io.Serializable;

/**
 * 嘉宾卡投放
 */
public class GuestCardAttachment extends CustomAttachment {

    /**
     * Stays null until parseData runs or a caller assigns it, and packData serializes whatever it
     * holds.
     */
    public DataInfo dataInfo;

    public GuestCardAttachment() {
        super(53, 535);
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        // The fastjson object is turned into text first, because JsonUtil maps from a JSON string
        // rather than from a JSONObject.
        String json = data.toJSONString();
        dataInfo = JsonUtil.fromJson(json, DataInfo.class);
    }

    @Override
    protected JSONObject packData() {
        String dataString = JsonUtil.toJson(dataInfo);
        return JSONObject.parseObject(dataString);
    }


    /**
     * Plain bean that JsonUtil fills by field name. uid, amount and roomUid are ints, unlike the
     * long ids used by other attachments. It implements Serializable so the bean can be passed
     * wherever Serializable is required.
     */
    public static class DataInfo implements Serializable {
        private int uid;
        private String nick;
        private String avatar;
        private int amount;
        private int roomUid;
        private String roomTitle;
        private String levelupBackgroundImg;
        private String levelupBackgroundSvga;
        private String levelName;

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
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

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public int getRoomUid() {
            return roomUid;
        }

        public void setRoomUid(int roomUid) {
            this.roomUid = roomUid;
        }

        public String getRoomTitle() {
            return roomTitle;
        }

        public void setRoomTitle(String roomTitle) {
            this.roomTitle = roomTitle;
        }

        public String getLevelupBackgroundImg() {
            return levelupBackgroundImg;
        }

        public void setLevelupBackgroundImg(String levelupBackgroundImg) {
            this.levelupBackgroundImg = levelupBackgroundImg;
        }

        public String getLevelupBackgroundSvga() {
            return levelupBackgroundSvga;
        }

        public void setLevelupBackgroundSvga(String levelupBackgroundSvga) {
            this.levelupBackgroundSvga = levelupBackgroundSvga;
        }

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }
    }

}
