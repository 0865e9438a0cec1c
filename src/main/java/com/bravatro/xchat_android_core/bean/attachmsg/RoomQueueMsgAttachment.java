/*
 * Room mic-queue and member message (family 8: invite to / kick from a mic; family 18: kick out,
 * black list, manager changes, room lock). uid is the target user's account (as text), handleUid
 * and handleNick the user who did it, targetNick the target's nick, erbanNo the target's shown
 * id and micPosition the mic concerned.
 */
package com.bravatro.xchat_android_core.bean.attachmsg;

import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;

public class RoomQueueMsgAttachment extends CustomAttachment {

    public String uid;
    public long handleUid;
    public String handleNick;
    public String targetNick;
    public String erbanNo;
    public int micPosition;

    public RoomQueueMsgAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        if (data == null) {
            return;
        }
        uid = data.getString("uid");
        handleUid = data.getLongValue("handleUid");
        handleNick = data.getString("handleNick");
        targetNick = data.getString("targetNick");
        erbanNo = data.getString("erbanNo");
        micPosition = data.getIntValue("micPosition");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("uid", uid);
        data.put("handleUid", handleUid);
        data.put("handleNick", handleNick);
        data.put("targetNick", targetNick);
        data.put("erbanNo", erbanNo);
        data.put("micPosition", micPosition);
        return data;
    }

    @Override
    public String toString() {
        return "RoomQueueMsgAttachment{first=" + first + ", second=" + second + ", uid='" + uid
                + "', handleUid=" + handleUid + ", handleNick='" + handleNick + "', targetNick='"
                + targetNick + "', erbanNo='" + erbanNo + "', micPosition=" + micPosition + '}';
    }
}
