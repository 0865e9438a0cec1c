/*
 * Push notice sent as an IM message (17/171, 17/172); the whole payload is a PushMsgBean, which
 * is either broadcast as a system push or posted on the bus.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_core.msg.sys.PushMsgBean;

public class PushMsgAttachment extends CustomAttachment {

    private PushMsgBean pushMsgBean;

    public PushMsgAttachment(int second) {
        super(17, second);
    }

    public PushMsgBean getPushMsgBean() {
        return pushMsgBean;
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        if (data != null) {
            pushMsgBean = data.toJavaObject(PushMsgBean.class);
        }
    }

    @Override
    protected JSONObject packData() {
        return (JSONObject) JSONObject.toJSON(pushMsgBean);
    }
}
