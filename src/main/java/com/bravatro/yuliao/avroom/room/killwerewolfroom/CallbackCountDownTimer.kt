/*
 * Countdown timer that runs the given callback once, after the total number of milliseconds has
 * passed. Its one-second ticks do nothing, and nothing happens until start is called.
 */
package com.bravatro.yuliao.avroom.room.killwerewolfroom

import android.os.CountDownTimer

/**
 * 回调倒计时
 *
 * @property callback 回调
 */
internal class CallbackCountDownTimer(
    private val callback: () -> Unit,
    total: Long
) : CountDownTimer(total, 1 * 1000L) {
    override fun onFinish() {
        callback()
    }

    override fun onTick(millisUntilFinished: Long) {

    }
}
