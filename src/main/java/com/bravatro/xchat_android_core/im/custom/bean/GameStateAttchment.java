/*
 * Maps the attachment JSON for codes 3000 and 30001 to a RoomGameInfo through JsonUtil, and
 * packData serializes it back. With null data the state is not replaced, so getGameRoomStateInfo
 * returns whatever the last parse produced.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.bean.RoomGameInfo;

public class GameStateAttchment extends CustomAttachment {

    private RoomGameInfo gameRoomStateInfo;

    public RoomGameInfo getGameRoomStateInfo() {
        return gameRoomStateInfo;
    }

    public GameStateAttchment() {
        super(3000, 30001);
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        if (null != data) {
            gameRoomStateInfo = JsonUtil.fromJson(data.toJSONString(), RoomGameInfo.class);
        }
    }

    @Override
    protected JSONObject packData() {
        return JSONObject.parseObject(JsonUtil.toJson(gameRoomStateInfo));
    }
}
