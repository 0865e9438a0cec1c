/*
 * Carries a sent-CP message. CpAttachment's parseData reads cpStatus, then this class reads title,
 * uid, recipientUid and timestamp. packData writes all five keys, cpStatus included, so packed
 * data carries every field parseData reads.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.tordarel.log.L;

public class CpSendAttachment extends CpAttachment {

    public String title;
    public long uid;
    public long recipientUid;
    public long timestamp;

    public CpSendAttachment(int second) {
        super(second);
        // -1 marks a timestamp that has not been parsed. It remains -1 if parseData fails before
        // reaching that key.
        this.timestamp = -1;
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);

        // The three getLong calls unbox into long fields. An absent key throws at that point,
        // leaving the remaining fields unchanged, and the catch logs the data and the error
        // message.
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
        // This is the inherited cpStatus, the same field CpAttachment.parseData fills, so a parsed
        // status is packed back out.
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
