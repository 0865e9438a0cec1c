/*
 * Carries a crit event for a room as a type 48 attachment: parseData fills six public numeric
 * fields from the message JSON, and packData rebuilds JSON from the same six fields.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class RoomCritAttachment extends CustomAttachment {

    public long critRoomOpenTime;//bao ji ka pian
    public int critEffectiveTime;
    public long critRoomNoticeTime;//bao ji xitong xiaoxi
    public int critNoticeEffectiveTime;
    public long critEggNum;
    public long systemTime;

    public RoomCritAttachment(){
    }

    public RoomCritAttachment(int second) {
        super(48, second);
    }

    @Override
    protected void parseData(JSONObject data) {
        // fastjson getLongValue and getIntValue return 0 for absent keys, so a message missing a
        // field leaves it at 0 instead of failing.
        critRoomOpenTime = data.getLongValue("critRoomOpenTime");
        critEffectiveTime = data.getIntValue("critEffectiveTime");
        critRoomNoticeTime =data.getLongValue("critRoomNoticeTime");
        critNoticeEffectiveTime = data.getIntValue("critNoticeEffectiveTime");
        critEggNum = data.getLongValue("critEggNum");
        systemTime = data.getLongValue("systemTime");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("critRoomOpenTime", critRoomOpenTime);
        data.put("critEffectiveTime", critEffectiveTime);
        data.put("critRoomNoticeTime", critRoomNoticeTime);
        data.put("critNoticeEffectiveTime", critNoticeEffectiveTime);
        data.put("critEggNum", critEggNum);
        data.put("systemTime", systemTime);
        return data;
    }
}
