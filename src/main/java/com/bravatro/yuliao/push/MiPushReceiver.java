/*
 * Push receiver that keeps the superclass command handling and logs the registration ID when a
 * register command succeeds.
 */
package com.bravatro.yuliao.push;

import android.content.Context;

import com.tordarel.log.L;
import com.netease.nimlib.sdk.mixpush.MiPushMessageReceiver;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;

import java.util.List;

/**
 * Function:小米推送
 *
 */
public class MiPushReceiver extends MiPushMessageReceiver {

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage miPushCommandMessage) {
        super.onCommandResult(context, miPushCommandMessage);
        L.i("小米推送....");
        String command = miPushCommandMessage.getCommand();
        List<String> arguments = miPushCommandMessage.getCommandArguments();
        if("register".equals(command)){
            // A result code of 0 marks success; only then is the first command argument read as
            // the registration ID.
            if(miPushCommandMessage.getResultCode() == 0L){
                String mRegID = arguments.get(0);
                L.i("mRegID:"+mRegID);
            }
        }
    }
}
