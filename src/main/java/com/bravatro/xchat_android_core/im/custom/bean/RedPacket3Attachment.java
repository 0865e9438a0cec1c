/*
 * Room red packet message (50/501): the payload is the red packet (sender, room, amount), shown
 * in the chat and posted on the bus.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_core.redPacket.bean.RedPacketInfoV3;

public class RedPacket3Attachment extends CustomAttachment {

    private RedPacketInfoV3 redPacketInfo;

    public RedPacket3Attachment(int first, int second) {
        super(first, second);
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        if (data != null) {
            redPacketInfo = JSON.parseObject(data.toJSONString(), RedPacketInfoV3.class);
        }
    }

    @Override
    protected JSONObject packData() {
        return redPacketInfo == null ? new JSONObject() : (JSONObject) JSON.toJSON(redPacketInfo);
    }

    public RedPacketInfoV3 getRedPacketInfo() {
        return redPacketInfo;
    }
}
