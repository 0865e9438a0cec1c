/*
 * Carries only the uid of a video room. Both type numbers come from the caller, and packData
 * writes roomUid as the sole key.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.tordarel.log.L;

public class VideoRoomAttachment extends CustomAttachment {

    public long roomUid;

    public VideoRoomAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    protected void parseData(JSONObject data) {
        try {
            // If roomUid is missing, unboxing the null Long throws. The catch logs the message,
            // and roomUid keeps its prior value, 0 for a new instance.
            roomUid = data.getLong("roomUid");
        } catch (Exception e) {
            L.e(e.getMessage());
        }
    }

    @Override
    protected JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("roomUid", roomUid);
        return jsonObject;
    }
}
