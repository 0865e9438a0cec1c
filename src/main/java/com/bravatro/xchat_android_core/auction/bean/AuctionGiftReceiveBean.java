/*
 * A gift sent in an auction room: the gift received, plus what the auction makes of it: the
 * sender's bid value after it, whether it made the highest bid and who holds the highest bid now,
 * and whether the gift came from an auction bid message.
 */
package com.bravatro.xchat_android_core.auction.bean;

import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;

public class AuctionGiftReceiveBean extends GiftReceiveInfo {

    private double senderGiftValue;
    private boolean bidHigh;
    private AuctionBidHighVal bidHighVal;
    private boolean actionGift;

    public double getSenderGiftValue() {
        return senderGiftValue;
    }

    public void setSenderGiftValue(double senderGiftValue) {
        this.senderGiftValue = senderGiftValue;
    }

    public boolean getBidHigh() {
        return bidHigh;
    }

    public AuctionBidHighVal getBidHighVal() {
        return bidHighVal;
    }

    public boolean getActionGift() {
        return actionGift;
    }

    public void setActionGift(boolean actionGift) {
        this.actionGift = actionGift;
    }
}
