/*
 * Blind date room message (45/455) that a VIP entered or changed: the VIP's uid, nick and
 * avatar, which the room plays as a VIP effect.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class BlindDateVipChangedAttachment extends CustomAttachment {

    private long uid;
    private String nick;
    private String avatar;

    public BlindDateVipChangedAttachment() {
        super(45, 455);
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        if (data == null) {
            return;
        }
        uid = data.getLongValue("uid");
        nick = data.getString("nick");
        avatar = data.getString("avatar");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("uid", uid);
        data.put("nick", nick);
        data.put("avatar", avatar);
        return data;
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
