/*
 * Carries one user's rank entry (uid, nick, avatar, rank number) plus the full ranking list, under
 * codes 56 and 569. parseData reads the scalar fields and converts the userRankList array into
 * FmRoomPushRankBean objects. packData writes them back, passing the list through a JSON string so
 * that it is stored as a JSON array.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_core.bean.FmRoomPushRankBean;

import java.util.ArrayList;

public class FmRoomPushRankAttachment extends CustomAttachment {

    public long uid;
    public String nick;
    public String avatar;
    public int rankNo;
    public ArrayList<FmRoomPushRankBean> userRankList;

    public FmRoomPushRankAttachment() {
        super(56, 569);
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        // There is no null guard: data and the uid, rankNo and userRankList keys must all be
        // present, because unboxing or calling toString on a missing value throws.
        uid = data.getLong("uid");
        nick = data.getString("nick");
        avatar = data.getString("avatar");
        rankNo = data.getInteger("rankNo");
        userRankList = new ArrayList<>();
        userRankList = (ArrayList<FmRoomPushRankBean>) JSONObject.parseArray(data.getJSONArray("userRankList").toString(), FmRoomPushRankBean.class);
    }

    @Override
    protected JSONObject packData() {
        JSONObject result = new JSONObject();
        result.put("uid", uid);
        result.put("nick", nick);
        result.put("avatar", avatar);
        result.put("rankNo", rankNo);

        result.put("userRankList", JSON.parseArray(JSON.toJSONString(userRankList)));
        return result;
    }

    public long getUid() {
        return uid;
    }

    public String getNick() {
        return nick;
    }


    public String getAvatar() {
        return avatar;
    }

    public int getRankNo() {
        return rankNo;
    }

    public ArrayList<FmRoomPushRankBean> getUserRankList() {
        return userRankList;
    }
}
