/*
 * Carries an auction result as one AuctionResultBean. JsonUtil reads the bean from the incoming
 * JSON text, and fastjson's toJSON turns it back into a JSONObject.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.auction.bean.AuctionResultBean;

/**
 * @Describe:自定义结果消息
 */
public class AuctionResultAttachment extends CustomAttachment {

    private AuctionResultBean mAuctionResultBean;

    public AuctionResultBean getAuctionResultBean() {
        return mAuctionResultBean;
    }

    public void setAuctionResultBean(AuctionResultBean mAuctionResultBean) {
        this.mAuctionResultBean = mAuctionResultBean;
    }

    public AuctionResultAttachment(int main, int sub) {
        super(main, sub);
    }

    protected void parseData(JSONObject data) {
        // Each parse replaces the bean outright, so nothing from a previous parse survives.
        mAuctionResultBean = JsonUtil.fromJson(data.toJSONString(),AuctionResultBean.class);
    }

    protected JSONObject packData() {
        return (JSONObject) JSONObject.toJSON(mAuctionResultBean);
    }
}
