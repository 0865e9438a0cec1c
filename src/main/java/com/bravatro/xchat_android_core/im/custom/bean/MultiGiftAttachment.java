/*
 * Carries one GiftReceiveInfo for a multi-recipient gift message and uses JsonUtil in both
 * directions. parseData maps the payload text onto the bean. packData turns the bean into text,
 * which fastjson reparses as the payload. The caller chooses the code pair, so one class can serve
 * several message codes. uid is held only through its accessors and is not part of the payload.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;

public class MultiGiftAttachment extends CustomAttachment {

    private String uid;

    private GiftReceiveInfo multiGiftReceiveInfo;

    public GiftReceiveInfo getMultiGiftReceiveInfo() {
        return multiGiftReceiveInfo;
    }

    public void setMultiGiftReceiveInfo(GiftReceiveInfo multiGiftReceiveInfo) {
        this.multiGiftReceiveInfo = multiGiftReceiveInfo;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public MultiGiftAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    protected void parseData(JSONObject data) {
        multiGiftReceiveInfo = JsonUtil.fromJson(data.toJSONString(), GiftReceiveInfo.class);
    }

    @Override
    protected JSONObject packData() {
        return JSONObject.parseObject(JsonUtil.toJson(multiGiftReceiveInfo));
    }


}
