/*
 * Carries a timed-out CP message. parseData lets CpAttachment read cpStatus first, then reads
 * title, uid, recipientUid and timestamp. packData writes those four fields plus cpStatus. The
 * accessors let callers fill or read the fields around these two calls.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.tordarel.log.L;

public class CpOutTimeAttachment extends CpAttachment {

    public String title;
    public long uid;
    public long recipientUid;
    public long timestamp;
    /**
     * Hides CpAttachment's cpStatus. packData, getCpStatus and setCpStatus here use this field,
     * while the super.parseData call fills the one in CpAttachment; parseData then fills this one.
     */
    public long cpStatus;

    public CpOutTimeAttachment(int second) {
        super(second);
        // A timestamp of -1 means no timestamp has been read. It stays -1 when parsing stops
        // before the timestamp key.
        this.timestamp = -1;
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        this.cpStatus = data.getLongValue("cpStatus");

        // Keys are read in order. A missing uid, recipientUid or timestamp makes unboxing the null
        // from getLong throw, so that field and every later one keep their previous values, and
        // the catch only logs the data and the message.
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
        data.put("cpStatus", cpStatus);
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

    public long getCpStatus() {
        return cpStatus;
    }

    public void setCpStatus(long cpStatus) {
        this.cpStatus = cpStatus;
    }
}
