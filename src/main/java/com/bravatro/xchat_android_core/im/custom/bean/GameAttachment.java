/*
 * Maps the whole attachment JSON to a WebGameConfigInfo through JsonUtil, with both codes chosen
 * by the caller. packData serializes the config back into a fastjson object. gameConfig stays null
 * when data is null.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.bean.WebGameConfigInfo;

public class GameAttachment extends CustomAttachment {

    public WebGameConfigInfo gameConfig;

    public GameAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        if (null != data) {
            gameConfig = JsonUtil.fromJson(data.toJSONString(), WebGameConfigInfo.class);
        }
    }

    @Override
    protected JSONObject packData() {
        return JSONObject.parseObject(JsonUtil.toJson(gameConfig));
    }
}
