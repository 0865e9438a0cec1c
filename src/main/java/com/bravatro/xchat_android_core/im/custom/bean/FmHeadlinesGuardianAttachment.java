/*
 * Holds a user name, an anchor name and a room uid for an attachment built with the fixed codes
 * 1300 and 1303. parseData fills each field only when its key is present, so absent keys leave
 * earlier values or defaults in place. packData always writes all three.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class FmHeadlinesGuardianAttachment extends CustomAttachment {

    private String userName;
    private String anchorName;
    private long roomUid;

    public FmHeadlinesGuardianAttachment() {
        super(1300, 1303);
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        if (data == null) {
            return;
        }
        // The containsKey guard matters most for roomUid: getLong returns a boxed Long, and
        // unboxing a missing value into the primitive field would throw.
        if (data.containsKey("roomUid")) {
            roomUid = data.getLong("roomUid");
        }
        if (data.containsKey("userName")) {
            userName = data.getString("userName");
        }
        if (data.containsKey("anchorName")) {
            anchorName = data.getString("anchorName");
        }
    }

    @Override
    protected JSONObject packData() {
        JSONObject result = new JSONObject();
        result.put("userName", userName);
        result.put("anchorName", anchorName);
        result.put("roomUid", roomUid);
        return result;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAnchorName() {
        return anchorName;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public long getRoomUid() {
        return roomUid;
    }

    public void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
    }
}
