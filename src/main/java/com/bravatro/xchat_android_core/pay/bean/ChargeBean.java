/*
 * One recharge package: product id, name (e.g. "600星币"), price in yuan, bonus gold and the name
 * of the gift pack it comes with. isSelected is the screen's own selection flag.
 */
package com.bravatro.xchat_android_core.pay.bean;

import java.io.Serializable;

public class ChargeBean implements Serializable {

    public String chargeProdId;
    public String prodName;
    public int money;
    public int giftGoldNum;
    public String giftPackName;
    public transient boolean isSelected;

    public String getChargeProdId() {
        return chargeProdId;
    }

    public String getProdName() {
        return prodName;
    }

    public int getMoney() {
        return money;
    }

    public int getGiftGoldNum() {
        return giftGoldNum;
    }

    public String getGiftPackName() {
        return giftPackName;
    }
}
