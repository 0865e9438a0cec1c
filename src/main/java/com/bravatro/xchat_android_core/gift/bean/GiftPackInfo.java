/*
 * A recharge gift pack (first charge, guide packs): the price to pay, the pack's picture and the
 * prizes it gives.
 */
package com.bravatro.xchat_android_core.gift.bean;

import java.io.Serializable;
import java.util.List;

public class GiftPackInfo implements Serializable {

    private String price;
    private List<prizeInfo> prizes;
    private String pic;

    public String getPrice() {
        return price;
    }

    public String getPic() {
        return pic;
    }

    public List<prizeInfo> getPrizes() {
        return prizes;
    }

    /**
     * One prize of the pack: its name, picture and how many.
     */
    public static class prizeInfo implements Serializable {
        private String prizeName;
        private String prizeImgUrl;
        private int num;

        public String getPrizeName() {
            return prizeName;
        }

        public String getPrizeImgUrl() {
            return prizeImgUrl;
        }

        public int getNum() {
            return num;
        }
    }
}
