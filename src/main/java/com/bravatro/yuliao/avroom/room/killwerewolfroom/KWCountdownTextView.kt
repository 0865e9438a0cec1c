/*
 * Text view that shows a whole-second countdown with an S suffix, driven by a single
 * CountDownTimer held in countDownTimer. Each start call cancels any running timer first, so only
 * one count drives the text. Detaching from the window cancels the timer, so no callbacks fire on
 * a removed view.
 */
package com.bravatro.yuliao.avroom.room.killwerewolfroom

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet

import com.bravatro.yuliao.ui.widget.KWTextView

class KWCountdownTextView : KWTextView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {

    }

    private var countDownTimer: CountDownTimer? = null
    fun startCountdown(time: Long, endCallback: () -> Unit) {
        stopCountdown()

        // time is in seconds and is scaled to milliseconds. onTick truncates by integer division,
        // so 2500 ms left shows 2S, and onFinish sets 0S before endCallback runs.
        countDownTimer = object : CountDownTimer(time * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                text = ((millisUntilFinished / 1000).toInt()).toString() + "S"
            }

            override fun onFinish() {
                text = "0S"
                endCallback()
            }

        }
        countDownTimer?.start()
    }

    /**
     * This variant also passes each tick's whole seconds to callback. A t of 0 is replaced by 60,
     * so passing 0 runs a one-minute count.
     */
    fun startCountdown(t: Long, callback: (Int) -> Unit, endCallback: () -> Unit) {
        var time = 0L
        if (t == 0L) {
            time = 60L
        } else {
            time = t
        }
        stopCountdown()

        countDownTimer = object : CountDownTimer(time * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val i = (millisUntilFinished / 1000).toInt()
                text = i.toString() + "S"
                callback(i)
            }

            override fun onFinish() {
                text = "0S"
                endCallback()
            }

        }
        countDownTimer?.start()
    }

    /**
     * With no timer running, this only clears the field.
     */
    fun stopCountdown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopCountdown()
    }

}
