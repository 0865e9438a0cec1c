/*
 * Blinks by swapping visibility between VISIBLE and INVISIBLE every delayMillis on a main-thread
 * Handler; run reposts itself each time. beginRun starts at once, and stopRun removes every
 * pending callback. Detaching from the window calls stopRun.
 */
package com.bravatro.yuliao.ui.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet

import com.ruffian.library.widget.RTextView

class TwinkleTextView : RTextView, Runnable {
    private val mHandler = Handler(Looper.getMainLooper())
    var delayMillis: Int = 500
    /**
     * True means the next run shows the view; after stopRun the view keeps its last visibility.
     */
    private var flag = true
    var isRun: Boolean = false

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)


    /**
     * Another call while running restarts the single reposting chain, and stopRun clears it.
     */
    fun beginRun() {
        isRun = true
        mHandler.removeCallbacks(this)
        run()
    }

    fun stopRun() {
        isRun = false
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun run() {
        if (flag) {
            visibility = VISIBLE
            flag = false
        } else {
            visibility = INVISIBLE
            flag = true
        }
        mHandler.postDelayed(this, delayMillis.toLong())
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopRun()
    }
}
