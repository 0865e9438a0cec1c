/*
 * Entry point of the IM layer: every call goes to the one IMessageHelper in use, which is the
 * NIM one. The application calls config then init at start; AuthModel logs in and out and
 * watches the online status; chat screens send messages; settings change the notification
 * switches.
 */
package com.bravatro.xchat_android_core.xim;

import android.app.Application;

import com.bravatro.xchat_android_core.auth.entity.AccountInfo;
import com.bravatro.xchat_android_core.xim.abs.IMessageHelper;
import com.bravatro.xchat_android_core.xim.abs.XObserver;
import com.bravatro.xchat_android_core.xim.abs.XRequestCallback;
import com.bravatro.xchat_android_core.xim.message.XIMMessage;
import com.bravatro.xchat_android_core.xim.nim.NIMMessageHelper;

public class XIMUtils {

    private static final IMessageHelper helper = new NIMMessageHelper();

    private XIMUtils() {
    }

    public static void config(Application application, XIMOptions options) {
        helper.config(application, options);
    }

    public static void init(Application application) {
        helper.init(application);
    }

    public static void login(AccountInfo account, XRequestCallback callback) {
        helper.login(account, callback);
    }

    public static void logout() {
        helper.logout();
    }

    /**
     * Starts (register true) or stops watching the online status; each change reaches the
     * observer.
     */
    public static void observeOnlineStatus(XObserver<OnlineStatus> observer, boolean register) {
        helper.observeOnlineStatus(observer, register);
    }

    public static int getStatus() {
        return helper.getStatus();
    }

    public static void sendMessage(XIMMessage message, boolean resend, XRequestCallback callback) {
        helper.sendMessage(message, resend, callback);
    }

    public static void updateStatusBarNotificationConfig(XIMStatusBarNotificationConfig config) {
        helper.updateStatusBarNotificationConfig(config);
    }
}
