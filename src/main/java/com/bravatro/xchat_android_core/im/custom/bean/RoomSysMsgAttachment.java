/*
 * Room system message (46, and 20/206 when the owner closes or opens the public screen): the
 * text shown in the chat and, for 206, whether the screen is closed.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class RoomSysMsgAttachment extends CustomAttachment {

    private String msg;
    private boolean close;

    public RoomSysMsgAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        if (data == null) {
            return;
        }
        msg = data.getString("msg");
        close = data.getBooleanValue("close");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("msg", msg);
        data.put("close", close);
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isClose() {
        return close;
    }

    public void setClose(boolean close) {
        this.close = close;
    }
}
