/*
 * Measures frame rate by timing successive display frames with SyncedRenderer, stopping after
 * count intervals and passing the half-up rounded mean to fpsResult.
 */
package com.bravatro.yuliao.ui.utils

import java.math.BigDecimal

fun getFps(count: Int = 20, fpsResult: (Double) -> Unit) {
    var tempCount = count
    var currTime = 0.0
    var fpsSum = 0.0
    val syncedRenderer = SyncedRenderer { frameTimeNanos ->
        if (currTime != 0.0) {
            // The first frame only sets currTime; each later gap adds 1000 over its milliseconds,
            // e.g. a 16.7 ms gap adds about 60.
            fpsSum += 1000 / (frameTimeNanos / 1000000.toDouble() - currTime)
            if (--tempCount <= 0) {
                stop()
                val fps = fpsSum / count
                try {
                    fpsResult(BigDecimal(fps).setScale(0, BigDecimal.ROUND_HALF_UP).toDouble())
                } catch (e: Exception) {

                }
            }
        }
        currTime = frameTimeNanos / 1000000.toDouble()
    }
    syncedRenderer.start()
}
