/*
 * Wraps a special-focus push notice under fixed type 17. parseData runs the base parse, then maps
 * the whole payload onto a PushMsgBean with fastjson. packData converts that bean back into a
 * JSONObject, and getPushMsgBean exposes it; the field stays null until parseData runs.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_core.msg.sys.PushMsgBean;

/**
 * 特别关注消息
 */
public class SpecialFocusPushMsgAttachment extends CustomAttachment {
    private PushMsgBean mPushMsgBean;

    public SpecialFocusPushMsgAttachment(int subType) {
        super(17, subType);
    }

    public PushMsgBean getPushMsgBean() {
        return mPushMsgBean;
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        mPushMsgBean = data.toJavaObject(PushMsgBean.class);
    }

    @Override
    protected JSONObject packData() {
        return (JSONObject) JSONObject.toJSON(mPushMsgBean);
    }

}
