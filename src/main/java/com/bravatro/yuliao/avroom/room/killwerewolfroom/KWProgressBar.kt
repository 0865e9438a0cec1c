/*
 * Progress bar that drains from full to empty over a given number of seconds. Its own
 * CountDownTimer updates it every 100 ms and then calls callback, and the timer is cancelled when
 * the view detaches.
 */
package com.bravatro.yuliao.avroom.room.killwerewolfroom

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.widget.ProgressBar

class KWProgressBar : ProgressBar {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    )

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        init()
    }

    private fun init() {

    }

    private var countDownTimer: CountDownTimer? = null
    fun startCountdown(time: Long, callback: () -> Unit = {}) {
        // max is set in milliseconds and progress follows the milliseconds remaining, so 5 seconds
        // sets max to 5000 and the bar shrinks as time runs out.
        max = (time * 1000).toInt()
        // Any earlier timer is cancelled before the new one is built, so two counts never compete
        // over progress.
        stopCountdown()
        countDownTimer = object : CountDownTimer(max.toLong(), 100) {
            override fun onTick(millisUntilFinished: Long) {
                progress=millisUntilFinished.toInt()
            }

            // progress is forced to 0 because the last tick can leave a small remainder showing.
            override fun onFinish() {
                progress=0
                callback()
            }

        }
        countDownTimer?.start()
    }

    private fun stopCountdown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopCountdown()
    }
}
