/*
 * Wraps a gift-receipt payload as an IM custom attachment, converting the whole data object to and
 * from a GiftReceiveInfo bean with fastjson. Whenever the bean is set or parsed, the notify level
 * id inherited from IRechargeLimitAttachment is refreshed from it. The uid is held only on this
 * object: packData writes just the bean.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.bravatro.xchat_android_core.im.IRechargeLimitAttachment;

public class GiftAttachment extends IRechargeLimitAttachment {

    private GiftReceiveInfo giftReceiveInfo;

    private String uid;

    public GiftAttachment(int main, int sub) {
        super(main, sub);
    }

    public GiftReceiveInfo getGiftReceiveInfo() {
        return giftReceiveInfo;
    }

    public void setGiftReceiveInfo(GiftReceiveInfo giftReceiveInfo) {
        this.giftReceiveInfo = giftReceiveInfo;
        checkNotifyLevelId();
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    protected void parseData(JSONObject data) {
        giftReceiveInfo = data.toJavaObject(GiftReceiveInfo.class);
        checkNotifyLevelId();
    }

    /**
     * Copies the bean's notify level id into the parent, or 0 when no bean is held, so the
     * inherited value never describes a bean that is no longer present.
     */
    public void checkNotifyLevelId() {
        if (giftReceiveInfo != null) {
            setNotifyLevelId(giftReceiveInfo.getNotifyLevelId());
        } else {
            setNotifyLevelId(0);
        }
    }

    @Override
    protected JSONObject packData() {
        return (JSONObject) JSONObject.toJSON(giftReceiveInfo);
    }

    @Override
    public String toString() {
        return "GiftAttachment{" +
                "giftReceiveInfo=" + giftReceiveInfo +
                ", uid='" + uid + '\'' +
                '}';
    }
}
