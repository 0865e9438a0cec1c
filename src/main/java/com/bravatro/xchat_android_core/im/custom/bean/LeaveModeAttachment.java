/*
 * Room message that the owner turned on leave mode; it carries the owner's nick, gender and
 * avatar, which the receivers show on the empty owner seat.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class LeaveModeAttachment extends CustomAttachment {

    public String nick;
    public int gender;
    public String avatar;

    public LeaveModeAttachment() {
        super(43, 431);
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        if (data == null) {
            return;
        }
        nick = data.getString("nick");
        gender = data.getIntValue("gender");
        avatar = data.getString("avatar");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("nick", nick);
        data.put("gender", gender);
        data.put("avatar", avatar);
        return data;
    }
}
