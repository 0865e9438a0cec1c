/*
 * Wraps a WholeMicRuleBean. parseData turns the incoming JSONObject into a string and maps it with
 * JsonUtil. packData maps the bean back to a string and re-parses it with fastjson. The getter
 * exposes the bean, and with no setter the bean is only ever set by parsing.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.room.bean.WholeMicRuleBean;

public class WholeMicRuleAttachment extends CustomAttachment{
    private WholeMicRuleBean wholeMicRuleBean;

    public WholeMicRuleAttachment(int first, int second) {
        super(first, second);
    }

    public WholeMicRuleBean getWholeMicRuleBean() {
        return wholeMicRuleBean;
    }


    @Override
    protected JSONObject packData() {
        String json = JsonUtil.toJson(wholeMicRuleBean);
        return JSONObject.parseObject(json);
    }

    @Override
    protected void parseData(JSONObject data) {
        // The whole payload maps onto the bean, so key-to-field binding follows JsonUtil's rules
        // rather than fastjson's.
        String json = data.toJSONString();
        wholeMicRuleBean = JsonUtil.fromJson(json,WholeMicRuleBean.class);
    }
}
