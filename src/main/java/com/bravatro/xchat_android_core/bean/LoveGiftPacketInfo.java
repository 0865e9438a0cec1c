/*
 * The gift card of "the one" room: its exclusive gift, the other gifts in it, and the text that
 * says in which room it may be used. Each gift has a picture, a name and how many days it lasts.
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;
import java.util.List;

public class LoveGiftPacketInfo implements Serializable {

    public GiftCardGiftInfo exclusiveGift;
    public List<GiftCardGiftInfo> otherGiftList;
    public String appointRoomDesc;

    /**
     * One gift of the card.
     */
    public static class GiftCardGiftInfo implements Serializable {
        public String prizeImgUrl;
        public String prizeName;
        public int referenceValue;
    }
}
