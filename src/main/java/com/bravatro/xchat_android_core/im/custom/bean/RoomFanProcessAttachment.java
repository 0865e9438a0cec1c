/*
 * Wraps a fan-club update with a user id. parseData turns the nested fansTeamVo JSON into a
 * RoomFanClubInfo through JsonUtil and reads uid. packData reverses this by serializing fansTeamVo
 * and re-parsing it into a fastjson object.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.tordarel.log.L;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.room.fanclub.RoomFanClubInfo;

public class RoomFanProcessAttachment extends CustomAttachment {
    public RoomFanClubInfo fansTeamVo;
    public long uid;

    public RoomFanProcessAttachment(int type, int second) {
        super(type, second);
    }

    @Override
    protected void parseData(JSONObject data) {
        try {
            Object object = data.get("fansTeamVo");
            if(null != object){
                fansTeamVo = JsonUtil.fromJson(object.toString(), RoomFanClubInfo.class);
            }
            // getLong returns a boxed Long, so a missing uid unboxes null and throws. The catch
            // below logs it, leaving fansTeamVo already set and uid unchanged.
            uid = data.getLong("uid");
        }
        catch (Exception e) {
            L.e(data.toJSONString());
            L.e(e.getMessage());
        }
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        JSONObject fansTeamVoJson = com.alibaba.fastjson.JSONObject.parseObject(JsonUtil.toJson(fansTeamVo));
        data.put("fansTeamVo", fansTeamVoJson);
        data.put("uid", uid);
        return data;
    }
}
