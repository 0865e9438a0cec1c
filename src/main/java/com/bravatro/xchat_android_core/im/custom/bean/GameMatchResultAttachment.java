/*
 * Keeps the whole incoming JSON as a string, plus the uid read from it, under caller-chosen codes.
 * packData parses the stored string back, so the packed content matches what was received. The
 * JSON is stored before uid is read, so a missing uid is only logged and uid stays 0.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.tordarel.log.L;

public class GameMatchResultAttachment extends CustomAttachment {
    private long uid;
    private String json;

    public GameMatchResultAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    protected void parseData(JSONObject data) {
        try {
            json = data.toJSONString();
            uid = data.getLong("uid");
        } catch (Exception e) {
            L.e(data.toJSONString());
            L.e(e.getMessage());
        }
    }

    @Override
    protected JSONObject packData() {
        return JSONObject.parseObject(json);
    }

    public long getUid() {
        return uid;
    }
}
