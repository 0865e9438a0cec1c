/*
 * Carries a dynamic attraction update (main type 52, sub type 521). The whole data object maps to
 * a PersonActyModel through JsonUtil, and packData serializes the model back into a JSONObject.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.tordarel.log.L;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.home.PersonActyModel;

/**
 * 动态吸引力信息
 */
public class HomeDynamicAttachment extends CustomAttachment {

    public PersonActyModel personActyModel;

    public HomeDynamicAttachment() {
        super(52, 521);
    }

    @Override
    protected void parseData(JSONObject data) {
        try {
            personActyModel = JsonUtil.fromJson(data.toJSONString(), PersonActyModel.class);
        } catch (Exception e) {
            L.e(data.toJSONString());
            L.e(e.getMessage());
        }

    }

    @Override
    protected JSONObject packData() {
        return JSONObject.parseObject(JsonUtil.toJson(personActyModel));
    }


}
