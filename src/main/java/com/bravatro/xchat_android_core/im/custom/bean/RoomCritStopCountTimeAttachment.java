/*
 * Type 48 attachment with no payload: parseData ignores its input and packData sends an empty JSON
 * object, so only the subtype carries meaning.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class RoomCritStopCountTimeAttachment extends CustomAttachment {

    public RoomCritStopCountTimeAttachment() {
    }

    public RoomCritStopCountTimeAttachment(int second) {
        super(48, second);
    }

    @Override
    protected void parseData(JSONObject data) {

    }

    @Override
    protected JSONObject packData() {
        return new JSONObject();
    }

}
