/*
 * Carries a single failure message for a PK invitation. The message is stored under the payload
 * key result and exposed through getMsg. The first code is fixed and the caller supplies the
 * second. A parse error is logged and leaves msg unchanged.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.tordarel.log.L;

public class MultiRoomPkInviteFailAttachment extends CustomAttachment {

    String msg;

    public String getMsg() {
        return msg;
    }

    public MultiRoomPkInviteFailAttachment(int second) {
        super(51, second);
    }

    @Override
    protected void parseData(JSONObject data) {
        try {
            msg = data.getString("result");
        } catch (Exception e) {
            L.e(e.getMessage());
        }
    }

    @Override
    protected JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("result", msg);
        return jsonObject;
    }
}
