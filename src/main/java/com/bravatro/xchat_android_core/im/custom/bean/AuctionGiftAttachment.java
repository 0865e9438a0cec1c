/*
 * Carries an auction gift message as an AuctionGiftReceiveBean, which is also exposed through its
 * GiftReceiveInfo supertype. Parsing marks the bean as an auction gift and then syncs the parent's
 * notify level id from it; the setter syncs the level id too but does not set the auction mark.
 * The two bid-high accessors read the bean's bid-high flag and value, returning false or null when
 * no bean is held.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.auction.bean.AuctionBidHighVal;
import com.bravatro.xchat_android_core.auction.bean.AuctionGiftReceiveBean;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.bravatro.xchat_android_core.im.IRechargeLimitAttachment;

/**
 * @Describe: 自定义礼物消息
 */
public class AuctionGiftAttachment extends IRechargeLimitAttachment {

    private AuctionGiftReceiveBean giftReceiveInfo;

    /**
     * Returns the same object as getAuctionGiftReceiveInfo, typed as GiftReceiveInfo.
     */
    public GiftReceiveInfo getGiftReceiveInfo() {
        return giftReceiveInfo;
    }
    public AuctionGiftReceiveBean getAuctionGiftReceiveInfo() {
        return giftReceiveInfo;
    }

    public void setGiftReceiveInfo(AuctionGiftReceiveBean giftReceiveInfo) {
        this.giftReceiveInfo = giftReceiveInfo;
        checkNotifyLevelId();
    }

    public AuctionGiftAttachment(int main, int sub) {
        super(main, sub);
    }

    /**
     * 飙高中……
     *
     * @return
     */
    public boolean isBidHigh() {
        if (giftReceiveInfo == null) {
            return false;
        }
        return giftReceiveInfo.getBidHigh();
    }

    /**
     * 获取飙高中……相关
     *
     * @return
     */
    public AuctionBidHighVal getAuctionBidHighVal() {
        if (giftReceiveInfo == null) {
            return null;
        }
        // Works on the bean's own AuctionBidHighVal: each call writes the receive info's avatar
        // into it and returns that same instance, not a copy.
        AuctionBidHighVal bidHighVal = giftReceiveInfo.getBidHighVal();
        if (bidHighVal == null) {
            return null;
        }
        bidHighVal.setAvatar(giftReceiveInfo.getAvatar());
        return bidHighVal;
    }
    @Override
    protected void parseData(JSONObject data) {
        this.giftReceiveInfo = JsonUtil.fromJson(data.toJSONString(), AuctionGiftReceiveBean.class);
        if(this.giftReceiveInfo!=null){
            // Only a bean read from JSON is flagged here; a bean passed to setGiftReceiveInfo
            // keeps whatever flag it already has.
            this.giftReceiveInfo.setActionGift(true);
        }
        checkNotifyLevelId();
    }
    /**
     * Copies the bean's notifyLevelId into the parent, or 0 when no bean is held.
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
                '}';
    }

}
