/*
 * Carries a gang-up (kaihei) update under the same main type 52 as HomeDynamicAttachment; sub type
 * 522 tells the two apart. The data maps to and from a PersonKaiheiModel through JsonUtil.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.tordarel.log.L;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.home.PersonKaiheiModel;

/**
 * Description: 动态开黑信息
 */
public class HomeGangUpAttachment extends CustomAttachment {

    public PersonKaiheiModel personKaiheiModel;

    public HomeGangUpAttachment() {
        super(52, 522);
    }

    @Override
    protected void parseData(JSONObject data) {
        try {
            personKaiheiModel = JsonUtil.fromJson(data.toJSONString(), PersonKaiheiModel.class);
        } catch (Exception e) {
            L.e(data.toJSONString());
            L.e(e.getMessage());
        }

    }

    @Override
    protected JSONObject packData() {
        return JSONObject.parseObject(JsonUtil.toJson(personKaiheiModel));
    }


}
