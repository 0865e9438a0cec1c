/*
 * Attach-style menu for the factory game. The rule, rank and record entries close the menu and
 * then open their own popup. The sound and effects entries close it and call back to the caller,
 * which does the actual toggling. The toggle labels and icons are read from SuperFactoryHomeDialog
 * once, when the menu is created.
 */
package com.bravatro.yuliao.avroom.game.factory

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.core.BasePopupView
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.DialogSuperFactoryMoreBinding

class SuperFactoryMoreDialog(context: Context) : AttachPopupView(context) {

    private lateinit var mBinding: DialogSuperFactoryMoreBinding

    /**
     * Set by the caller before showing; the default does nothing.
     */
    var callbackSound: () -> Unit = {}
    var callbackEffects: () -> Unit = {}
    var rule: String = ""

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_super_factory_more
    }

    override fun onCreate() {
        super.onCreate()
        // Binds to the first child of the attach container, which holds the layout from
        // getImplLayoutId.
        mBinding = DialogSuperFactoryMoreBinding.bind(attachPopupContainer.getChildAt(0))
        mBinding.tvRule.setOnClickListener {
            // The next popup is shown only after this one finishes dismissing.
            dismissWith {
                showDialog(SuperFactoryRuleDialog(context, rule))
            }
        }

        mBinding.tvRank.setOnClickListener {
            dismissWith {
                showDialog(SuperFactoryRankDialog(context))
            }
        }

        mBinding.tvRecode.setOnClickListener {
            dismissWith {
                showDialog(SuperFactoryRecordDialog(context))
            }
        }

        mBinding.tvSound.setText(if (SuperFactoryHomeDialog.isSound) "音效开　" else "音效关　")
        mBinding.tvSound.setCompoundDrawablesWithIntrinsicBounds(
            if (SuperFactoryHomeDialog.isSound) R.mipmap.ic_ferris_wheel_more_voice_on else R.mipmap.ic_ferris_wheel_more_voice_off,
            0, 0, 0
        )
        mBinding.tvEffects.setText(if (SuperFactoryHomeDialog.isEffects) "特效开　" else "特效关　")
        mBinding.tvEffects.setCompoundDrawablesWithIntrinsicBounds(
            if (SuperFactoryHomeDialog.isEffects) R.mipmap.ic_ferris_wheel_more_effects_on else R.mipmap.ic_ferris_wheel_more_effects_off,
            0, 0, 0
        )
        mBinding.tvSound.setOnClickListener {
            dismissWith { callbackSound.invoke() }
        }
        mBinding.tvEffects.setOnClickListener {
            dismissWith { callbackEffects.invoke() }
        }
    }

    private fun showDialog(dialog: BasePopupView) {
        // Each opened popup is a new instance and is destroyed on dismiss.
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .asCustom(dialog)
            .show()
    }
}
