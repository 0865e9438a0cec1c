/*
 * Popup recommending a room (100010/100011): the recommending user (uid, nick, gender, avatar),
 * the room (owner uid, title, type text) and how many people are chatting in it.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class RecommendRoomAttachment extends CustomAttachment {

    /**
     * uid, nick, gender and avatar belong to the recommending user; roomUid is the room owner's
     * uid and is read from its own key.
     */
    public long uid;
    public String nick;
    public int gender;
    public String avatar;
    public long roomUid;
    public String title;
    public String typeStr;
    /**
     * num is how many people are chatting in the room; it reads as 0 when the key is absent.
     */
    public int num;

    /**
     * The first code is fixed at 100010 and the caller supplies the second, for example 100011.
     */
    public RecommendRoomAttachment(int second) {
        super(100010, second);
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        // On a null payload every field keeps its default: 0 for the numbers and null for the
        // strings. Absent keys give the same defaults, because getLongValue and getIntValue return
        // 0.
        if (data == null) {
            return;
        }
        uid = data.getLongValue("uid");
        nick = data.getString("nick");
        gender = data.getIntValue("gender");
        avatar = data.getString("avatar");
        roomUid = data.getLongValue("roomUid");
        title = data.getString("title");
        typeStr = data.getString("typeStr");
        num = data.getIntValue("num");
    }

    @Override
    protected JSONObject packData() {
        // Puts the eight keys under the same names parseData reads; a key renamed on only one side
        // comes back as 0 or null after a round trip.
        JSONObject data = new JSONObject();
        data.put("uid", uid);
        data.put("nick", nick);
        data.put("gender", gender);
        data.put("avatar", avatar);
        data.put("roomUid", roomUid);
        data.put("title", title);
        data.put("typeStr", typeStr);
        data.put("num", num);
        return data;
    }
}
