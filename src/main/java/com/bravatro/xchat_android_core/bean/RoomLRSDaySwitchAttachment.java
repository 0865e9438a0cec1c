/*
 * Werewolf-game attachment of first type 7000 that parses the day or night number and marks
 * whether the message is a daytime switch.
 */
package com.bravatro.xchat_android_core.bean;

import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;

/**
 * 狼人杀 第几夜消息
 */
public class RoomLRSDaySwitchAttachment extends CustomAttachment {

    private int days;
    private boolean isWhite;//是否是上白天

    public RoomLRSDaySwitchAttachment(int secondType) {
        super(7000, secondType);
    }

    @Override
    protected void parseData(JSONObject data) {
        // Integer.parseInt throws NumberFormatException when "days" is missing or not numeric, so
        // such a payload fails parsing.
        days=Integer.parseInt(data.getString("days"));
        // Compares the inherited second type: only 70013 sets isWhite, any other second type gives
        // false.
        isWhite=second==70013;
    }

    public int getDays() {
        return days;
    }

    public boolean isWhite() {
        return isWhite;
    }
}
