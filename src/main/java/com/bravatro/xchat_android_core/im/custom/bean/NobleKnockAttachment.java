/*
 * Room message about a noble knocking at a locked room (691 knock, 692 agreed); the payload is
 * the agreement, which the knock model keeps in its list.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_core.room.nobleknock.bean.NobleKnockAgreeBean;

public class NobleKnockAttachment extends CustomAttachment {

    private NobleKnockAgreeBean agreeBean;

    public NobleKnockAttachment(int second) {
        super(69, second);
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        if (data != null) {
            agreeBean = JSON.parseObject(data.toJSONString(), NobleKnockAgreeBean.class);
        }
    }

    @Override
    protected JSONObject packData() {
        return agreeBean == null ? new JSONObject() : (JSONObject) JSON.toJSON(agreeBean);
    }

    public NobleKnockAgreeBean getAgreeBean() {
        return agreeBean;
    }
}
