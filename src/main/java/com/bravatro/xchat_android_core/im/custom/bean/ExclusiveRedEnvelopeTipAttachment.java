/*
 * Carries the tip shown for an exclusive red envelope, holding one ExclusiveRedEnvelopeInfo. After
 * CustomAttachment reads the data, parseData decodes it into the bean with JsonUtil, and packData
 * re-encodes the bean into a JSONObject.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tordarel.log.L;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.redPacket.bean.ExclusiveRedEnvelopeInfo;

public class ExclusiveRedEnvelopeTipAttachment extends CustomAttachment {

    public ExclusiveRedEnvelopeTipAttachment(int first, int second) {
        super(first, second);
    }

    private ExclusiveRedEnvelopeInfo info;

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        try {
            // The whole data object, as text, is decoded into ExclusiveRedEnvelopeInfo. On an
            // exception only the message is logged, and info stays as it was, null if never set.
            info = JsonUtil.fromJson(data.toJSONString(), ExclusiveRedEnvelopeInfo.class);
        } catch (Exception e) {
            L.e(e.getMessage());
        }
    }

    @Override
    protected JSONObject packData() {
        // Encodes info with JsonUtil and parses the text with fastjson, matching the decoding in
        // parseData.
        return JSON.parseObject(JsonUtil.toJson(info));
    }

    public ExclusiveRedEnvelopeInfo getInfo() {
        return info;
    }

    public void setInfo(ExclusiveRedEnvelopeInfo info) {
        this.info = info;
    }
}
