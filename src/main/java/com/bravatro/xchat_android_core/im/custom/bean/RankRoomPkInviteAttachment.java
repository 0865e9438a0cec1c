/*
 * Ranked room PK invitation (51/536): the invite as the match returned it (target room and
 * user, count down).
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.RankPkInviteBean;

public class RankRoomPkInviteAttachment extends CustomAttachment {

    public RankPkInviteBean inviteInfo;

    public RankRoomPkInviteAttachment() {
        super(51, 536);
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        if (data != null) {
            inviteInfo = JSON.parseObject(data.toJSONString(), RankPkInviteBean.class);
        }
    }

    @Override
    protected JSONObject packData() {
        return inviteInfo == null ? new JSONObject() : (JSONObject) JSON.toJSON(inviteInfo);
    }
}
