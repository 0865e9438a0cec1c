/*
 * Holds a room system notification text taken from the msg key. The type and subtype come from the
 * caller.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.tordarel.log.L;

public class RoomSystemNotificationAttachment extends CustomAttachment {
    public String msg;

    public RoomSystemNotificationAttachment(int type, int second) {
        super(type, second);
    }

    @Override
    protected void parseData(JSONObject data) {
        try {
            // Only msg is read, and an absent key gives null.
            msg = data.getString("msg");
        }
        catch (Exception e) {
            L.e(data.toJSONString());
            L.e(e.getMessage());
        }
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
