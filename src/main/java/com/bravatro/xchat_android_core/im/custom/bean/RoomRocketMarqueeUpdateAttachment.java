/*
 * Type 76 subtype 763 attachment holding a RocketMarqueeUpdateInfo. parseData logs the raw payload
 * at warn level, then maps the whole JSON onto the info object when it is not null. packData
 * serializes the object with JsonUtil and re-parses it into a fastjson object.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.tordarel.log.L;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.room.bean.RocketMarqueeUpdateInfo;

public class RoomRocketMarqueeUpdateAttachment extends CustomAttachment {

    public RocketMarqueeUpdateInfo getRocketInfo() {
        return mRocketInfo;
    }

    private RocketMarqueeUpdateInfo mRocketInfo;

    public RoomRocketMarqueeUpdateAttachment() {
        super(76, 763);
    }

    @Override
    protected void parseData(JSONObject data) {
        L.w(getClass().getSimpleName() + " second = " + second + " rocket RoomRocketUpdateAttachment data = " + data);
        if (data != null) {
            mRocketInfo = JsonUtil.fromJson(data.toJSONString(), RocketMarqueeUpdateInfo.class);
        }

    }

    @Override
    protected JSONObject packData() {
        return JSONObject.parseObject(JsonUtil.toJson(mRocketInfo));
    }
}
