/*
 * Full-screen popup offering two paid identities, where each tap reports a code to the caller's
 * callback: 1 for the werewolf price and 2 for the prophet price. It cannot be closed by back
 * press or by touching outside, and a tap does not close it either. A six-second countdown started
 * in onCreate updates its label and dismisses the popup when it ends. The caller keeps the
 * returned dialog to call onIdentityCardBuyFailed with the same code, which hides that option.
 */
package com.bravatro.yuliao.avroom.room.killwerewolfroom

import android.content.Context
import android.os.CountDownTimer
import android.view.View

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.DialogKwStealIdentityBinding

class KWStealIdentityDialog : FullScreenPopupView {

  private lateinit var mBinding: DialogKwStealIdentityBinding
  var callback: (Int) -> Unit = { }

  private var werewolfPrice: Int = 0
  private var seerPrice: Int = 0

  companion object {
    fun show(
      context: Context,
      werewolfPrice: Int,
      seerPrice: Int,
      callback: (Int) -> Unit = { }
    ): KWStealIdentityDialog {
      val dialog = KWStealIdentityDialog(context, werewolfPrice, seerPrice)
      dialog.callback = callback
      XPopup.Builder(context)
        .isDestroyOnDismiss(true)
        .dismissOnBackPressed(false)
        .dismissOnTouchOutside(false)
        .asCustom(dialog)
        .show()
      return dialog
    }
  }

  constructor(context: Context) : super(context)
  constructor(context: Context, werewolfPrice: Int, seerPrice: Int) : this(context) {
    this.werewolfPrice = werewolfPrice
    this.seerPrice = seerPrice
  }

  override fun onCreate() {
    super.onCreate()
    mBinding = DialogKwStealIdentityBinding.bind(fullPopupContainer.getChildAt(0))

    startCountdown()

    // Prices are shown as plain integers with the currency suffix appended.
    mBinding.tvWerewolfPrice.text = "${werewolfPrice}星币"
    mBinding.tvProphetPrice.text = "${seerPrice}星币"

    mBinding.tvWerewolfPrice.setOnClickListener {
      callback(1)
    }
    mBinding.tvProphetPrice.setOnClickListener {
      callback(2)
    }
  }

  private var countDownTimer: CountDownTimer? = null
  private fun startCountdown() {
    // Ticks once a second over six seconds, and the label shows the whole seconds left rounded
    // down, so 4500 ms remaining reads 4.
    countDownTimer = object : CountDownTimer(6000, 1000) {
      override fun onTick(millisUntilFinished: Long) {
        mBinding.tvCountdown.text = (millisUntilFinished / 1000).toInt().toString()
      }

      override fun onFinish() {
        mBinding.tvCountdown.text = 0.toString()
        dismiss()
      }
    }
    countDownTimer?.start()
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // Cancelling on detach stops a pending onFinish from writing to the binding or calling dismiss
    // after the popup is gone.
    countDownTimer?.cancel()
    countDownTimer = null
  }

  fun onIdentityCardBuyFailed(type: Int) {
    if (type == 1) {
      mBinding.tvWerewolfPrice.visibility = View.GONE
    } else if (type == 2) {
      mBinding.tvProphetPrice.visibility = View.GONE
    }
  }

  override fun getImplLayoutId(): Int = R.layout.dialog_kw_steal_identity

}
