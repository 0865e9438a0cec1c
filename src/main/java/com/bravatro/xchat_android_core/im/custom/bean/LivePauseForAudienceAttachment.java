/*
 * Carries the audience-side pause notice, reading and writing msg, endTime and expireTime directly
 * in the payload. packData always writes all three keys, while parseData keeps the current time
 * values when their keys are missing.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * Desc 直播暂停（观众端）
 */
public class LivePauseForAudienceAttachment extends CustomAttachment {

    private String msg;
    private long endTime;
    private long expireTime;
    public LivePauseForAudienceAttachment() {
        super(56, 566);

    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        if(data == null) {
            return;
        }
        // msg is read without a check, so an absent key sets it to null.
        msg = data.getString("msg");
        if(data.containsKey("endTime")){
            // containsKey avoids unboxing a missing Long into the primitive time fields.
            endTime = data.getLong("endTime");
        }
        if(data.containsKey("expireTime")){
            expireTime = data.getLong("expireTime");
        }
    }


    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("msg", msg);
        data.put("endTime", endTime);
        data.put("expireTime", expireTime);
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getExpireTime() {
        return expireTime;
    }
}
