/*
 * Carries who was kicked from a game and who kicked them, under caller-chosen codes. parseData
 * reads both uids after the superclass parse. On a failure, such as a missing key unboxing to
 * null, it logs the raw JSON and the error, and any field not yet read keeps its previous value.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.tordarel.log.L;

public class GameKickAttachment extends CustomAttachment {

    /**
     * 被踢的人uid
     */
    public long gameoverUid;
    /**
     * 踢人的人uid
     */
    public long uid;

    public GameKickAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        try {
            gameoverUid = data.getLong("gameoverUid");
            uid = data.getLong("uid");
        } catch (Exception e) {
            L.e(data.toJSONString());
            L.e(e.getMessage());
        }
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getGameoverUid() {
        return gameoverUid;
    }

    public void setGameoverUid(long gameoverUid) {
        this.gameoverUid = gameoverUid;
    }
}
