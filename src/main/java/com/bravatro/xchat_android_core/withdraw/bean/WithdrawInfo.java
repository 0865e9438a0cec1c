/*
 * The user's withdraw account: the bound Alipay account and name, the diamonds that can be
 * exchanged, and whether a phone still has to be bound first. The withdraw screen passes it on in
 * a Bundle.
 */
package com.bravatro.xchat_android_core.withdraw.bean;

import java.io.Serializable;

public class WithdrawInfo implements Serializable {

    public String alipayAccount;
    public String alipayAccountName;
    public double diamondNum;
    public boolean isNotBoundPhone;
}
