/*
 * A bank-card (fast pay) order: its number and the user's bound cards to pay it with.
 */
package com.bravatro.xchat_android_core.pay.bean;

import java.io.Serializable;
import java.util.List;

public class UnionPayOrder implements Serializable {

    private String orderNo;
    private List<BankCardBean> cardInfos;

    public String getOrderNo() {
        return orderNo;
    }

    public List<BankCardBean> getCardInfos() {
        return cardInfos;
    }
}
