/*
 * Type 59 subtype 591 attachment carrying one roomHeat value, written and read under the same key.
 * Parsing unboxes getLong, so the key must be present.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class RoomOnlineNumAttachment extends CustomAttachment {

    public long roomHeat;


    public RoomOnlineNumAttachment() {
        super(59, 591);
    }

    @Override
    protected void parseData(JSONObject data) {
        roomHeat = data.getLong("roomHeat");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("roomHeat", roomHeat);
        return data;
    }
}
