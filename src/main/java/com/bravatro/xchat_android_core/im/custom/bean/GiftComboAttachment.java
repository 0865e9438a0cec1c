/*
 * Room message of a gift combo (3/36): the payload is the GiftComboInfo (sender, receiver or
 * whole mic, gift, number and combo count).
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_core.room.bean.GiftComboInfo;

public class GiftComboAttachment extends CustomAttachment {

    private GiftComboInfo giftComboInfo;

    public GiftComboAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        if (data != null) {
            giftComboInfo = JSON.parseObject(data.toJSONString(), GiftComboInfo.class);
        }
    }

    @Override
    protected JSONObject packData() {
        return giftComboInfo == null ? new JSONObject() : (JSONObject) JSON.toJSON(giftComboInfo);
    }

    public GiftComboInfo getGiftComboInfo() {
        return giftComboInfo;
    }
}
