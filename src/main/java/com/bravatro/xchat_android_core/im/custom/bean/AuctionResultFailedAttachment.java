/*
 * Holds the same AuctionResultBean with the same parse and pack path as AuctionResultAttachment.
 * Keeping it as a separate class lets code tell these outcomes apart by type.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.auction.bean.AuctionResultBean;

/**
 * @Describe:自定义结束三种消息（流拍、飙高中……、锤的时候无人出价重开锤子）
 */
public class AuctionResultFailedAttachment extends CustomAttachment {

    private AuctionResultBean mAuctionResultBean;

    public AuctionResultBean getAuctionResultBean() {
        return mAuctionResultBean;
    }

    public void setAuctionResultBean(AuctionResultBean mAuctionResultBean) {
        this.mAuctionResultBean = mAuctionResultBean;
    }

    public AuctionResultFailedAttachment(int main, int sub) {
        super(main, sub);
    }

    protected void parseData(JSONObject data) {
        // Each parse replaces the bean outright; the JSON goes through JsonUtil as text.
        mAuctionResultBean = JsonUtil.fromJson(data.toJSONString(),AuctionResultBean.class);
    }

    protected JSONObject packData() {
        return (JSONObject) JSONObject.toJSON(mAuctionResultBean);
    }
}
