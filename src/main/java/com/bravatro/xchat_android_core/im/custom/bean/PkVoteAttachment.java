/*
 * Room PK vote message (51/514): the RoomPkInfo as the server counted it after a vote.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_core.room.RoomPkInfo;

public class PkVoteAttachment extends CustomAttachment {

    public RoomPkInfo roomPkInfo;

    /**
     * The codes are fixed at 51/514, while PkAttachment lets the caller pick its second code.
     */
    public PkVoteAttachment() {
        super(51, 514);
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        // The payload is turned back into a string and bound to RoomPkInfo as a whole, so each key
        // maps by name onto a RoomPkInfo property; a null payload leaves roomPkInfo null.
        if (data != null) {
            roomPkInfo = JSON.parseObject(data.toJSONString(), RoomPkInfo.class);
        }
    }

    @Override
    protected JSONObject packData() {
        // With no roomPkInfo an empty object is sent rather than null.
        return roomPkInfo == null ? new JSONObject() : (JSONObject) JSON.toJSON(roomPkInfo);
    }
}
