/*
 * Holds a UserDataCardInfo set locally and adds no wire fields. Parsing and packing defer entirely
 * to CustomAttachment, so the card info never travels in the message. The class declares no
 * constructor, so the parent's no-argument constructor is used.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_core.user.bean.UserDataCardInfo;

public class HeaderAttachment extends CustomAttachment {

    private UserDataCardInfo mUserDataCardInfo;

    public void setUserDataCardInfo(UserDataCardInfo userDataCardInfo) {
        mUserDataCardInfo = userDataCardInfo;
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
    }

    @Override
    protected JSONObject packData() {
        return super.packData();
    }

    public UserDataCardInfo getUserDataCardInfo() {
        return mUserDataCardInfo;
    }
}
