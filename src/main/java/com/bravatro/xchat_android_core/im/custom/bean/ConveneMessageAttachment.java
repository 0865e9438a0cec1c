/*
 * Carries a convene notice (roomUid, title, desc, avatar and conveneId) between JSON and public
 * fields. fromJson first hands the object to CustomAttachment, then copies these keys into the
 * fields. packData writes the same five keys back, so a packed object parses into the same field
 * values.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_library.utils.JavaUtil;

public class ConveneMessageAttachment extends CustomAttachment {

    public long roomUid = 0;
    public String title;
    public String desc;
    public String avatar;
    public String conveneId;

    public ConveneMessageAttachment() {
        // Every instance passes the fixed first and second values 60 and 601 to CustomAttachment.
        super(60, 601);
    }

    @Override
    public void fromJson(JSONObject json) {
        super.fromJson(json);
        if (json == null) return;

        // roomUid may arrive as a String, an Integer or a Long. A String goes through JavaUtil.str2long, and
        // any other type, or a missing key, leaves roomUid at its current value, which starts at
        // 0.
        if (json.containsKey("roomUid")) {
            Object object = json.get("roomUid");
            if (object instanceof String) {
                this.roomUid = JavaUtil.str2long((String) object);
            } else if (object instanceof Integer || object instanceof Long) {
                this.roomUid = ((Number) object).longValue();
            }
        }
        // getString yields null for an absent key, so a missing title, desc, avatar or conveneId
        // becomes null.
        this.title = json.getString("title");
        this.desc = json.getString("desc");
        this.avatar = json.getString("avatar");
        this.conveneId = json.getString("conveneId");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("roomUid", roomUid);
        data.put("title", title);
        data.put("desc", desc);
        data.put("avatar", avatar);
        data.put("conveneId", conveneId);
        return data;
    }

}
