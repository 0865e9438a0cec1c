/*
 * Carries the message that a CP request was accepted: a title shown in the chat card, the two
 * users and the time. CpAttachment's parseData reads cpStatus first.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class CpAgreeAttachment extends CpAttachment {

    public String title;
    public long uid;
    public long recipientUid;
    public long timestamp;

    public CpAgreeAttachment(int second) {
        super(second);
        this.timestamp = -1;
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        if (data == null) {
            return;
        }
        this.title = data.getString("title");
        this.uid = data.getLongValue("uid");
        this.recipientUid = data.getLongValue("recipientUid");
        if (data.containsKey("timestamp")) {
            this.timestamp = data.getLongValue("timestamp");
        }
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("title", title);
        data.put("uid", uid);
        data.put("recipientUid", recipientUid);
        data.put("cpStatus", cpStatus);
        data.put("timestamp", timestamp);
        return data;
    }

    public String getTitle() {
        return title;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
