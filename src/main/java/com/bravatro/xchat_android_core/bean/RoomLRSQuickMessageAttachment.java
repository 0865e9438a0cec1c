/*
 * Werewolf quick message with types 7000 and 7001, using the same RoomLRSPublicScreenMsgInfo
 * payload and two-way JSON conversion as the public-screen attachment.
 */
package com.bravatro.xchat_android_core.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;

/**
 * 狼人杀房内快捷消息
 */
public class RoomLRSQuickMessageAttachment extends CustomAttachment {

    private RoomLRSPublicScreenMsgInfo info;

    public RoomLRSQuickMessageAttachment() {
        super(7000, 7001);

    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        // Runs after the parent parsing, filling info from the same data object.
        info = data.toJavaObject(RoomLRSPublicScreenMsgInfo.class);
    }

    @Override
    protected JSONObject packData() {
        // Round-trips info through a JSON string so the outgoing payload matches its serialized
        // fields.
        return JSON.parseObject(JSON.toJSONString(info), JSONObject.class);
    }

    public RoomLRSPublicScreenMsgInfo getInfo() {
        return info;
    }

    public void setInfo(RoomLRSPublicScreenMsgInfo info) {
        this.info = info;
    }
}
