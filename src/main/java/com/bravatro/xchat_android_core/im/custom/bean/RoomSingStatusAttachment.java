/*
 * Type 800 subtype 801 attachment for a user's singing status, carrying status, nick, avatar and
 * uid under the same JSON keys in both directions.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class RoomSingStatusAttachment extends CustomAttachment {

    /**
     * -1 until a payload is parsed.
     */
    private int status = -1;
    private String nick;
    private String avatar;
    private long uid;

    public RoomSingStatusAttachment() {
        super(800, 801);
    }

    @Override
    protected void parseData(JSONObject data) {
        // getInteger and getLong return boxed values that are unboxed here, so status and uid must
        // be present in the payload.
        status = data.getInteger("status");
        nick = data.getString("nick");
        avatar= data.getString("avatar");
        uid= data.getLong("uid");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("status", status);
        data.put("nick", nick);
        data.put("avatar", avatar);
        data.put("uid", uid);
        return data;
    }



    public int getStatus() {
        return status;
    }


    public long getUid() {
        return uid;
    }

    public String getNick() {
        return nick;
    }

    public String getAvatar() {
        return avatar;
    }

}
