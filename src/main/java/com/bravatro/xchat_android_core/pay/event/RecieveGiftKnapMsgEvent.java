/*
 * Posted on EventBus after gifts were sent: where they came from (2 = the backpack) and how many,
 * so the gift panel can take them off the backpack count.
 */
package com.bravatro.xchat_android_core.pay.event;

public class RecieveGiftKnapMsgEvent {

    private final int sourceType;
    private final int giftNum;

    public RecieveGiftKnapMsgEvent(int sourceType, int giftNum) {
        this.sourceType = sourceType;
        this.giftNum = giftNum;
    }

    public int getSourceType() {
        return sourceType;
    }

    public int getGiftNum() {
        return giftNum;
    }
}
