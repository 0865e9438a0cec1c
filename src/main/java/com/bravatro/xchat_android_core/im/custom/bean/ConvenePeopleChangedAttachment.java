/*
 * Carries a change in a convene's people count for a room, with the fixed first and second values
 * 60 and 602. fromJson reads roomUid, "count" and "timeStamp" after CustomAttachment reads the
 * object. packData writes roomUid, the count under "count", and the time of packing under
 * "timeStamp", the keys fromJson reads.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.CurrentTimeUtils;
import com.bravatro.xchat_android_library.utils.JavaUtil;

public class ConvenePeopleChangedAttachment extends CustomAttachment {

    public long roomUid = 0;
    public long timestamp;
    public int count;

    public ConvenePeopleChangedAttachment() {
        super(60, 602);
    }

    @Override
    public void fromJson(JSONObject json) {
        super.fromJson(json);
        if (json == null) return;

        // A String roomUid goes through JavaUtil.str2long and an Integer or a Long is taken as is.
        // Any other type leaves roomUid unchanged.
        if (json.containsKey("roomUid")) {
            Object object = json.get("roomUid");
            if (object instanceof String) {
                this.roomUid = JavaUtil.str2long((String) object);
            } else if (object instanceof Integer || object instanceof Long) {
                this.roomUid = ((Number) object).longValue();
            }
        }
        // getIntValue and getLongValue return 0 for an absent key, so a missing count or timeStamp
        // becomes 0 rather than throwing.
        this.count = json.getIntValue("count");
        this.timestamp = json.getLongValue("timeStamp");

    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("roomUid", roomUid);
        data.put("count", count);
        // Writes the current time from CurrentTimeUtils, not the timestamp field read by fromJson.
        data.put("timeStamp", CurrentTimeUtils.getCurrentTime());
        return data;
    }

    @Override
    public String toString() {
        return "ConvenePeopleChangedAttachment{" +
                "roomUid=" + roomUid +
                ", timestamp=" + timestamp +
                ", count=" + count +
                '}';
    }
}
