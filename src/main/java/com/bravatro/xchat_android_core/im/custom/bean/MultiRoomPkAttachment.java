/*
 * Wraps a MultiRoomPkInfo payload. The first code is fixed and the caller chooses the second, so
 * one class serves several PK message kinds. parseData logs and swallows mapping errors, leaving
 * pkInfo unchanged. packData serialises pkInfo with JsonUtil and reparses the text with fastjson.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.tordarel.log.L;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.MultiRoomPkInfo;

public class MultiRoomPkAttachment extends CustomAttachment {

    public MultiRoomPkInfo pkInfo;

    public MultiRoomPkAttachment(int second) {
        super(51, second);
    }

    @Override
    protected void parseData(JSONObject data) {
        try {
            pkInfo = JsonUtil.fromJson(data.toJSONString(), MultiRoomPkInfo.class);
        } catch (Exception e) {
            L.e(e.getMessage());
        }
    }

    @Override
    protected JSONObject packData() {
        return JSONObject.parseObject(JsonUtil.toJson(pkInfo));
    }
}
