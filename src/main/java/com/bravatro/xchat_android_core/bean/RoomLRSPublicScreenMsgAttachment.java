/*
 * Werewolf public-screen message with types 7000 and 7000, converted both ways between JSON and
 * RoomLRSPublicScreenMsgInfo.
 */
package com.bravatro.xchat_android_core.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;

/**
 * 狼人杀 公屏信息
 */
public class RoomLRSPublicScreenMsgAttachment extends CustomAttachment {

    private RoomLRSPublicScreenMsgInfo info;

    public RoomLRSPublicScreenMsgAttachment() {
        super(7000, 7000);

    }

    @Override
    protected void parseData(JSONObject data) {
        // Runs the parent parsing first, then maps the same data object onto info.
        super.parseData(data);
        info = data.toJavaObject(RoomLRSPublicScreenMsgInfo.class);
    }

    @Override
    protected JSONObject packData() {
        // Serializes info to a JSON string and parses it back into a JSONObject, so the sent
        // payload holds exactly info's serialized fields.
        return JSON.parseObject(JSON.toJSONString(info), JSONObject.class);
    }

    public RoomLRSPublicScreenMsgInfo getInfo() {
        return info;
    }

    public void setInfo(RoomLRSPublicScreenMsgInfo info) {
        this.info = info;
    }
}
