/*
 * A bank card bound for fast pay: the binding's record id and whether it is the default card.
 */
package com.bravatro.xchat_android_core.pay.bean;

import java.io.Serializable;

public class BankCardBean implements Serializable {

    private long recordId;
    private boolean defaultPaymentCard;

    public long getRecordId() {
        return recordId;
    }

    public boolean isDefaultPaymentCard() {
        return defaultPaymentCard;
    }
}
