/*
 * Type 56 subtype 563 attachment. packData and parseData carry guardName, operatorType, uid and
 * nick under the same JSON keys, so a packed message parses back to equal values.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * 守护开通全麦坐席
 */

public class RoomGuardOpenAttachment extends CustomAttachment {

    public RoomGuardOpenAttachment() {
        super(56, 563);
    }


    private String guardName;
    private int operatorType;
    private long uid;
    private String nick;

    @Override
    protected JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("guardName", guardName);
        jsonObject.put("operatorType", operatorType);
        jsonObject.put("uid", uid);
        jsonObject.put("nick", nick);
        return jsonObject;
    }

    @Override
    protected void parseData(JSONObject data) {
        // After the base parse, a null payload leaves all four fields at their defaults. Absent
        // numeric keys read as 0 through getIntValue and getLongValue.
        super.parseData(data);
        if (data == null) return;
        guardName = data.getString("guardName");
        operatorType = data.getIntValue("operatorType");
        uid = data.getLongValue("uid");
        nick = data.getString("nick");
    }

    public String getNick() {
        return nick;
    }

    public long getUid() {
        return uid;
    }

    public String getGuardName() {
        return guardName;
    }

    public int getOperatorType() {
        return operatorType;
    }
}
