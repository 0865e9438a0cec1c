/*
 * Wraps a MomentAuditPassBean as a custom attachment payload and round-trips it through JsonUtil.
 * parseData turns the incoming JSON text into the bean. packData turns the bean back into text,
 * which fastjson reparses into a JSONObject. Both directions depend only on the bean's own field
 * names, so renaming a bean field changes the wire key.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.im.moment.MomentAuditPassBean;

/**
 * 审核通过
 */
public class MomentAuditPassAttachment extends CustomAttachment {

    private MomentAuditPassBean momentPassBean;

    public MomentAuditPassBean getMomentPassBean() {
        return momentPassBean;
    }

    public void setMomentPassBean(MomentAuditPassBean momentPassBean) {
        this.momentPassBean = momentPassBean;
    }

    public MomentAuditPassAttachment() {
        super(39, 393);
    }

    @Override
    protected void parseData(JSONObject data) {
        momentPassBean = JsonUtil.fromJson(data.toJSONString(), MomentAuditPassBean.class);
    }

    @Override
    protected JSONObject packData() {
        return JSON.parseObject(JsonUtil.toJson(momentPassBean));
    }
}
