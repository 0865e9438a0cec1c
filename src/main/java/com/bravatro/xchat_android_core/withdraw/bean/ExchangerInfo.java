/*
 * The answer to a diamond exchange: the diamonds left afterwards.
 */
package com.bravatro.xchat_android_core.withdraw.bean;

import java.io.Serializable;

public class ExchangerInfo implements Serializable {

    public double diamondNum;
}
