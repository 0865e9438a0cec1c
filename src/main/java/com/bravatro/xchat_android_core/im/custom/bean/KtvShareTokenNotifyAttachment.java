/*
 * Wraps a ZegoTokenBean in a KTV notification. After the base class parses, parseData binds the
 * full payload to the bean through JsonUtil, and packData serializes the bean back into a fastjson
 * JSONObject for sending.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.ktv.bean.api.ZegoTokenBean;

public class KtvShareTokenNotifyAttachment extends CustomAttachment {

   private ZegoTokenBean mZegoTokenBean;

    public ZegoTokenBean getZegoTokenBean() {
        return mZegoTokenBean;
    }

    public void setZegoTokenBean(ZegoTokenBean zegoTokenBean) {
        this.mZegoTokenBean = zegoTokenBean;
    }

    public KtvShareTokenNotifyAttachment(int subType) {
        super(1200, subType);
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        // Replaces any token set earlier through setZegoTokenBean.
        mZegoTokenBean = JsonUtil.fromJson(data.toJSONString(), ZegoTokenBean.class);
    }


    @Override
    protected JSONObject packData() {
        return JSON.parseObject(JsonUtil.toJson(mZegoTokenBean));
    }
}
