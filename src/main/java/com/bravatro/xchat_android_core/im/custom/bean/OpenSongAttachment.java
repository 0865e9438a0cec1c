/*
 * Private chat invitation to sing: a title, a message and the text of the start button.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * Both type codes come from the caller and go to CustomAttachment unchanged, so this one class can
 * serve whatever codes the sender chooses.
 */
public class OpenSongAttachment extends CustomAttachment {

    private String title;
    private String msg;
    private String button;

    public OpenSongAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        // A null payload leaves title, msg and button null; an absent key also gives null, because
        // getString returns null for keys that are not there.
        if (data == null) {
            return;
        }
        title = data.getString("title");
        msg = data.getString("msg");
        button = data.getString("button");
    }

    /**
     * Writes exactly the keys parseData reads, so a packed attachment parses back to the same
     * three fields; renaming a key on one side only loses that field.
     */
    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("title", title);
        data.put("msg", msg);
        data.put("button", button);
        return data;
    }

    public String getTitle() {
        return title;
    }

    public String getMsg() {
        return msg;
    }

    public String getButton() {
        return button;
    }
}
