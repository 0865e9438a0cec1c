/*
 * Carries one text message under codes 56 and 5691. parseData reads "msg" after the superclass
 * parse and expects non-null data, and packData writes the message back.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class FmRoomPushRankValueAttachment extends CustomAttachment{
    private String msg;

    public FmRoomPushRankValueAttachment(){
        super(56,5691);
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        msg = data.getString("msg");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("msg",msg);
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
