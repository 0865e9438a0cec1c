/*
 * Carries a notice that an anchor has opened a live session, held as one OpenLiveNotifyInfo with a
 * fixed pair of type codes. fastjson maps the JSON object directly to and from that bean.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_core.bean.OpenLiveNotifyInfo;

public class AnchorOpenLiveAttachment extends CustomAttachment {


    OpenLiveNotifyInfo info;

    public OpenLiveNotifyInfo getInfo() {
        return info;
    }

    public void setInfo(OpenLiveNotifyInfo info) {
        this.info = info;
    }

    public AnchorOpenLiveAttachment() {
        super(880, 882);
    }

    //解析数据

    @Override
    protected void parseData(JSONObject data) {
        // toJavaObject maps the keys onto the bean's properties by name.
        info= data.toJavaObject(OpenLiveNotifyInfo.class);
    }

    @Override
    protected JSONObject packData() {
        return (JSONObject) JSONObject.toJSON(info);
    }
}
