/*
 * Wraps a MomentMsgBean for a moment comment notice. parseData maps the incoming JSON text onto
 * the bean through JsonUtil. packData serialises the bean with JsonUtil, then fastjson reparses
 * that text as the payload object. It differs from the gift-send attachment only in the second
 * code passed to the superclass.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.im.moment.MomentMsgBean;

public class MomentCommentAttachment extends CustomAttachment {

    private MomentMsgBean momentMsgBean;

    public MomentMsgBean getMomentMsgBean() {
        return momentMsgBean;
    }

    public void setMomentMsgBean(MomentMsgBean momentMsgBean) {
        this.momentMsgBean = momentMsgBean;
    }

    public MomentCommentAttachment() {
        super(39, 396);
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
