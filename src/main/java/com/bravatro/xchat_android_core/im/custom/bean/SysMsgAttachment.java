/*
 * Holds a system message as an ErbanSysMsgInfo under fixed type 23. parseData serialises the
 * incoming JSONObject to a string and maps it with JsonUtil. packData goes the other way: it turns
 * the bean into a JSON string and re-parses it with fastjson. The setter lets a sender fill the
 * bean before packing.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.msg.sys.ErbanSysMsgInfo;

public class SysMsgAttachment extends CustomAttachment {

    private ErbanSysMsgInfo erbanSysMsgInfo;

    public ErbanSysMsgInfo getErbanSysMsgInfo() {
        return erbanSysMsgInfo;
    }

    public void setErbanSysMsgInfo(ErbanSysMsgInfo erbanSysMsgInfo) {
        this.erbanSysMsgInfo = erbanSysMsgInfo;
    }

    public SysMsgAttachment(int subType) {
        super(23, subType);
    }

    @Override
    protected void parseData(JSONObject data) {
        // The string round trip lets JsonUtil's mapper, not fastjson's, decide how keys bind to
        // bean fields.
        String json = data.toJSONString();
        erbanSysMsgInfo = JsonUtil.fromJson(json, ErbanSysMsgInfo.class);
    }

    @Override
    protected JSONObject packData() {
        String json = JsonUtil.toJson(erbanSysMsgInfo);
        return JSONObject.parseObject(json);
    }

}
