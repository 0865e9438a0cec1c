/*
 * Builds and reads an invitation message whose payload is a flat object with avatar, uid and nick
 * keys. packData writes the same three keys that parseData reads, so the two stay symmetric.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * Desc 邀请组局消息
 */
public class InvitePublishAttachment extends CustomAttachment {
    private String avatar;
    private long uid;
    public String nick;
    public InvitePublishAttachment() {
        super(39, 397);
    }

    @Override
    protected void parseData(JSONObject data) {
        this.avatar = data.getString("avatar");
        // uid must be present in the payload, because getLong yields a Long that is unboxed into
        // the primitive field.
        this.uid = data.getLong("uid");
        this.nick = data.getString("nick");
    }


    @Override
    protected JSONObject packData() {
        JSONObject content = new JSONObject();
        content.put("avatar", avatar);
        content.put("uid", uid);
        content.put("nick", nick);
        return content;
    }

    public long getUid() {
        return uid;
    }

    public String getAvatar() {
        return avatar;
    }
}
