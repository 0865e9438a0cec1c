/*
 * Invitation to a rapport game (2001/20011): the payload is the RapportGameBean, posted on the
 * bus for everyone but its sender.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_core.bean.RapportGameBean;

public class RapportGameAttachment extends CustomAttachment {

    private RapportGameBean rapportGameBean;

    public RapportGameAttachment() {
        super(2001, 20011);
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        if (data != null) {
            rapportGameBean = JSON.parseObject(data.toJSONString(), RapportGameBean.class);
        }
    }

    @Override
    protected JSONObject packData() {
        return rapportGameBean == null ? new JSONObject() : (JSONObject) JSON.toJSON(rapportGameBean);
    }

    public RapportGameBean getRapportGameBean() {
        return rapportGameBean;
    }
}
