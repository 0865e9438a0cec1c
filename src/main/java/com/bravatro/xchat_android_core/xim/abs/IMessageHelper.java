/*
 * What the app needs from an IM service: start and configure it, log in and out, watch and read
 * the connection state, send messages (or keep them only locally), and change the notification
 * switches. NIMMessageHelper implements it over the NIM SDK.
 */
package com.bravatro.xchat_android_core.xim.abs;

import android.app.Application;

import com.bravatro.xchat_android_core.auth.entity.AccountInfo;
import com.bravatro.xchat_android_core.xim.OnlineStatus;
import com.bravatro.xchat_android_core.xim.XIMOptions;
import com.bravatro.xchat_android_core.xim.XIMStatusBarNotificationConfig;
import com.bravatro.xchat_android_core.xim.message.XIMMessage;

public interface IMessageHelper {

    void init(Application application);

    void config(Application context, XIMOptions options);

    void login(AccountInfo account, XRequestCallback callback);

    void logout();

    void observeOnlineStatus(XObserver<OnlineStatus> observer, boolean register);

    int getStatus();

    void sendMessage(XIMMessage message, boolean isWithinDirectory, XRequestCallback callback);

    void sendLocalMessage(XIMMessage message, boolean isWithinDirectory, XRequestCallback callback);

    void updateStatusBarNotificationConfig(XIMStatusBarNotificationConfig config);

    void recycle();
}
