/*
 * What the payment screen does with the answers of the payment flows: report a failed order,
 * finish an Alipay payment, finish a WeChat payment.
 */
package com.bravatro.xchat_android_core.pay.view;

import com.bravatro.xchat_android_core.pay.model.alipay.AliPayResult;

public interface IPaymentView {

    void getChargeOrOrderInfoFail(String message);

    void requestAliPaySuccess(AliPayResult aliPayResult);

    void requestWeChatPaySuccess(boolean flag);
}
