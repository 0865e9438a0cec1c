/*
 * Shows a risk tip dialog at most once per MMKV store. The show function checks a persisted
 * boolean, and it records that flag as soon as it has asked for the dialog to be displayed. Only
 * the OK button can close the dialog.
 */
package com.bravatro.yuliao.avroom.room.order

import androidx.fragment.app.FragmentManager

import com.tencent.mmkv.MMKV
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseVmDialogFragment
import com.bravatro.yuliao.base.VmProviders
import com.bravatro.yuliao.databinding.FragmentOrderRiskTipBinding

@ActLayoutRes(R.layout.fragment_order_risk_tip)
class MatchRiskTipDialogFragment: BaseVmDialogFragment<FragmentOrderRiskTipBinding, OrderEndDialogViewModel>() {

    override fun creatModel(): OrderEndDialogViewModel {
        return VmProviders.of(this).get(OrderEndDialogViewModel::class.java)
    }

    override fun initiate() {
        super.initiate()
        // Back presses and outside taps are ignored, so the user must tap OK.
        isCancelable = false

        mBinding.tvDialogOk.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    companion object{
        private const val KEY_SHOW = "match_risk_tip"

        // Shows the tip only once; the flag is persisted after the first display.
        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            // This defaults to false, so on a fresh install the first call continues and shows the
            // dialog.
            val show = MMKV.defaultMMKV().getBoolean(KEY_SHOW, false)
            if(show){
                return
            }
            MatchRiskTipDialogFragment().showAllowingStateLoss(fragmentManager)
            // This is written whether or not the user actually reads the tip. For example, the
            // first call shows the dialog and stores true, and every later call returns at the
            // check above.
            MMKV.defaultMMKV().putBoolean(KEY_SHOW, true)
        }
    }
}
