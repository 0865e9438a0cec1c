/*
 * Type 51 subtype 528 attachment whose whole payload is a PkNotifyInfo. parseData maps the JSON
 * onto it through JsonUtil, logging failures and leaving the field unchanged, and packData
 * serializes it back.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.tordarel.log.L;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.PkNotifyInfo;

public class RoomPkNotifyAttachment extends CustomAttachment {

    public PkNotifyInfo pkNotifyInfo;

    public RoomPkNotifyAttachment() {
        super(51, 528);
    }

    @Override
    protected void parseData(JSONObject data) {
        try {
            pkNotifyInfo = JsonUtil.fromJson(data.toJSONString(), PkNotifyInfo.class);
        }
        catch (Exception e) {
            L.e(e.getMessage());
        }
    }

    @Override
    protected JSONObject packData() {
        return JSONObject.parseObject(JsonUtil.toJson(pkNotifyInfo));
    }
}
