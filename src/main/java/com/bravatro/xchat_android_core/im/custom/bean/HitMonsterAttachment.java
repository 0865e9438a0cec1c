/*
 * Maps the whole attachment data to a HitMonsterInfo bean through JsonUtil and serializes it back
 * on pack. A parse failure is logged rather than thrown, so a caller must be ready for a null
 * bean.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.tordarel.log.L;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.bean.HitMonsterInfo;

public class HitMonsterAttachment extends CustomAttachment {

    private HitMonsterInfo hitMonsterInfo;
    public HitMonsterAttachment(int main, int sub) {
        super(main, sub);
    }

    @Override
    protected void parseData(JSONObject data) {
        try {
            hitMonsterInfo = JsonUtil.fromJson(data.toJSONString(), HitMonsterInfo.class);
        } catch (Exception e) {
            L.e(data.toJSONString());
            L.e(e.getMessage());
        }
    }

    @Override
    protected JSONObject packData() {
        return JSONObject.parseObject(JsonUtil.toJson(hitMonsterInfo));
    }

    public HitMonsterInfo getHitMonsterInfo() {
        return hitMonsterInfo;
    }
}
