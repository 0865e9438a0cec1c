/*
 * Holds a monster award notice as public fields, which are read from and written to the attachment
 * payload. parseData copies each known key only when it is present, so an absent key leaves its
 * field at the previous value or the Java default. packData always puts all five keys.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class MonsterAwardAttachment extends CustomAttachment {
    /**
     * 路由类型
     */
    public int routerType;
    public String msg;
    public String routerValue;
    public String title;
    public long planId;
    public int mSecond;

    protected void parseData(JSONObject data) {
        // The superclass parse runs first, then the keys below are read from the same object. A
        // null payload skips the field copying entirely.
        super.parseData(data);
        if (data != null) {
            if (data.containsKey("msg")) {
                msg = data.getString("msg");
            }
            if (data.containsKey("routerType")) {
                routerType = data.getInteger("routerType");
            }
            if (data.containsKey("routerValue")) {
                routerValue = data.getString("routerValue");
            }
            if (data.containsKey("title")) {
                title = data.getString("title");
            }
            if (data.containsKey("planId")) {
                planId = data.getLong("planId");
            }
        }
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("routerType", routerType);
        data.put("msg", msg);
        data.put("routerValue", routerValue);
        data.put("title", title);
        data.put("planId", planId);
        return data;
    }

    public MonsterAwardAttachment() {
        // Every instance passes the same fixed code pair for this notice type.
        super(19, 191);
    }
}
