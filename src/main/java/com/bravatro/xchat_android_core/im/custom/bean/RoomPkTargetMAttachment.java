/*
 * Type 51 attachment for PK target mic updates, where the subtype decides the payload shape.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.tordarel.log.L;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.RoomPKTargetMicUpdateNotifyBean;

public class RoomPkTargetMAttachment extends CustomAttachment {
    public RoomPkTargetMAttachment(int second) {
        super(51, second);
    }

    public RoomPKTargetMicUpdateNotifyBean bean;
    public boolean state;


    @Override
    protected void parseData(JSONObject data) {
        // Subtype 5399 carries only a boolean state, and every other subtype maps the whole
        // payload onto RoomPKTargetMicUpdateNotifyBean. A parse error in either branch is logged
        // and leaves the fields unchanged.
        if(second ==  5399){
            try {
                state = data.getBoolean("state");
            }
            catch (Exception e) {
                L.e(e.getMessage());
            }
        }else{
            try {
                bean = JsonUtil.fromJson(data.toJSONString(), RoomPKTargetMicUpdateNotifyBean.class);
            }
            catch (Exception e) {
                L.e(e.getMessage());
            }
        }
    }
}
