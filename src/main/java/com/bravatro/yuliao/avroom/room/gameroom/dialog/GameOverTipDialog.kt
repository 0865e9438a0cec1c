/*
 * Shows a centered inactivity warning whose cancel button counts down and reports the outcome
 * through overGameCallback: 1 for cancel, 2 for timeout, 3 for continue. The timer stops when the
 * view detaches.
 */
package com.bravatro.yuliao.avroom.room.gameroom.dialog

import android.content.Context
import android.os.CountDownTimer
import com.lxj.xpopup.core.CenterPopupView
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.DialogGameOverTipBinding

class GameOverTipDialog(
    context: Context,
    private val overGameTipTime: Long,
    val time: Long,
    val overGameCallback: (Int) -> Unit
) : CenterPopupView(context) {

    private lateinit var mBinding: DialogGameOverTipBinding
    private var countDownTimer: CountDownTimer? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_game_over_tip
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DialogGameOverTipBinding.bind(this.centerPopupContainer.getChildAt(0))
        // The message uses overGameTipTime while the countdown runs for time, so the shown seconds
        // need not match the timer; 30000 ms displays 30.
        mBinding.message.text = "监测到您的游戏长时间未操作，系统将在${overGameTipTime / 1000}秒后自动关闭，是否还继续游戏？"
        countDownTimer = object : CountDownTimer(time, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 4999 ms remaining shows 4s.
                mBinding.btnCancel.text =  "关闭游戏(" + (millisUntilFinished / 1000) + "s)"
            }

            override fun onFinish() {
                overGameCallback.invoke(2)
                dismiss()
            }

        }
        countDownTimer?.start()

        mBinding.btnCancel.setOnClickListener {
            overGameCallback.invoke(1)
            dismiss()

        }

        mBinding.btnOk.setOnClickListener {
            overGameCallback.invoke(3)
            dismiss()

        }

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops ticking once the view is gone, so onFinish cannot fire the callback afterwards.
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
