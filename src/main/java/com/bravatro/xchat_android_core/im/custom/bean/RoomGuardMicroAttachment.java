/*
 * Represents a guard user going up or down a mic seat, sent as type 56 subtype 561. newInstance
 * builds outgoing messages and maps the isUp flag to an operation code. packData and parseData
 * move operation, guardType, uid and nick through JSON under matching keys, and isUpMicro reads
 * the operation back as a boolean.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * guard microphone attachment
 */


public class RoomGuardMicroAttachment extends CustomAttachment {

    /**
     * These are the guardType values. newInstance stores the caller's int as given and does not
     * check it against them.
     */
    public final static int GUARD_TYPE_GOLD = 0;
    public final static int GUARD_TYPE_SILVER = 1;

    /**
     * These are the operation values. Since MICRO_TYPE_UP is 0, a payload without an operation key
     * parses as going up.
     */
    public final static int MICRO_TYPE_UP = 0;
    public final static int MICRO_TYPE_DOWN = 1;

    public RoomGuardMicroAttachment() {
        super(56, 561);
    }

    /**
     * guard types list {@link #GUARD_TYPE_GOLD GUARD_TYPE_SILVER}
     * operation types list {@link #MICRO_TYPE_DOWN MICRO_TYPE_UP}
     */
    private int guardType;
    private int operation;
    private long uid;
    private String nick;

    @Override
    protected JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("operation", operation);
        jsonObject.put("guardType", guardType);
        jsonObject.put("uid", uid);
        jsonObject.put("nick", nick);
        return jsonObject;
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        if (data == null) return;
        operation = data.getIntValue("operation");
        guardType = data.getIntValue("guardType");
        uid = data.getLongValue("uid");
        nick = data.getString("nick");
    }


    public static RoomGuardMicroAttachment newInstance(long uid,
                                                       String nick,
                                                       boolean isUp,
                                                       int guardType) {
        RoomGuardMicroAttachment attachment = new RoomGuardMicroAttachment();
        attachment.uid = uid;
        attachment.nick = nick;
        // true gives operation 0 (up), and false gives 1 (down).
        attachment.operation = isUp ? MICRO_TYPE_UP : MICRO_TYPE_DOWN;
        attachment.guardType = guardType;
        return attachment;
    }

    public int getGuardType() {
        return guardType;
    }

    public int getOperation() {
        return operation;
    }

    public boolean isUpMicro() {
        return operation == MICRO_TYPE_UP;
    }

    public String getNick() {
        return nick;
    }

    public long getUid() {
        return uid;
    }
}
