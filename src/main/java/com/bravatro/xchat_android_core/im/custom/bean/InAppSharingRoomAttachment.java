/*
 * Carries a room shared into an in-app message (main type 22, sub type 221). parseData maps the
 * whole data object to an InAppSharingRoomInfo. packData builds the outgoing object field by field
 * from that bean. The uid is held only on this object: it is neither read nor written.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.share.bean.InAppSharingRoomInfo;

/**
 * 分享房间到内部消息
 */
public class InAppSharingRoomAttachment extends CustomAttachment {

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public InAppSharingRoomInfo getInfo() {
        return info;
    }

    public void setInfo(InAppSharingRoomInfo info) {
        this.info = info;
    }

    private String uid;

    private InAppSharingRoomInfo info;

    public InAppSharingRoomAttachment() {
        super(22, 221);
    }

    @Override
    protected void parseData(JSONObject data) {
        // The whole data object becomes the bean; uid is not taken from the payload.
        info = JsonUtil.fromJson(data.toJSONString(), InAppSharingRoomInfo.class);
    }

    @Override
    protected JSONObject packData() {
        // Only these six keys are sent. info must be set before packing, because every key is read
        // from it. The nested info value is converted with JSON.toJSON so that it is sent as a
        // JSON structure rather than as a Java object.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("info", JSON.toJSON(info.getInfo()));
        jsonObject.put("title", info.getTitle());
        jsonObject.put("avatar", info.getAvatar());
        jsonObject.put("actionName", info.getActionName());
        jsonObject.put("routerValue", info.getRouterValue());
        jsonObject.put("routerType", info.getRouterType());
        return jsonObject;
    }
}
