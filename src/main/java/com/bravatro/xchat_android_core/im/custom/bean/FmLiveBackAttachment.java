/*
 * Wraps one text message under the fixed codes 56 and 567. parseData reads "msg" after the
 * superclass parse and returns early on null input, and packData emits that single field.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * 广播间留声机当前直播返回信息
 */
public class FmLiveBackAttachment extends CustomAttachment {

    private String msg;

    public FmLiveBackAttachment() {
        super(56, 567);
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
