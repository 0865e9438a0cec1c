/*
 * Room message (109/1092) whose content text replaces the message body in the public screen.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class V5MicAttachment extends CustomAttachment {

    private String content;

    /**
     * The codes are fixed at 109/1092.
     */
    public V5MicAttachment() {
        super(109, 1092);
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        // Only the content key is read; a null payload or an absent key leaves content null.
        if (data != null) {
            content = data.getString("content");
        }
    }

    @Override
    protected JSONObject packData() {
        // Packs content alone, so whatever setContent stored before sending is what receivers
        // parse.
        JSONObject data = new JSONObject();
        data.put("content", content);
        return data;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
