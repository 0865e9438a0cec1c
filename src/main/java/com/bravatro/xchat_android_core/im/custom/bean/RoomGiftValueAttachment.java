/*
 * Holds a RoomGiftValue for type 42 messages, with 421 as the default subtype. Both directions go
 * through JsonUtil: the whole payload maps onto RoomGiftValue, and packing serializes it and
 * re-parses it as a fastjson object.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.room.giftvalue.bean.RoomGiftValue;

public class RoomGiftValueAttachment extends CustomAttachment {

    public RoomGiftValue getRoomGiftValue() {
        return roomGiftValue;
    }

    public void setRoomGiftValue(RoomGiftValue roomGiftValue) {
        this.roomGiftValue = roomGiftValue;
    }

    private RoomGiftValue roomGiftValue;

    public RoomGiftValueAttachment() {
        super(42, 421);
    }


    public RoomGiftValueAttachment(int second) {
        super(42, second);
    }

    @Override
    protected JSONObject packData() {
        // When roomGiftValue is null or its conversion throws, packing falls back to the base
        // class packData.
        try {
            if (roomGiftValue != null)
                return JSON.parseObject(JsonUtil.toJson(roomGiftValue));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.packData();
    }

    @Override
    protected void parseData(JSONObject data) {
        try {
            roomGiftValue = JsonUtil.fromJson(data.toJSONString(), RoomGiftValue.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
