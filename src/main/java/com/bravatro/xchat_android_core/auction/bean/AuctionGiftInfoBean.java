/*
 * A gift that can be set as the lot of a room auction: a gift (picture, price, ...) that can also
 * be shown on the auction banner.
 */
package com.bravatro.xchat_android_core.auction.bean;

import com.bravatro.xchat_android_core.gift.bean.GiftInfo;

public class AuctionGiftInfoBean extends GiftInfo {

    private boolean banner;

    public boolean isBanner() {
        return banner;
    }

    public void setBanner(boolean banner) {
        this.banner = banner;
    }
}
