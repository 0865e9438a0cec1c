/*
 * Carries a MsgCounter with the fixed first and second values 39 and 391. The whole data object
 * converts to and from the bean through JsonUtil.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.friendscircle.bean.MsgCounter;

public class FCMsgCounterAttachment extends CustomAttachment {

    private MsgCounter msgCounter;

    public MsgCounter getMsgCounter() {
        return msgCounter;
    }

    public void setMsgCounter(MsgCounter msgCounter) {
        this.msgCounter = msgCounter;
    }

    public FCMsgCounterAttachment() {
        super(39, 391);
    }

    @Override
    protected void parseData(JSONObject data) {
        // No try here, so an exception from JsonUtil propagates to the caller of parseData.
        this.msgCounter = JsonUtil.fromJson(data.toJSONString(), MsgCounter.class);
    }

    @Override
    protected JSONObject packData() {
        return JSONObject.parseObject(JsonUtil.toJson(msgCounter));
    }
}
