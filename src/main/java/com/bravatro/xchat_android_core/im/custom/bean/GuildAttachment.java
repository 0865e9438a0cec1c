/*
 * Carries guild message text, held as one string taken from the "content" key. packData parses
 * that string as JSON, so content must hold JSON object text for packing to succeed.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class GuildAttachment extends CustomAttachment {

    public String content;

    public GuildAttachment(int main, int sub) {
        super(main, sub);
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        // A null data object leaves content unchanged.
        if (data != null) {
            this.content = data.getString("content");
        }
    }

    @Override
    protected JSONObject packData() {
        // The packed data is the parsed content itself, not an object wrapping it under a
        // "content" key.
        return JSONObject.parseObject(this.content);
    }
}
