/*
 * Numbered background queues (0 to 2): each runs its runnables one after another on its own
 * thread, so work posted to one queue keeps its order.
 */
package com.tordarel.downloader.download.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadManager {

    private static final int QUEUE_COUNT = 3;
    private static final ExecutorService[] QUEUES = new ExecutorService[QUEUE_COUNT];

    public static void post(int queue, Runnable runnable) {
        executor(Math.floorMod(queue, QUEUE_COUNT)).execute(runnable);
    }

    private static synchronized ExecutorService executor(int index) {
        if (QUEUES[index] == null) {
            final int n = index;
            QUEUES[index] = Executors.newSingleThreadExecutor(r -> {
                Thread t = new Thread(r, "download-queue-" + n);
                t.setDaemon(true);
                return t;
            });
        }
        return QUEUES[index];
    }
}
