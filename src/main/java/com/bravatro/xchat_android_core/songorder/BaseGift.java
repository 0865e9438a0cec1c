/*
 * Base gift as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.songorder;

import java.io.Serializable;

/**
 * Describes one gift that can be picked, with its id, picture and price; SongPrice holds lists of
 * these for single and duet songs.
 */
public class BaseGift implements Serializable {

    private long giftId;
    private String giftPic;
    /**
     * The price is kept as a String, so any arithmetic on it needs parsing first.
     */
    private String giftPrice;

    public long getGiftId() {
        return giftId;
    }

    public void setGiftId(long giftId) {
        this.giftId = giftId;
    }

    public String getGiftPic() {
        return giftPic;
    }

    public void setGiftPic(String giftPic) {
        this.giftPic = giftPic;
    }

    public String getGiftPrice() {
        return giftPrice;
    }

    public void setGiftPrice(String giftPrice) {
        this.giftPrice = giftPrice;
    }
}
