/*
 * Carries a shared voice-room card in a custom IM message, in the same way as the team share.
 * parseData binds the payload to an InAppSharingVoiceInfo through JsonUtil, and packData
 * serializes that object back into a fastjson JSONObject. uid stays outside the payload.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.share.bean.InAppSharingVoiceInfo;

/**
 * desc : 构造分享消息
 * 分享语音房的消息
 */
public class InAppSharingVoiceAttachment extends CustomAttachment {


    private String uid;
    private InAppSharingVoiceInfo info;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public InAppSharingVoiceInfo getInfo() {
        return info;
    }

    public void setInfo(InAppSharingVoiceInfo info) {
        this.info = info;
    }



    public InAppSharingVoiceAttachment() {
        super(22, 224);
    }

    @Override
    protected void parseData(JSONObject data) {
        //解析自定义消息Attachment
        info = JsonUtil.fromJson(data.toJSONString(), InAppSharingVoiceInfo.class);
    }

    @Override
    protected JSONObject packData() {
        //封装自定义消息Attachment
        return JSON.parseObject(JsonUtil.toJson(info));
    }
}
