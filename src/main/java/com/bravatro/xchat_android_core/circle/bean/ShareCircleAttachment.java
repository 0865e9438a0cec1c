/*
 * Carries a MeCircleBean as a custom IM message attachment for sharing a circle post. parseData
 * rebuilds the bean from the received JSON. packData writes out only a chosen subset of its fields
 * and nests just uid and avatar under me.
 */
package com.bravatro.xchat_android_core.circle.bean;

import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;

public class ShareCircleAttachment extends CustomAttachment {

    public ShareCircleAttachment() {
        // 分享动态消息的头类型与子类型
        super(22, 225);
    }

     public MeCircleBean circleInfo;

    @Override
    protected void parseData(JSONObject data) {
        // Goes through a JSON string so JsonUtil can map the fastjson object onto MeCircleBean;
        // fields that packData never writes keep their defaults.
        circleInfo = JsonUtil.fromJson(data.toJSONString(),MeCircleBean.class);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        // With no circle info set, an empty object is sent.
        if(circleInfo == null){
            return data;
        }
        data.put("id",circleInfo.getId());
        data.put("attachmentsUrl",circleInfo.getAttachmentsUrl());
        data.put("videoCover",circleInfo.getVideoCover());
        data.put("emotionId",circleInfo.getEmotionId());
        // The momentTypes key is written only when the list is non-null.
        if (circleInfo.momentTypes != null) {
            data.put("momentTypes", circleInfo.momentTypes);
        }
        // me is written only when present, and carries just uid and avatar, so a receiver parsing
        // it gets a me with only those two fields.
        if(circleInfo.getMe() != null){
            JSONObject me = new JSONObject();
            me.put("uid",circleInfo.getMe().getUid());
            me.put("avatar",circleInfo.getMe().getAvatar());
            data.put("me",me);
        }

        data.put("text",circleInfo.getText());
        return data ;
    }
}
