/*
 * The user's bound bank cards, as the card list endpoint answers.
 */
package com.bravatro.xchat_android_core.pay.bean;

import java.io.Serializable;
import java.util.List;

public class BankCardListResp implements Serializable {

    private List<BankCardBean> cardInfos;

    public List<BankCardBean> getCardInfos() {
        return cardInfos;
    }
}
