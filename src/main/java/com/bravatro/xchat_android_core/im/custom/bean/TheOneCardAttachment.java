/*
 * Carries a LoveGiftPacketInfo under fixed type 100 and subtype 1001. parseData runs the base
 * parse, then looks for a nested loveGiftPacketVo object and converts it through JsonUtil via a
 * string. packData serialises the bean's fields at the top level of the data object.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.bean.LoveGiftPacketInfo;

public class TheOneCardAttachment extends CustomAttachment {

    public LoveGiftPacketInfo giftPacketInfo;

    public TheOneCardAttachment() {
        super(100, 1001);
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        JSONObject obj = data.getJSONObject("loveGiftPacketVo");
        // Without loveGiftPacketVo, the bean's fields are read from the top level of data, where
        // packData writes them.
        if (obj == null) {
            obj = data;
        }
        if (obj != null) {
            String json = obj.toJSONString();
            giftPacketInfo = JsonUtil.fromJson(json, LoveGiftPacketInfo.class);
        }
    }

    @Override
    protected JSONObject packData() {
        String json = JsonUtil.toJson(giftPacketInfo);
        return JSONObject.parseObject(json);
    }
}
