/*
 * Calls doFrame on every display frame by reposting to Choreographer until stop; doFrame gets the
 * renderer as receiver.
 */
package com.bravatro.yuliao.ui.utils

import android.view.Choreographer

class SyncedRenderer(val doFrame: SyncedRenderer.(frameTimeNanos: Long) -> Unit) {

    private var callback: (Long) -> Unit = {}

    /**
     * Starts rendering
     */
    fun start() {
        callback = {
            doFrame(it)  // Call out
            Choreographer.getInstance().postFrameCallback(callback)
        }

        Choreographer.getInstance().postFrameCallback(callback)
    }

    /**
     * Stops rendering
     */
    fun stop() {
        Choreographer.getInstance().removeFrameCallback(callback)
        // Stopping inside doFrame makes the running callback repost this empty lambda, ending the
        // loop.
        callback = {}
    }
}
