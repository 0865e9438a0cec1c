/*
 * A menu popup attached to an anchor view, offering rule, rank, record, sound and effects entries.
 * Every entry first dismisses this popup. It then either opens a follow-up popup through
 * showDialog or runs a callback supplied by the caller. The sound and effects labels and icons are
 * read once in onCreate from FerrisWheelHomeDialog's isSound and isEffects flags, so they show the
 * state at the moment the menu opens. rule and both callbacks must be set before show.
 */
package com.bravatro.yuliao.avroom.game.wheel

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.core.BasePopupView
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.DialogFerrisWheelMoreBinding

class FerrisWheelMoreDialog(context: Context) : AttachPopupView(context) {
    private lateinit var mBinding: DialogFerrisWheelMoreBinding
    /**
     * Passed to FerrisWheelRuleDialog; stays empty unless the caller sets it.
     */
    var rule = ""
    /**
     * The default is a no-op, so a tap that has no callback set only closes the menu.
     */
    var callbackSound: () -> Unit = {}
    var callbackEffects: () -> Unit = {}

    override fun onCreate() {
        super.onCreate()
        mBinding = DialogFerrisWheelMoreBinding.bind(attachPopupContainer.getChildAt(0))
        // dismissWith runs its lambda after the dismissal, so the next popup opens only once this
        // one is gone.
        mBinding.tvRule.setOnClickListener { dismissWith { showDialog(FerrisWheelRuleDialog(context, rule)) } }
        mBinding.tvRank.setOnClickListener { dismissWith { showDialog(FerrisWheelRankDialog(context)) } }
        mBinding.tvRecode.setOnClickListener { dismissWith { showDialog(FerrisWheelRecordDialog(context)) } }
        mBinding.tvSound.text = if (FerrisWheelHomeDialog.isSound) "音效开　" else "音效关　"
        mBinding.tvSound.setCompoundDrawablesWithIntrinsicBounds(
            if (FerrisWheelHomeDialog.isSound) R.mipmap.ic_ferris_wheel_more_voice_on else R.mipmap.ic_ferris_wheel_more_voice_off, 0, 0, 0
        )
        mBinding.tvEffects.text = if (FerrisWheelHomeDialog.isEffects) "特效开　" else "特效关　"
        mBinding.tvEffects.setCompoundDrawablesWithIntrinsicBounds(
            if (FerrisWheelHomeDialog.isEffects) R.mipmap.ic_ferris_wheel_more_effects_on else R.mipmap.ic_ferris_wheel_more_effects_off,
            0, 0, 0
        )
        // The flag is not toggled here; flipping it and refreshing any state is left to the
        // callback.
        mBinding.tvSound.setOnClickListener { dismissWith { callbackSound() } }
        mBinding.tvEffects.setOnClickListener { dismissWith { callbackEffects() } }

    }

    /**
     * Each follow-up popup is built with destroy-on-dismiss, so it is released when closed rather
     * than kept for reuse.
     */
    private fun showDialog(dialog: BasePopupView) {
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .asCustom(dialog)
            .show()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_ferris_wheel_more
    }
}
