/*
 * Carries a live-end summary. The payload is bound to a LiveEndInfo through JsonUtil, packData
 * serializes it back, and getText formats it into a one-line Chinese report. Both message type
 * values come from the caller.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.room.bean.LiveEndInfo;

/**
 * Desc 直播结束
 */
public class LockRoomAttachment extends CustomAttachment{
    public LiveEndInfo mLiveEndInfo;

    public LockRoomAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);

        if (data != null) {
            mLiveEndInfo = JsonUtil.fromJson(data.toJSONString(), LiveEndInfo.class);
        }
    }


    @Override
    protected JSONObject packData() {
        return JSONObject.parseObject(JsonUtil.toJson(mLiveEndInfo));
    }

    public LiveEndInfo getLiveEndInfo() {
        return mLiveEndInfo;
    }

    public void setLiveEndInfo(LiveEndInfo mLiveEndInfo) {
        this.mLiveEndInfo = mLiveEndInfo;
    }

    public String getText(){
        if(mLiveEndInfo == null){
            return "";
        }
        // Joins nick, live time, room serial, gift count, new subscriptions and getOpenNum in that
        // order, each with a fixed label. A null value among them is rendered as the text null by
        // string concatenation.
        return mLiveEndInfo.getNick() + "直播结束，直播时长：" + mLiveEndInfo.getLiveTime() + "；本场流水：" + mLiveEndInfo.getRoomSerial()+
                "；送礼人数："+mLiveEndInfo.getGiftNum() +"，新增收藏："+mLiveEndInfo.getAddSubscribeNum()+"；开通守护："+mLiveEndInfo.getOpenNum()+"。";
    }


}
