/*
 * Base of every custom IM message body. It keeps the two type codes, first (the family) and
 * second (the kind within it), and writes itself as the envelope CustomAttachParser reads:
 * {"first":..,"second":..,"data":{..}}. Subclasses fill their fields in parseData and write them
 * back in packData. The payload as received (or as set with setData) is kept too, and a class that
 * writes no fields of its own sends that payload.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public class CustomAttachment implements MsgAttachment {

    /**
     * Family code of the message.
     */
    protected int first;

    /**
     * Kind code within the family.
     */
    protected int second;

    /**
     * The raw "data" payload: the one received, or the one set by the sender.
     */
    private JSONObject data;

    public CustomAttachment() {
    }

    public CustomAttachment(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public int getFirst() {
        return first;
    }

    public int getSecond() {
        return second;
    }

    public JSONObject getData() {
        return data;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    /**
     * Fills the attachment from the "data" object of a received envelope.
     */
    public void fromJson(JSONObject data) {
        this.data = data;
        if (data != null) {
            parseData(data);
        }
    }

    /**
     * Writes the envelope CustomAttachParser.parse reads; without a payload the "data" key is
     * left out.
     */
    @Override
    public String toJson(boolean send) {
        JSONObject object = new JSONObject();
        object.put("first", first);
        object.put("second", second);
        JSONObject data = packData();
        if (data != null) {
            object.put("data", data);
        }
        return object.toJSONString();
    }

    /**
     * Reads the subclass's fields from the payload; the base class has none.
     */
    protected void parseData(JSONObject data) {
    }

    /**
     * Writes the subclass's fields as the payload; the base class sends the raw payload.
     */
    protected JSONObject packData() {
        return data;
    }
}
