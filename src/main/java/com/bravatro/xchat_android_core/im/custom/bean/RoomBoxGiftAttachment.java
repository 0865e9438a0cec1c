/*
 * Room message of a gift won from a treasure box (26/265): who won it and the gift.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class RoomBoxGiftAttachment extends CustomAttachment {

    private long uid;
    private String nick;
    /**
     * giftName and giftNum are parsed and packed, but only uid has a getter here, so callers
     * outside the class can read just the uid.
     */
    private String giftName;
    private int giftNum;

    public RoomBoxGiftAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        // A null payload leaves every field at its default; a missing giftNum reads as 0 through
        // getIntValue.
        if (data == null) {
            return;
        }
        uid = data.getLongValue("uid");
        nick = data.getString("nick");
        giftName = data.getString("giftName");
        giftNum = data.getIntValue("giftNum");
    }

    @Override
    protected JSONObject packData() {
        // Uses the same four keys as parseData.
        JSONObject data = new JSONObject();
        data.put("uid", uid);
        data.put("nick", nick);
        data.put("giftName", giftName);
        data.put("giftNum", giftNum);
        return data;
    }

    public long getUid() {
        return uid;
    }
}
