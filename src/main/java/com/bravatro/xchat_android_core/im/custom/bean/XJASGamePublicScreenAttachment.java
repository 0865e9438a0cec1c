/*
 * Carries one draw result shown on the public screen as a custom IM attachment. parseData copies
 * fifteen keys from the received JSON into fields, and packData writes the same fifteen keys back
 * out. The values describe the pool, the drawing user, the gift won, and the draw count and
 * multiple. Unlike the full-server notice, parsing first hands the object to the parent's
 * parseData, then skips its own reads when the object is null.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class XJASGamePublicScreenAttachment extends CustomAttachment {

    //    0.礼物总池、1.普通中奖池、2.奖中奖池
    private int poolType;
    //    安吧号
    private int erbanNo;
    //    抽奖次数
    private int drawNum;
    //    礼物id
    private int giftId;
    //    礼物名字
    private String giftName;
    //    礼物图标
    private String giftUrl;
    //    礼物价格
    private int giftPrice;
    //    id
    private int id;
    //    游戏信息id
    private int gameXjasInfoId;
    //    属于多少兔头的池子里
    private int drawPrice;
    //    抽奖获得多少倍数
    private int winNum;
    //    用户uid
    private int uid;
    //    昵称
    private String userName;
    //    头像
    private String userAvatar;
    //    抽奖时间
    private String drawTimeStr;

    /**
     * Forwards type and first unchanged to CustomAttachment, so each instance's values come from
     * the caller.
     */
    public XJASGamePublicScreenAttachment(int type, int first) {
        super(type, first);
    }

    @Override
    protected void parseData(JSONObject data) {
        // Runs before the null check, so the parent sees the same data object, null included,
        // before any field here is set.
        super.parseData(data);
        // With a null object every field keeps its previous value, which is 0 or null for a
        // freshly built instance.
        if (data != null) {
            // Numeric keys are read with getIntValue into int fields and become 0 when absent. The four text
            // keys use getString and stay null when absent.
            drawNum = data.getIntValue("drawNum");
            drawPrice = data.getIntValue("drawPrice");
            drawTimeStr = data.getString("drawTimeStr");
            erbanNo = data.getIntValue("erbanNo");
            gameXjasInfoId = data.getIntValue("gameXjasInfoId");
            giftId = data.getIntValue("giftId");
            giftName = data.getString("giftName");
            giftPrice = data.getIntValue("giftPrice");
            giftUrl = data.getString("giftUrl");
            id = data.getIntValue("id");
            // poolType follows the field's own code list of 0, 1 or 2 for the three pools. Any
            // other value is stored exactly as received.
            poolType = data.getIntValue("poolType");
            uid = data.getIntValue("uid");
            userAvatar = data.getString("userAvatar");
            userName = data.getString("userName");
            winNum = data.getIntValue("winNum");
        }
    }

    @Override
    protected JSONObject packData() {
        // packData does not call the parent. It lists the same keys as parseData in the same
        // alphabetical order, so a missing or misspelled key is easy to spot when the two are
        // compared.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("drawNum", drawNum);
        jsonObject.put("drawPrice", drawPrice);
        jsonObject.put("drawTimeStr", drawTimeStr);
        jsonObject.put("erbanNo", erbanNo);
        jsonObject.put("gameXjasInfoId", gameXjasInfoId);
        jsonObject.put("giftId", giftId);
        jsonObject.put("giftName", giftName);
        jsonObject.put("giftPrice", giftPrice);
        jsonObject.put("giftUrl", giftUrl);
        jsonObject.put("id", id);
        jsonObject.put("poolType", poolType);
        jsonObject.put("uid", uid);
        jsonObject.put("userAvatar", userAvatar);
        jsonObject.put("userName", userName);
        jsonObject.put("winNum", winNum);
        return jsonObject;
    }

    public int getDrawNum() {
        return drawNum;
    }

    public void setDrawNum(int drawNum) {
        this.drawNum = drawNum;
    }

    public int getDrawPrice() {
        return drawPrice;
    }

    public void setDrawPrice(int drawPrice) {
        this.drawPrice = drawPrice;
    }

    public String getDrawTimeStr() {
        return drawTimeStr;
    }

    public void setDrawTimeStr(String drawTimeStr) {
        this.drawTimeStr = drawTimeStr;
    }

    public int getErbanNo() {
        return erbanNo;
    }

    public void setErbanNo(int erbanNo) {
        this.erbanNo = erbanNo;
    }

    public int getGameXjasInfoId() {
        return gameXjasInfoId;
    }

    public void setGameXjasInfoId(int gameXjasInfoId) {
        this.gameXjasInfoId = gameXjasInfoId;
    }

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

    public int getGiftPrice() {
        return giftPrice;
    }

    public void setGiftPrice(int giftPrice) {
        this.giftPrice = giftPrice;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns the raw code. Nothing here checks the range, so callers must handle any value
     * outside 0 to 2 themselves.
     */
    public int getPoolType() {
        return poolType;
    }

    public void setPoolType(int poolType) {
        this.poolType = poolType;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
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

    public int getWinNum() {
        return winNum;
    }

    public void setWinNum(int winNum) {
        this.winNum = winNum;
    }
}
