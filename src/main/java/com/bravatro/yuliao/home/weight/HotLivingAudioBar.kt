/*
 * Audio bar that shows the remaining playback time as a countdown label. The base class runs
 * playback and calls these hooks. setAudioInfo stores the full duration, and start or resume runs
 * a one-second CountDownTimer from that duration or from the last remaining time. Stop, completion
 * and timer end all reset the label to the full length.
 */
package com.bravatro.yuliao.home.weight

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.CountDownTimer
import android.util.AttributeSet

import com.tordarel.utils.TimeUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.LayoutHotLivingAudioBarBinding
import com.mellador.siyu.circle.widget.BaseAudioBar

class HotLivingAudioBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseAudioBar<LayoutHotLivingAudioBarBinding>(context, attrs, defStyleAttr) {

    /**
     * Holds at most one running timer, because each new countdown cancels the one before it.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Milliseconds as given to setAudioInfo, formatted with ms2MS for the label.
     */
    var duration: Long = 0
    /**
     * Updated on every tick. For a 30000 ms clip paused after the 22000 ms tick, a resume counts
     * down from 22000.
     */
    var leftTime: Long = 0
    override fun getLayoutId(): Int = R.layout.layout_hot_living_audio_bar

    override fun initView(context: Context, showDelButton: Boolean) {
        super.initView(context, showDelButton)
        mEnableTimer = true
    }

    override fun setAudioInfo(audioFilePath: String, audioDuration: Int) {
        super.setAudioInfo(audioFilePath, audioDuration)
        duration = audioDuration.toLong()
        mBinding.tvVoiceTime.text = TimeUtils.ms2MS(duration)
    }

    override fun stop() {
        super.stop()
        mBinding.tvVoiceTime.text = TimeUtils.ms2MS(duration)
    }

    override fun startChronometer() {
        startChronometer(duration)
    }

    override fun resumeChronometer() {
        super.resumeChronometer()
        // Continues the countdown from the last recorded remaining time instead of from the start.
        startChronometer(leftTime)
    }

    private fun startChronometer(time: Long) {
        // Cancelling first stops two timers from writing to the same label.
        countDownTimer?.cancel()
        object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                leftTime = millisUntilFinished
                mBinding.tvVoiceTime.text = TimeUtils.ms2MS(millisUntilFinished)
            }

            override fun onFinish() {
                // Clears the paused-style selection that showPauseUi sets, then shows the full
                // length again.
                mBinding.tvVoiceTime.isSelected = false
                mBinding.tvVoiceTime.text = TimeUtils.ms2MS(duration)
            }

        }.apply {
            countDownTimer = this
        }.start()

    }

    override fun getVoiceAnimDrawable(): AnimationDrawable =
        mBinding.voiceIcon.background as AnimationDrawable

    override fun showPauseUi() {
        mBinding.tvVoiceTime.isSelected = true
    }

    override fun showPlayUi() {
        mBinding.tvVoiceTime.isSelected = false
        // Cancelling here freezes leftTime at its last tick, which is where resumeChronometer
        // picks up.
        countDownTimer?.cancel()
    }

    override fun onComplete() {
        super.onComplete()
        mBinding.tvVoiceTime.text = TimeUtils.ms2MS(duration)
    }

    override fun onDetachedFromWindow() {
        // Releases playback through the base class when the bar leaves the window.
        stopAndRelease()
        super.onDetachedFromWindow()
    }
}
