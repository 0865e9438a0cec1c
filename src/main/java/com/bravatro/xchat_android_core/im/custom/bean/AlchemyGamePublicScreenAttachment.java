/*
 * Carries the alchemy-game public-screen message: a user's uid, name and avatar, the gift's name,
 * price and image URL, and a win count. parseData first lets CustomAttachment handle the JSON,
 * then copies each key into a field when the object is non-null. packData writes the same seven
 * keys into a fresh object, so the two methods must be kept in step whenever a field is added.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * 炼金公屏
 */
public class AlchemyGamePublicScreenAttachment extends CustomAttachment {

    public AlchemyGamePublicScreenAttachment(int main, int sub) {
        super(main, sub);
    }

    protected void parseData(JSONObject data) {
        // The parent parse runs before the null check, so only this class's own reads are guarded
        // against a null object.
        super.parseData(data);
        if (data != null) {
            this.giftName = data.getString("giftName");
            // giftPrice is kept as text, matching the string form it is written back in by
            // packData.
            this.giftPrice = data.getString("giftPrice");
            this.giftUrl = data.getString("giftUrl");
            this.uid = data.getLong("uid");
            this.userAvatar = data.getString("userAvatar");
            this.userName = data.getString("userName");
            this.winNum = data.getIntValue("winNum");
        }


    }

    protected JSONObject packData() {
        // Starts from an empty object; the result holds only the seven keys set below.
        JSONObject data = new JSONObject();

        data.put("giftName", this.giftName);
        data.put("giftPrice", this.giftPrice);
        data.put("giftUrl", this.giftUrl);
        data.put("uid", this.uid);
        data.put("userAvatar", this.userAvatar);
        data.put("userName", this.userName);
        data.put("winNum", this.winNum);


        return data;
    }


    private String giftName;
    private String giftUrl;
    private String giftPrice;
    private int winNum;
    private String userAvatar;
    private String userName;
    private Long uid;

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public String getGiftPrice() {
        return giftPrice;
    }

    public void setGiftPrice(String giftPrice) {
        this.giftPrice = giftPrice;
    }

    public int getWinNum() {
        return winNum;
    }

    public void setWinNum(int winNum) {
        this.winNum = winNum;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }
}
