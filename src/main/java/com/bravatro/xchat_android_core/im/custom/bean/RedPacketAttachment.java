/*
 * Private chat message that the user received a red packet (family 11); the payload is the red
 * packet, whose name the chat list shows.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_core.redPacket.bean.RedPacketInfo;

public class RedPacketAttachment extends CustomAttachment {

    private RedPacketInfo redPacketInfo;

    public RedPacketAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        if (data != null) {
            redPacketInfo = JSON.parseObject(data.toJSONString(), RedPacketInfo.class);
        }
    }

    @Override
    protected JSONObject packData() {
        return redPacketInfo == null ? new JSONObject() : (JSONObject) JSON.toJSON(redPacketInfo);
    }

    public RedPacketInfo getRedPacketInfo() {
        return redPacketInfo;
    }
}
