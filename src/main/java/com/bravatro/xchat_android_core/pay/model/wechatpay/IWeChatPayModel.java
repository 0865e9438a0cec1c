/*
 * Declares the two calls that request a WeChat pay order for a charge product: one yields parsed
 * WeChatAppParam fields, the other keeps the server's reply data as a plain String.
 */
package com.bravatro.xchat_android_core.pay.model.wechatpay;

import android.app.Activity;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;

import io.reactivex.Single;

public interface IWeChatPayModel extends IModel {

    /**
     * 请求微信支付参数
     */
    public Single<ServiceResult<WeChatAppParam>> requestWeChatPay(Activity activity, String chargeProdId, int chargeGoldNum, String payChannel, String merchant, String channelId);

    Single<ServiceResult<String>> requestWeChatPaySM(Activity activity, String chargeProdId, int chargeGoldNum, String payChannel, String merchant, String channelId);

}
