/*
 * Carries a RoomInfo snapshot with a message and a timestamp. parseData decodes the nested
 * roomInfo object through JsonUtil. packData serializes roomInfo with JsonUtil and re-parses it,
 * so it nests as a fastjson object beside msg and timestamp.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.tordarel.log.L;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;

public class RoomInfoAttachment extends CustomAttachment {
    public RoomInfo roomInfo;
    /**
     * -1 marks a timestamp not yet received, and it survives a parse when the key is missing.
     */
    public long timestamp = -1;
    public String msg;

    public RoomInfoAttachment(int type, int second) {
        super(type, second);
    }

    @Override
    protected void parseData(JSONObject data) {
        try {
            Object object = data.get("roomInfo");
            if(null != object){
                roomInfo = JsonUtil.fromJson(object.toString(), RoomInfo.class);
            }

            msg = data.getString("msg");
            // A missing timestamp unboxes null and throws. The catch logs the payload and keeps
            // the roomInfo and msg already read.
            timestamp = data.getLong("timestamp");
        }
        catch (Exception e) {
            L.e(data.toJSONString());
            L.e(e.getMessage());
        }
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        JSONObject roomInfoJson = com.alibaba.fastjson.JSONObject.parseObject(JsonUtil.toJson(roomInfo));
        data.put("roomInfo", roomInfoJson);
        data.put("msg", msg);
        data.put("timestamp", timestamp);
        return data;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
