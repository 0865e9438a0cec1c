/*
 * Records when a live broadcast started and the room owner's uid, under codes the caller supplies.
 * parseData reads both values as boxed longs, so a missing key throws on unboxing. packData writes
 * both back.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class FmStartLiveAttachment extends CustomAttachment {

    private long fmLiveStartTime;
    private long roomUid;//直播间房主Id

    public FmStartLiveAttachment(int main, int first) {
        super(main, first);
    }

    public long getFmLiveStartTime() {
        return fmLiveStartTime;
    }

    /**
     * Returns roomUid, the owner id; the class holds no separate room id.
     */
    public long getRoomId() {
        return roomUid;
    }

    @Override
    protected void parseData(JSONObject data) {
        if (null != data) {
            fmLiveStartTime = data.getLong("fmLiveStartTime");
            roomUid = data.getLong("roomUid");
        }
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("roomUid", roomUid);
        data.put("fmLiveStartTime", fmLiveStartTime);
        return data;
    }
}
