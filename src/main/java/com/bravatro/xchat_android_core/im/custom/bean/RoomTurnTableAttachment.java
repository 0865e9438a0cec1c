/*
 * Carries a room turntable's magic-meter state as a custom IM attachment. parseData copies six
 * numeric keys from the incoming JSON into public fields. packData builds a fresh JSONObject from
 * the fields under the same key names.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class RoomTurnTableAttachment extends CustomAttachment{

    /*** 当前魔法值*/
    public int curMagicValue;
    /*** 魔法值激活时长 单位second*/
    public int magicDuration;
    /*** 魔法创建时间 单位 millisecond*/
    public long magicOpenTime;
    /*** 最大魔法值*/
    public int maxMagicValue;
    /*** 可抽奖次数*/
    public int turnAvailableNum;
    /*** 系统时间   单位:millisecond*/
    public long systemTime;

    public RoomTurnTableAttachment() {
    }

    /**
     * The base type is always 48 here; only subType varies between uses.
     */
    public RoomTurnTableAttachment(int subType) {
        super(48, subType);
    }

    @Override
    protected void parseData(JSONObject data) {
        // getIntValue and getLongValue return 0 for absent or null keys, so a sparse payload gives
        // zeros, not an exception. For example, a message without magicOpenTime leaves it at 0.
        curMagicValue = data.getIntValue("curMagicValue");
        // magicDuration is in seconds but magicOpenTime and systemTime are in milliseconds. An end
        // time needs the duration times 1000: opened at 5000 ms with duration 60 ends at 65000 ms.
        magicDuration = data.getIntValue("magicDuration");
        magicOpenTime = data.getLongValue("magicOpenTime");
        maxMagicValue = data.getIntValue("maxMagicValue");
        turnAvailableNum = data.getIntValue("turnAvailableNum");
        systemTime = data.getLongValue("systemTime");
    }

    @Override
    protected JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put("curMagicValue",curMagicValue);
        object.put("magicDuration",magicDuration);
        object.put("magicOpenTime",magicOpenTime);
        object.put("maxMagicValue",maxMagicValue);
        object.put("turnAvailableNum",turnAvailableNum);
        object.put("systemTime",systemTime);
        return object;
    }
}
