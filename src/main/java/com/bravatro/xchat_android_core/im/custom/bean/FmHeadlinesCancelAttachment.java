/*
 * Carries a single text message in a custom IM attachment. parseData copies the "msg" field out of
 * the incoming JSON after the superclass has seen it, and packData writes only that field back.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * 取消我的FM头条
 */
public class FmHeadlinesCancelAttachment extends CustomAttachment {

    private String msg;

    public FmHeadlinesCancelAttachment() {
        super(1300, 1302);
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        if (data == null) {
            return;
        }
        msg = data.getString("msg");
    }

    @Override
    protected JSONObject packData() {
        JSONObject result = new JSONObject();
        result.put("msg", msg);
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
