/*
 * Carries a refused-CP message. parseData has CpAttachment read cpStatus, then reads title, uid,
 * recipientUid and timestamp. packData writes those four keys only, with no cpStatus. The
 * accessors read and set the same fields.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.tordarel.log.L;

public class CpRefuseAttachment extends CpAttachment {

    public String title;
    public long uid;
    public long recipientUid;
    public long timestamp;

    public CpRefuseAttachment(int second) {
        super(second);
        // The timestamp starts at -1 and keeps that value until parseData reaches the timestamp
        // key.
        this.timestamp = -1;
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);

        // An absent uid, recipientUid or timestamp key makes getLong return null, and unboxing it
        // throws. Reading stops there, the fields after it stay as they were, and the catch logs
        // the data and the message.
        try {
            this.title = data.getString("title");
            this.uid = data.getLong("uid");
            this.recipientUid = data.getLong("recipientUid");
            this.timestamp = data.getLong("timestamp");

        } catch (Exception e) {
            L.e(data.toJSONString());
            L.e(e.getMessage());
        }

    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("title", title);
        data.put("uid", uid);
        data.put("recipientUid", recipientUid);
        data.put("timestamp", timestamp);
        return data;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getRecipientUid() {
        return recipientUid;
    }

    public void setRecipientUid(long recipientUid) {
        this.recipientUid = recipientUid;
    }

    /**
     * These act on the cpStatus inherited from CpAttachment, the same field its parseData fills.
     */
    public long getCpStatus() {
        return cpStatus;
    }

    public void setCpStatus(long cpStatus) {
        this.cpStatus = cpStatus;
    }
}
