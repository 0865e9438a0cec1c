/*
 * Syncs a small piece of shared state under fixed type 6000: sender uid, candy count, a light flag
 * and a relink count. parseData runs the base parse and reads the four keys, defaulting missing
 * ones to 0. packData writes the same four keys back, so the two calls mirror each other.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class TheOneSyncAttachment extends CustomAttachment {

    public long senderUid;

    public int candyNum;

    /**
     * This flag is an int, not a boolean, so it travels as a number in the JSON.
     */
    public int isLightOn;

    public int relinkCount;


    public TheOneSyncAttachment(int subType) {
        super(6000, subType);
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        // A null payload leaves all four fields at their current values instead of throwing.
        if (data != null) {

            senderUid = data.getLongValue("senderUid");
            candyNum = data.getIntValue("candyNum");
            isLightOn = data.getIntValue("isLightOn");
            relinkCount = data.getIntValue("relinkCount");
        }
    }

    @Override
    protected JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("senderUid", senderUid);
        jsonObject.put("candyNum", candyNum);
        jsonObject.put("isLightOn", isLightOn);
        jsonObject.put("relinkCount", relinkCount);
        return jsonObject;
    }
}
