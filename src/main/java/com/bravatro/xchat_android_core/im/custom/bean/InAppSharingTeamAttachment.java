/*
 * Carries a shared team card in a custom IM message: parseData binds the JSON payload to an
 * InAppSharingTeamInfo through JsonUtil, and packData converts that object back into a fastjson
 * JSONObject. Neither method reads or writes the uid field, so it is not part of the payload.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.share.bean.InAppSharingTeamInfo;

/**
 * desc : 构造分享消息
 * 分享家族的消息
 */
public class InAppSharingTeamAttachment extends CustomAttachment {


    private String uid;
    private InAppSharingTeamInfo info;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public InAppSharingTeamInfo getInfo() {
        return info;
    }

    public void setInfo(InAppSharingTeamInfo info) {
        this.info = info;
    }



    public InAppSharingTeamAttachment() {
        super(22, 223);
    }

    @Override
    protected void parseData(JSONObject data) {
        //解析自定义消息Attachment
        info = JsonUtil.fromJson(data.toJSONString(), InAppSharingTeamInfo.class);
    }

    @Override
    protected JSONObject packData() {
        //封装自定义消息Attachment
        return JSON.parseObject(JsonUtil.toJson(info));
    }
}
