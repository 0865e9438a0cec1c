/*
 * Settings the application hands to the IM layer at start: debug switch, the activity that a
 * notification opens, its sound, the public request parameters (sent as the login tag), the
 * SDK's storage folder, an optional stored login and the push channel settings.
 */
package com.bravatro.xchat_android_core.xim;

import android.app.Activity;

import java.util.Map;

public class XIMOptions {

    public boolean isDebug;
    public Class<? extends Activity> notificationEntrance;
    public String notificationSound;
    public Map<String, String> publicParams;
    public String cacheRootPath;
    /**
     * Account and token to log in with automatically at start; null for none.
     */
    public LoginInfo loginInfo;
    public PushChannel pushChannel = new PushChannel();

    /**
     * An IM account and its token.
     */
    public static class LoginInfo {
        public String account;
        public String token;

        public LoginInfo(String account, String token) {
            this.account = account;
            this.token = token;
        }
    }

    /**
     * Vendor push settings.
     */
    public static class PushChannel {
        public String vivoCertificateName;
    }
}
