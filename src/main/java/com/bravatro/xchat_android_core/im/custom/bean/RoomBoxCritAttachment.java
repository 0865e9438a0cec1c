/*
 * Room message of a critical hit when opening a treasure box (26/267-269): who hit it and the
 * prize's name.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class RoomBoxCritAttachment extends CustomAttachment {

    private long uid;
    private String nick;
    private String prizeName;

    /**
     * Both codes are passed in, so one class covers the several second codes of family 26 that
     * share this payload.
     */
    public RoomBoxCritAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        // A null payload keeps uid at 0 and nick and prizeName null; an absent uid key also reads
        // as 0.
        if (data == null) {
            return;
        }
        uid = data.getLongValue("uid");
        nick = data.getString("nick");
        prizeName = data.getString("prizeName");
    }

    @Override
    protected JSONObject packData() {
        // Mirrors parseData key for key, so uid, nick and prizeName survive a pack-and-parse round
        // trip.
        JSONObject data = new JSONObject();
        data.put("uid", uid);
        data.put("nick", nick);
        data.put("prizeName", prizeName);
        return data;
    }

    /**
     * Returns 0 when the payload had no uid.
     */
    public long getUid() {
        return uid;
    }

    public String getNick() {
        return nick;
    }

    public String getPrizeName() {
        return prizeName;
    }
}
