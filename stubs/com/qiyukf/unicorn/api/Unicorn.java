/**
 * Stand-in for the customer-service SDK's Unicorn. The customer's details are accepted (the
 * callback hears success), the service screen is a placeholder, and no service message ever
 * arrives, so the unread count stays 0.
 */
package com.qiyukf.unicorn.api;

import android.os.Handler;
import android.os.Looper;

import com.qiyukf.nimlib.sdk.RequestCallback;
import com.qiyukf.unicorn.ui.fragment.ServiceMessageFragment;

public class Unicorn {

    public static boolean setUserInfo(YSFUserInfo userInfo, RequestCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(null));
        }
        return true;
    }

    public static ServiceMessageFragment newServiceFragment(String title, ConsultSource source) {
        return ServiceMessageFragment.newInstance(title);
    }

    public static void addUnreadCountChangeListener(UnreadCountChangeListener listener, boolean add) {
    }

    public static void logout() {
    }

    public static void clearCache() {
    }
}
