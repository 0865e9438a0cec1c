/*
 * Carries an exclusive red envelope as one ExclusiveRedEnvelopeInfo. parseData turns the data
 * object into the bean through JsonUtil after CustomAttachment reads it, and packData turns the
 * bean back into a JSONObject the same way.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tordarel.log.L;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.redPacket.bean.ExclusiveRedEnvelopeInfo;

public class ExclusiveRedEnvelopeAttachment extends CustomAttachment {

    public ExclusiveRedEnvelopeAttachment(int first, int second) {
        super(first, second);
    }

    private ExclusiveRedEnvelopeInfo info;

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        try {
            // The data is converted to text and decoded by JsonUtil. If that throws, only the
            // message is logged and info keeps its previous value, null on a first parse.
            info = JsonUtil.fromJson(data.toJSONString(), ExclusiveRedEnvelopeInfo.class);
        } catch (Exception e) {
            L.e(e.getMessage());
        }
    }

    @Override
    protected JSONObject packData() {
        // info goes through JsonUtil to text and then fastjson parses it, so JsonUtil's mapping is
        // used on both sides.
        return JSON.parseObject(JsonUtil.toJson(info));
    }

    public ExclusiveRedEnvelopeInfo getInfo() {
        return info;
    }

    public void setInfo(ExclusiveRedEnvelopeInfo info) {
        this.info = info;
    }
}
