/*
 * Push receiver that keeps the superclass behaviour and only adds logging of the push ID once the
 * registration status arrives.
 */
package com.bravatro.yuliao.push;

import android.content.Context;

import com.tordarel.log.L;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.netease.nimlib.sdk.mixpush.MeiZuPushReceiver;

/**
 * Function:魅族推送
 *
 */
public class MeizuPushReceiver extends MeiZuPushReceiver {

    @Override
    public void onRegister(Context context, String pushId) {
        super.onRegister(context, pushId);
    }

    @Override
    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {
        // The superclass handling runs first, before the ID is logged.
        super.onRegisterStatus(context, registerStatus);
        L.i("魅族推送ID:"+registerStatus.getPushId());
    }
}
