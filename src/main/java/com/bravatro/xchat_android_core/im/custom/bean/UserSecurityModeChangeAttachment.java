/*
 * Reports a change of a user's security mode under fixed type 63 and subtype 631. parseData runs
 * the base parse and reads uid and securityMode, both defaulting to 0. packData writes both back,
 * and read-only getters expose them with no setters.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class UserSecurityModeChangeAttachment extends CustomAttachment {

    private int securityMode;

    private long uid;

    public UserSecurityModeChangeAttachment() {
        super(63, 631);
    }

    @Override
    protected void parseData(JSONObject jsonObject) {
        super.parseData(jsonObject);
        // A missing uid key yields 0, so 0 means the payload named no user.
        uid = jsonObject.getLongValue("uid");
        securityMode = jsonObject.getIntValue("securityMode");
    }

    @Override
    protected JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("securityMode", securityMode);
        jsonObject.put("uid", uid);
        return jsonObject;
    }

    public int getSecurityMode() {
        return securityMode;
    }

    public long getUid() {
        return uid;
    }
}
