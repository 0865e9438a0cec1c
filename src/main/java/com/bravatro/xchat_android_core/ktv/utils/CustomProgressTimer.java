/*
 * A repeating timer on the main thread that, unlike java.util.Timer, can be started again after
 * cancel: scheduleAtFixedRate runs the task after delay ms and then every period ms until cancel.
 */
package com.bravatro.xchat_android_core.ktv.utils;

import android.os.Handler;
import android.os.Looper;

public class CustomProgressTimer {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable task;
    private long period;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            task.run();
            if (running) {
                handler.postDelayed(this, period);
            }
        }
    };

    public CustomProgressTimer(Runnable task) {
        this.task = task;
    }

    /**
     * Starts (or restarts) the timer.
     */
    public void scheduleAtFixedRate(long delay, long period) {
        cancel();
        this.period = period;
        running = true;
        handler.postDelayed(tick, delay);
    }

    public void cancel() {
        running = false;
        handler.removeCallbacks(tick);
    }
}
