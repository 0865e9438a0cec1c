/*
 * Broadcast receiver for network changes: it keeps the last connection type (none, Wi-Fi, mobile
 * data) and tells its registered listeners which change happened: connection lost, Wi-Fi or
 * mobile data connected, or a switch from one to the other.
 */
package com.bravatro.yuliao.reciever;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The listeners and the last type are held per instance. Only broadcasts delivered to the one from
 * getInstance reach the listeners registered there.
 */
public class ConnectiveChangedReceiver extends BroadcastReceiver {

    private static final int TYPE_NONE = 0;
    private static final int TYPE_WIFI = 1;
    private static final int TYPE_MOBILE = 2;

    private static ConnectiveChangedReceiver sInstance;
    private final List<ConnectiveChangedListener> mListeners = new ArrayList<>();
    /**
     * -1 matches none of the three types, so the first broadcast always notifies, even when there
     * is no connection. After that, broadcasts with an unchanged type are dropped.
     */
    private int mLastType = -1;

    public static synchronized ConnectiveChangedReceiver getInstance() {
        if (sInstance == null) {
            sInstance = new ConnectiveChangedReceiver();
        }
        return sInstance;
    }

    public void registerConnectiveChange(ConnectiveChangedListener listener) {
        // Null and duplicate listeners are ignored, so each listener is called at most once per
        // change.
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void unRegisterConnectiveChange(ConnectiveChangedListener listener) {
        mListeners.remove(listener);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        int type = TYPE_NONE;
        // Any connected network that is not Wi-Fi, Ethernet for example, counts as mobile data
        // here.
        if (info != null && info.isConnected()) {
            type = info.getType() == ConnectivityManager.TYPE_WIFI ? TYPE_WIFI : TYPE_MOBILE;
        }
        int last = mLastType;
        mLastType = type;
        if (last == type) {
            return;
        }
        // Iterates over a copy so a listener can register or unregister listeners during its
        // callback.
        for (ConnectiveChangedListener listener : new ArrayList<>(mListeners)) {
            // Example: Wi-Fi then mobile calls wifiChange2MobileData, none then mobile calls
            // connectiveMobileData, and a first broadcast on Wi-Fi (last -1) calls connectiveWifi.
            if (type == TYPE_NONE) {
                listener.change2NoConnection();
            } else if (type == TYPE_WIFI) {
                if (last == TYPE_MOBILE) {
                    listener.mobileDataChange2Wifi();
                } else {
                    listener.connectiveWifi();
                }
            } else {
                if (last == TYPE_WIFI) {
                    listener.wifiChange2MobileData();
                } else {
                    listener.connectiveMobileData();
                }
            }
        }
    }

    public interface ConnectiveChangedListener {
        void change2NoConnection();

        void connectiveWifi();

        void connectiveMobileData();

        void wifiChange2MobileData();

        void mobileDataChange2Wifi();
    }
}
