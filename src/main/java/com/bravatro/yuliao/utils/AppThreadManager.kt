/*
 * Holds the app's shared thread pools and a main-thread Handler, offering both Runnable entry
 * points and coroutine dispatchers backed by the same executors. Pool sizes come from getCpuCount,
 * which the pool initializers call while the object is being created; cpuCount is declared first,
 * so it is already 0 at that point.
 */
package com.bravatro.yuliao.utils

import android.os.Handler
import android.os.Looper
import android.util.Log
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.jvm.JvmStatic

internal const val TAG = "AppThreadManager"

object AppThreadManager {

    private var cpuCount: Int = 0

    private val uiThread: Handler = Handler(Looper.getMainLooper())

    /**
     * With 8 processors this pool has 8*2+4 = 20 threads, the network pool 16 and the io pool 8.
     */
    private val backGroundThread: ExecutorService = Executors.newFixedThreadPool(
        getCpuCount() * 2 + 4,
        AppThreadFactory("bg")
    )

    private val networkThread: ExecutorService = Executors.newFixedThreadPool(
        getCpuCount() * 2,
        AppThreadFactory("network")
    )

    private val ioThread: ExecutorService = Executors.newFixedThreadPool(
        getCpuCount(),
        AppThreadFactory("io")
    )

    @JvmStatic
    fun runOnUiThread(task: Runnable) {
        // Even with zero delay the task is posted to the main queue, so it runs later rather than
        // inline when the caller is already on the main thread.
        runOnUiThread(task, 0)
    }

    @JvmStatic
    fun runOnUiThread(task: Runnable, delay: Long) {
        uiThread.postDelayed(task, delay)
    }

    @JvmStatic
    fun runOnBackGroundThread(task: Runnable) {
        backGroundThread.execute(task)
    }

    @JvmStatic
    fun runOnNetWorkThread(task: Runnable) {
        networkThread.execute(task)
    }

    @JvmStatic
    fun runOnIoThread(task: Runnable) {
        ioThread.execute(task)
    }

    @JvmStatic
    fun getCpuCount(): Int {
        Log.i(TAG, "cpuCount: $cpuCount")
        // The processor count is cached after the first call; 0 counts as unset, and it is
        // replaced by 4 if the runtime also reports 0.
        if (cpuCount == 0) {
            cpuCount = Runtime.getRuntime().availableProcessors()
        }

        if (cpuCount == 0) {
            cpuCount = 4
        }
        return cpuCount
    }

    @JvmStatic
    fun getUiDispatcher(): CoroutineDispatcher {
        // Each call wraps the same Handler in a new dispatcher object.
        return uiThread.asCoroutineDispatcher("UiThread-dispatcher")
    }

    @JvmStatic
    fun getBackGroundDispatcher(): CoroutineDispatcher {
        return backGroundThread.asCoroutineDispatcher()
    }

    @JvmStatic
    fun getNetworkDispatcher(): CoroutineDispatcher {
        return networkThread.asCoroutineDispatcher()
    }

    @JvmStatic
    fun getIoDispatcher(): CoroutineDispatcher {
        return ioThread.asCoroutineDispatcher()
    }
}
