/** Stand-in for the unified-payment plug-in's UnifyPayRequest: the channel and order data of a payment. */
package com.chinaums.pppay.unify;

public class UnifyPayRequest {
    public String payChannel;
    public String payData;
}
