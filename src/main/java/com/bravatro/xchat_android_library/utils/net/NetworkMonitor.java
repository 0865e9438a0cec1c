/*
 * Receiver of connectivity broadcasts (registered by its users for CONNECTIVITY_ACTION) that tells
 * its listeners whether the active network is now connected, connecting or gone, with the network's
 * type (ConnectivityManager.TYPE_*, or -1 when there is none).
 */
package com.bravatro.xchat_android_library.utils.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The receiver itself only fans out broadcasts; it does nothing until a caller registers it for
 * connectivity broadcasts and adds listeners, and every listener gets exactly one of the three
 * callbacks per broadcast.
 */
public class NetworkMonitor extends BroadcastReceiver {

    /**
     * Created lazily by instance() with double-checked locking; volatile makes a thread that skips
     * the lock see a fully built object.
     */
    private static volatile NetworkMonitor sInstance;

    /**
     * Copy-on-write, so a listener may add or remove listeners from inside its callback while
     * onReceive is iterating over a snapshot of the list.
     */
    private final List<OnNetworkChange> mListeners = new CopyOnWriteArrayList<>();

    public static NetworkMonitor instance() {
        if (sInstance == null) {
            synchronized (NetworkMonitor.class) {
                if (sInstance == null) {
                    sInstance = new NetworkMonitor();
                }
            }
        }
        return sInstance;
    }

    public void addListener(OnNetworkChange listener) {
        // The contains check keeps a listener added twice from being called twice per broadcast.
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeListener(OnNetworkChange listener) {
        mListeners.remove(listener);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // -1 stands for no network, including when the connectivity service is unavailable.
        int type = info == null ? -1 : info.getType();
        for (OnNetworkChange listener : mListeners) {
            // Connected is checked before connected-or-connecting because a connected network
            // satisfies both; for example a network still connecting over Wi-Fi gives
            // onConnecting(TYPE_WIFI), and no active network gives onDisconnected(-1).
            if (info != null && info.isConnected()) {
                listener.onConnected(type);
            } else if (info != null && info.isConnectedOrConnecting()) {
                listener.onConnecting(type);
            } else {
                listener.onDisconnected(type);
            }
        }
    }

    public interface OnNetworkChange {
        void onDisconnected(int networkType);

        void onConnected(int networkType);

        void onConnecting(int networkType);
    }
}
