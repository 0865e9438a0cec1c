/*
 * Room PK message (family 51): start, end, added time and result of a room PK; the payload is
 * the whole RoomPkInfo.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_core.room.RoomPkInfo;

public class PkAttachment extends CustomAttachment {

    public RoomPkInfo roomPkInfo;

    public PkAttachment(int second) {
        super(51, second);
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        if (data != null) {
            roomPkInfo = JSON.parseObject(data.toJSONString(), RoomPkInfo.class);
        }
    }

    @Override
    protected JSONObject packData() {
        return roomPkInfo == null ? new JSONObject() : (JSONObject) JSON.toJSON(roomPkInfo);
    }
}
