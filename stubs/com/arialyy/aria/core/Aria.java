/** Stand-in for the download library's Aria: one download receiver per owner object. */
package com.arialyy.aria.core;

import com.arialyy.aria.core.download.DownloadReceiver;

import java.util.WeakHashMap;

public class Aria {
    private static final WeakHashMap<Object, DownloadReceiver> RECEIVERS = new WeakHashMap<>();

    public static synchronized DownloadReceiver download(Object obj) {
        DownloadReceiver receiver = RECEIVERS.get(obj);
        if (receiver == null) {
            receiver = new DownloadReceiver(obj);
            RECEIVERS.put(obj, receiver);
        }
        return receiver;
    }
}
