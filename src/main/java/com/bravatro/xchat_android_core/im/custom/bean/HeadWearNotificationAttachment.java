/*
 * Carries the notice that a headwear was given or changed in a room: the room id and the uid of
 * the user it concerns, both as text.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class HeadWearNotificationAttachment extends CustomAttachment {

    private String roomId;
    private String uid;

    public HeadWearNotificationAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        if (data == null) {
            return;
        }
        roomId = data.getString("roomId");
        uid = data.getString("uid");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("roomId", roomId);
        data.put("uid", uid);
        return data;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getUid() {
        return uid;
    }
}
