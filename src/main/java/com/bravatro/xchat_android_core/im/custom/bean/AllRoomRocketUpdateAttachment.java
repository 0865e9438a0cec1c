/*
 * Carries a room-rocket update as an AllServiceGiftProtocol.DataBean and passes a fixed pair of
 * type codes to the parent. After parsing, it copies the sender and receiver avatars into the
 * bean's avatar1 and avatar2 slots. When a full-banner push message is present, it also copies
 * that message's SVG URL into svga.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol;

public class AllRoomRocketUpdateAttachment extends CustomAttachment {

    public AllServiceGiftProtocol.DataBean allGiftInfo;

    public AllRoomRocketUpdateAttachment() {
        super(76, 762);
    }


    @Override
    protected void parseData(JSONObject data) {
        try {
            this.allGiftInfo = JsonUtil.fromJson(data.toString(), AllServiceGiftProtocol.DataBean.class);
            // These copies happen only during parsing; packData serialises the bean as it stands,
            // copied values included.
            allGiftInfo.setAvatar1(allGiftInfo.getSendUserAvatar());
            allGiftInfo.setAvatar2(allGiftInfo.getRecvUserAvatar());
            if (allGiftInfo.getFullBannerPushMsg() != null) {
                allGiftInfo.setSvga(allGiftInfo.getFullBannerPushMsg().getSvgUrl());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected JSONObject packData() {
        return JSONObject.parseObject(JsonUtil.toJson(allGiftInfo));
    }
}
