/*
 * Announces extra PK time granted to a user under fixed type 51. parseData runs the base parse and
 * reads the nick, remaining room time, added time and uid. packData writes the same four keys
 * back, so packing then parsing reproduces them.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class TeamPkAddTimeAttachment extends CustomAttachment {
    /**
     * nick	被加赠昵称
     * pkRemainTime	房间剩余时间
     * addTime	加赠时间
     * uid	被加赠人id
     */

    public String nick;
    public long pkRemainTime;
    public long addTime;
    public long uid;

    public TeamPkAddTimeAttachment(int subType) {
        super(51, subType);
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        nick = data.getString("nick");
        // getLong returns a boxed Long that is unboxed into the primitive field. So pkRemainTime,
        // addTime and uid are expected in every payload; nick may be absent and then reads null.
        pkRemainTime = data.getLong("pkRemainTime");
        addTime = data.getLong("addTime");
        uid = data.getLong("uid");
    }

    @Override
    protected JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("nick", nick);
        jsonObject.put("pkRemainTime", pkRemainTime);
        jsonObject.put("addTime", addTime);
        jsonObject.put("uid", uid);
        return jsonObject;
    }
}
