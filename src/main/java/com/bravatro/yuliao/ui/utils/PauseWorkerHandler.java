/*
 * Runs posted tasks at once while the app is in the foreground and queues them while it is in the
 * background, replaying the queue on resume. A forever observer on ApplicationObserver's live data
 * sets the paused flag and schedules a visibility check on the main looper. That check reads
 * isAppStop and calls pause or resume.
 */
package com.bravatro.yuliao.ui.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.collection.ArrayMap;

import com.tordarel.log.L;
import com.bravatro.yuliao.application.ApplicationObserver;

import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 用于处理Handler处理事件,前台时立即执行,后台时任务放到缓存队列中
 */
public class PauseWorkerHandler {
    private static final String TAG = "PauseWorkerHandler";
    private static final PauseWorkerHandler sInstance = new PauseWorkerHandler();

    /**
     * Concurrent queue, so tasks posted from any thread while paused are kept in posting order.
     */
    private final Queue<Runnable> mRunnableQueueBuffer = new ConcurrentLinkedQueue<>();
    private final Map<String, Runnable> mSingleRunnableQueueBuffer = new ArrayMap<>();
    private volatile boolean mPaused = false;

    public static PauseWorkerHandler instance() {
        return sInstance;
    }

    private PauseWorkerHandler() {
        // Each change removes any pending check before posting a new one, so quick changes lead to
        // a single check 500 ms after the last.
        ApplicationObserver.Companion.getMAppLiveData().observeForever(aBoolean -> {
            mPaused = aBoolean;
            mHandler.removeCallbacks(mCheckAppVisible);
            mHandler.postDelayed(mCheckAppVisible, CHECK_VISIBLE_INTERVAL);
        });
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * When not paused the task runs at once on the caller's thread, not on the handler.
     */
    public void post(Runnable runnable) {
        synchronized (mRunnableQueueBuffer) {
            if (mPaused) {
                mRunnableQueueBuffer.add(runnable);
                return;
            }
        }
        runnable.run();
    }

    public void resume() {
        synchronized (mRunnableQueueBuffer) {
            mPaused = false;
        }
        Runnable runnable;
        // Polls until the queue is empty, running the buffered tasks in the order they were
        // posted.
        while ((runnable = mRunnableQueueBuffer.poll()) != null) {
            runnable.run();
        }
        for (Map.Entry<String, Runnable> entry : mSingleRunnableQueueBuffer.entrySet()) {
            entry.getValue().run();
        }
        // Keyed tasks run once on resume and are then dropped.
        mSingleRunnableQueueBuffer.clear();
    }

    public void pause() {
        mPaused = true;
    }

    /** 前后台监测间隔 */
    public static final int CHECK_VISIBLE_INTERVAL = 500;


    private Runnable mCheckAppVisible = () -> {
        boolean isInBackground = ApplicationObserver.Companion.isAppStop();
        L.i(TAG, "onAppVisibleChangeEvent %b", isInBackground);
        if (isInBackground) {
            pause();
        } else {
            resume();
        }
    };
}
