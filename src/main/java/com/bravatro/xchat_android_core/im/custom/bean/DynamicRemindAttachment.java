/*
 * Carries an id and a sendUid, read from and written to the same two keys.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class DynamicRemindAttachment extends CustomAttachment {
    public String id;
    public long sendUid;

    @Override
    protected void parseData(JSONObject data) {
        this.id = data.getString("id");
        // sendUid must be present: getLong returns null for an absent key, and unboxing it into
        // the long field throws.
        this.sendUid = data.getLong("sendUid");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("id", id);
        data.put("sendUid", sendUid);
        return data;
    }
}
