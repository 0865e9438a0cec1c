/*
 * Wraps a MultiRoomPkInviteInfo for a PK invitation under one fixed code pair. parseData maps the
 * payload with JsonUtil and, on any exception, only logs the message, so inviteInfo keeps its
 * previous value. packData serialises inviteInfo with JsonUtil and reparses the text into the
 * payload object.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.tordarel.log.L;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.MultiRoomPkInviteInfo;

public class MultiRoomPkInviteAttachment extends CustomAttachment {

    public MultiRoomPkInviteInfo inviteInfo;

    public MultiRoomPkInviteAttachment() {
        super(51, 520);
    }

    @Override
    protected void parseData(JSONObject data) {
        try {
            inviteInfo = JsonUtil.fromJson(data.toJSONString(), MultiRoomPkInviteInfo.class);
        } catch (Exception e) {
            L.e(e.getMessage());
        }
    }

    @Override
    protected JSONObject packData() {
        return JSONObject.parseObject(JsonUtil.toJson(inviteInfo));
    }
}
