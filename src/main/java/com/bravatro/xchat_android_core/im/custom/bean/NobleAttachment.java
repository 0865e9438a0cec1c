/*
 * Room message that a noble entered the room: the noble's uid and nick.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class NobleAttachment extends CustomAttachment {

    /**
     * Public and without getters, so callers read uid and nick directly.
     */
    public long uid;
    public String nick;

    public NobleAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        if (data == null) {
            return;
        }
        // A missing "uid" reads as 0 and a missing "nick" as null.
        uid = data.getLongValue("uid");
        nick = data.getString("nick");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("uid", uid);
        data.put("nick", nick);
        return data;
    }
}
