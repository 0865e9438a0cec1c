/*
 * Declares the Alipay charge call that AliPayModel implements: a Single emitting one
 * string-to-string result map per charge request.
 */
package com.bravatro.xchat_android_core.pay.model.alipay;

import android.app.Activity;

import com.bravatro.xchat_android_core.base.IModel;

import io.reactivex.Single;

import java.util.Map;

public interface IAliPayModel extends IModel {

    Single<Map<String,String>> requestAliPay(Activity activity, String chargeProdId, int goldNum, String payChannel, String merchant, String channel);
}
