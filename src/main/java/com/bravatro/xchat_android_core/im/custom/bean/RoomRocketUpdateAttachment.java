/*
 * Type 76 attachment holding a RoomRocketInfo, with the subtype chosen by the caller. parseData
 * logs the subtype and payload at info level and maps a non-null payload onto RoomRocketInfo
 * through JsonUtil. A null payload leaves the field as it was, and packData reverses the mapping.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.tordarel.log.L;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.room.bean.RoomRocketInfo;

public class RoomRocketUpdateAttachment extends CustomAttachment {

    public RoomRocketInfo getRocketInfo() {
        return mRocketInfo;
    }

    private RoomRocketInfo mRocketInfo;

    public RoomRocketUpdateAttachment(int second) {
        super(76, second);
    }

    @Override
    protected void parseData(JSONObject data) {
        L.i(getClass().getSimpleName() + " second = " + second + " rocket RoomRocketUpdateAttachment data = " + data);
        if (data != null) {
            mRocketInfo = JsonUtil.fromJson(data.toJSONString(), RoomRocketInfo.class);
        }

    }

    @Override
    protected JSONObject packData() {
        return JSONObject.parseObject(JsonUtil.toJson(mRocketInfo));
    }
}
