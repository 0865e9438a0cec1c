/*
 * Carries a host's gift-task state with the fixed first value 56 and a caller-chosen second value.
 * parseData copies uid, round, allFinished and giftTaskIconClose only when each key is present.
 * packData always writes all four. The accessors are the only other way to read or change them.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class FmAuthorGiftAttachment extends CustomAttachment {

    private Long uid;
    private int round;// （轮次）
    private boolean allFinished;//（当前主播的所有任务是否完成）
    private boolean giftTaskIconClose;

    public boolean isGiftTaskIconClose() {
        return giftTaskIconClose;
    }

    public void setGiftTaskIconClose(boolean giftTaskIconClose) {
        this.giftTaskIconClose = giftTaskIconClose;
    }

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public int getRound() {
        return round;
    }

    public void setRound(int round) {
        this.round = round;
    }

    public boolean isAllFinished() {
        return allFinished;
    }

    public void setAllFinished(boolean allFinished) {
        this.allFinished = allFinished;
    }

    public FmAuthorGiftAttachment(int second) {
        // The first value is always 56, so only the second value tells the variants apart.
        super(56, second);
    }

    @Override
    protected void parseData(JSONObject data) {
        // Each key is checked with containsKey, so an absent key keeps the field's current value:
        // null uid, 0 round, false flags on a new object. Null data changes nothing.
        if (data != null) {
            if (data.containsKey("uid")) {
                this.uid = data.getLong("uid");
            }
            if (data.containsKey("round")) {
                this.round = data.getInteger("round");
            }
            if (data.containsKey("allFinished")) {
                this.allFinished = data.getBooleanValue("allFinished");
            }
            if (data.containsKey("giftTaskIconClose")) {
                this.giftTaskIconClose = data.getBooleanValue("giftTaskIconClose");
            }
        }
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        // uid is a Long and may be null; it is written as is.
        data.put("uid", uid);
        data.put("round", round);
        data.put("allFinished", allFinished);
        data.put("giftTaskIconClose", giftTaskIconClose);
        return data;
    }

}
