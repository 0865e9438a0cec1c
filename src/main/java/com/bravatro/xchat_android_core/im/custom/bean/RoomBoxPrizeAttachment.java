/*
 * Treasure box prizes (family 26): who opened the box, the prizes won, the notify level that
 * decides where they are shown, whether a room message is sent, whether the whole server sees
 * it, and whether the room may be entered from the notice (black list, locked room).
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_core.room.bean.GiftNotifyLevel;
import com.bravatro.xchat_android_core.room.bean.PrizeBean;

import java.util.ArrayList;

public class RoomBoxPrizeAttachment extends CustomAttachment {

    /**
     * uid is held as an int here: it is read with getIntValue and written back as an int.
     */
    private int uid;
    /**
     * The prizes won; null, not empty, when the payload has no msgList array.
     */
    private ArrayList<PrizeBean> msgList;
    private GiftNotifyLevel level;
    private boolean sendMessage;
    private boolean showingAll;
    /**
     * isBlack is public with no accessor, while isLockRoom is private with only a getter.
     */
    public boolean isBlack;
    private boolean isLockRoom;

    public RoomBoxPrizeAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        if (data == null) {
            return;
        }
        uid = data.getIntValue("uid");
        // The array is written back to a string, bound to PrizeBean objects and copied into an
        // ArrayList so the result matches the field's type.
        JSONArray list = data.getJSONArray("msgList");
        msgList = list == null ? null : new ArrayList<>(JSON.parseArray(list.toJSONString(), PrizeBean.class));
        JSONObject levelJson = data.getJSONObject("level");
        // level is bound from its nested object in the same way, and stays null when the object is
        // absent.
        level = levelJson == null ? null : JSON.parseObject(levelJson.toJSONString(), GiftNotifyLevel.class);
        // Each of the four flags reads as false when its key is missing, because getBooleanValue
        // returns false then.
        sendMessage = data.getBooleanValue("sendMessage");
        showingAll = data.getBooleanValue("showingAll");
        isBlack = data.getBooleanValue("isBlack");
        isLockRoom = data.getBooleanValue("isLockRoom");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("uid", uid);
        // JSON.toJSON turns the list and the level into JSON trees, so they nest as an array and
        // an object rather than as quoted strings.
        data.put("msgList", JSON.toJSON(msgList));
        data.put("level", JSON.toJSON(level));
        data.put("sendMessage", sendMessage);
        data.put("showingAll", showingAll);
        // The keys keep their "is" prefix on the wire, matching what parseData reads.
        data.put("isBlack", isBlack);
        data.put("isLockRoom", isLockRoom);
        return data;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public ArrayList<PrizeBean> getMsgList() {
        return msgList;
    }

    public void setMsgList(ArrayList<PrizeBean> msgList) {
        this.msgList = msgList;
    }

    public GiftNotifyLevel getLevel() {
        return level;
    }

    public void setLevel(GiftNotifyLevel level) {
        this.level = level;
    }

    public boolean isSendMessage() {
        return sendMessage;
    }

    public void setSendMessage(boolean sendMessage) {
        this.sendMessage = sendMessage;
    }

    public boolean isShowingAll() {
        return showingAll;
    }

    /**
     * There is no setter, so this flag changes only through parseData.
     */
    public boolean isLockRoom() {
        return isLockRoom;
    }
}
