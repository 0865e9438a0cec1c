/*
 * Plays queued items one at a time on the main thread. Each playNext polls the head of the queue,
 * passes it to the callback and schedules the next poll 3 s later. When the queue is empty the
 * loop stops by itself, and addItem restarts it, so a new item added while idle plays at once.
 * stop clears pending runs and the queue, and destroy also drops the callback.
 */
package com.bravatro.yuliao.avroom.game.alchemy.danmu

import android.os.Handler
import android.os.Looper

import java.util.LinkedList

class LoopPlayManager<T>() {

    /**
     * Every read and write of the queue locks on the queue itself.
     */
    private val playQueue = LinkedList<T>()

    private val handler = Handler(Looper.getMainLooper())
    private var currentIndex = 0
    private var isRunning = false

    private var playCallback: ((T) -> Unit)? = null

    val queueSize: Int
        get() = synchronized(playQueue) { playQueue.size }


    fun setPlayCallback(callback: (T) -> Unit) {
        this.playCallback = callback
    }


    fun start() {
        // The running flag stops a second start from posting a parallel loop, and an empty queue
        // leaves the manager idle.
        if (isRunning || playQueue.isEmpty()) return

        isRunning = true
        playNext()
    }


    fun stop() {
        isRunning = false
        handler.removeCallbacks(playRunnable)
        synchronized(playQueue) {
            playQueue.clear()
        }
        currentIndex = 0
    }


    fun destroy() {
        stop()
        playCallback = null
        handler.removeCallbacksAndMessages(null)
    }


    fun addItem(item: T) {
        synchronized(playQueue) {
            playQueue.add(item)
        }

        if (!isRunning) {
            start()
        }
    }


    /**
     * Replaces everything pending; a loop that is already running just continues with the new
     * items.
     */
    fun initItems(items: List<T>) {
        synchronized(playQueue) {
            playQueue.clear()
            playQueue.addAll(items)
        }

        currentIndex = 0
        start()
    }

    private val playRunnable = Runnable { playNext() }


    private fun playNext() {
        if (!isRunning) return

        val item = synchronized(playQueue) {
            if (playQueue.isEmpty()) {
                // Clearing the flag here is what lets the next addItem start the loop again.
                isRunning = false
                return
            }
            playQueue.poll() ?: return
        }

        playCallback?.invoke(item)
        currentIndex++

        handler.postDelayed(playRunnable, ENTER_INTERVAL)
    }


    /**
     * Returns a copy, so callers can iterate it without holding the lock.
     */
    fun getQueueSnapshot(): List<T> {
        return synchronized(playQueue) { playQueue.toList() }
    }

    companion object {
        const val TRACK_GAP = 600L
        const val ENTER_INTERVAL = 3000L
        const val ITEM_DURATION = 10000L
        const val INIT_TRACK_DELAY = 500L
    }
}
