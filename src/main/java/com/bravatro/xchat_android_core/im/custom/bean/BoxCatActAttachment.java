/*
 * Carries a box activity period as a BoxActInfo.OpenBoxPeriodActBean, with a fixed main type and a
 * sub type chosen by the caller. JsonUtil handles both directions, and fastjson only converts
 * between text and a JSONObject.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.room.box.bean.BoxActInfo;

public class BoxCatActAttachment extends CustomAttachment {

    public BoxActInfo.OpenBoxPeriodActBean actBean;

    public BoxCatActAttachment(int sub) {
        super(44, sub);
    }

    @Override
    protected void parseData(JSONObject data) {
        actBean= JsonUtil.fromJson(data.toJSONString(), BoxActInfo.OpenBoxPeriodActBean.class);
    }

    @Override
    protected JSONObject packData() {
        return JSONObject.parseObject(JsonUtil.toJson(actBean));
    }
}
