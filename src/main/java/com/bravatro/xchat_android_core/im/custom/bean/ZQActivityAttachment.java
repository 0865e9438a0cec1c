/*
 * Carries a gift exchange between a sender and a target as a custom IM attachment with a fixed
 * type. It holds the quantity, both user ids, their icons and their gift names. parseData reads
 * seven keys from the received JSON and packData writes the same seven back, so the two lists have
 * to change together.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * 赠送礼物
 */
public class ZQActivityAttachment extends CustomAttachment {

    private int quantity;
    private long sendUid;
    private long targetUid;
    private String sendIcon;
    private String targetIcon;
    private String sendGiftName;
    private String targetGiftName;

    /**
     * Unlike the other attachments, this one takes no type or first from the caller. Every
     * instance is created with the fixed pair 666 and 6666, so any check against this attachment's
     * type and first must use those values.
     */
    public ZQActivityAttachment() {
        super(666, 6666);
    }

    @Override
    protected void parseData(JSONObject data) {
        // quantity, sendUid and targetUid are unboxed into primitives, while the four name and
        // icon strings stay null when their key is absent.
        quantity = data.getInteger("quantity");
        sendUid = data.getLong("sendUid");
        targetUid = data.getLong("targetUid");
        sendIcon = data.getString("sendIcon");
        targetIcon = data.getString("targetIcon");
        sendGiftName = data.getString("sendGiftName");
        targetGiftName = data.getString("targetGiftName");
    }

    @Override
    protected JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("quantity", quantity);
        jsonObject.put("sendUid", sendUid);
        jsonObject.put("targetUid", targetUid);
        jsonObject.put("sendIcon", sendIcon);
        jsonObject.put("targetIcon", targetIcon);
        jsonObject.put("sendGiftName", sendGiftName);
        jsonObject.put("targetGiftName", targetGiftName);
        return jsonObject;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public long getSendUid() {
        return sendUid;
    }

    public void setSendUid(long sendUid) {
        this.sendUid = sendUid;
    }

    public long getTargetUid() {
        return targetUid;
    }

    public void setTargetUid(long targetUid) {
        this.targetUid = targetUid;
    }

    public String getSendIcon() {
        return sendIcon;
    }

    public void setSendIcon(String sendIcon) {
        this.sendIcon = sendIcon;
    }

    public String getTargetIcon() {
        return targetIcon;
    }

    public void setTargetIcon(String targetIcon) {
        this.targetIcon = targetIcon;
    }

    public String getSendGiftName() {
        return sendGiftName;
    }

    public void setSendGiftName(String sendGiftName) {
        this.sendGiftName = sendGiftName;
    }

    public String getTargetGiftName() {
        return targetGiftName;
    }

    public void setTargetGiftName(String targetGiftName) {
        this.targetGiftName = targetGiftName;
    }
}
