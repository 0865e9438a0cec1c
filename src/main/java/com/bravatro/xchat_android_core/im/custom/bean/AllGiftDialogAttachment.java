/*
 * Uses the same notify-level scheme as AllGiftAttachment, but the payload is an
 * AllServiceGiftProtocol.DataBean whose level is read through getNotifyLevelId. Both the setter
 * and parseData refresh the parent's notify level id after replacing the bean.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.im.IRechargeLimitAttachment;
import com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol;

public class AllGiftDialogAttachment extends IRechargeLimitAttachment {

    public AllServiceGiftProtocol.DataBean allGiftInfo;

    public AllServiceGiftProtocol.DataBean getAllGiftInfo() {
        return allGiftInfo;
    }

    public void setAllGiftInfo(AllServiceGiftProtocol.DataBean allGiftInfo) {
        this.allGiftInfo = allGiftInfo;
        checkNotifyLevelId();
    }

    public AllGiftDialogAttachment(int main, int sub) {
        super(main, sub);
    }

    /**
     * A null bean maps to level id 0.
     */
    public void checkNotifyLevelId() {
        if (allGiftInfo != null) {
            setNotifyLevelId(allGiftInfo.getNotifyLevelId());
        } else {
            setNotifyLevelId(0);
        }
    }

    protected void parseData(JSONObject data) {
        try {
            // Uses toString rather than toJSONString; on a fastjson JSONObject both produce the
            // same JSON text.
            this.allGiftInfo = JsonUtil.fromJson(data.toString(), AllServiceGiftProtocol.DataBean.class);
            checkNotifyLevelId();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected JSONObject packData() {
        return JSONObject.parseObject(JsonUtil.toJson(this.allGiftInfo));
    }
}
