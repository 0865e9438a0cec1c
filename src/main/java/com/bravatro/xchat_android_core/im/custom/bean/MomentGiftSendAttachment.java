/*
 * Wraps a MomentMsgBean for a moment gift notice. parseData maps the JSON text onto the bean with
 * JsonUtil. packData serialises the bean with JsonUtil, then reparses that text with fastjson to
 * produce the payload object. The bean type and the round trip match the comment attachment; only
 * the code pair differs.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.im.moment.MomentMsgBean;

public class MomentGiftSendAttachment extends CustomAttachment {

    private MomentMsgBean momentMsgBean;

    public MomentMsgBean getMomentMsgBean() {
        return momentMsgBean;
    }

    public void setMomentMsgBean(MomentMsgBean momentMsgBean) {
        this.momentMsgBean = momentMsgBean;
    }

    public MomentGiftSendAttachment() {
        super(39, 395);
    }

    @Override
    protected void parseData(JSONObject data) {
        momentMsgBean = JsonUtil.fromJson(data.toJSONString(), MomentMsgBean.class);
    }

    @Override
    protected JSONObject packData() {
        return JSON.parseObject(JsonUtil.toJson(momentMsgBean));
    }
}
