/*
 * An attached popup menu with four entries: rules, records, sound and effects. Its sound and
 * effects rows read their on or off state from XJASHomeDialog when the menu is created. Tapping
 * any entry first closes the menu and then acts. The rules and records rows open new popups, while
 * the sound and effects rows only call the caller's callbacks.
 */
package com.bravatro.yuliao.avroom.game.xjas

import android.content.Context

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.core.BasePopupView
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.DialogXjasMoreBinding

class XJASMoreDialog(context: Context) : AttachPopupView(context) {

    private lateinit var mBinding: DialogXjasMoreBinding

    /**
     * The menu never changes the sound setting itself; the owner assigns this lambda, and it runs
     * only after the menu has closed.
     */
    public var callbackSound: () -> Unit = {}
    public var callbackEffects: () -> Unit = {}

    override fun onCreate() {
        super.onCreate()
        // The attach container's first child is the view inflated from getImplLayoutId, so the
        // binding wraps that layout.
        mBinding = DialogXjasMoreBinding.bind(attachPopupContainer.getChildAt(0))

        mBinding.tvRule.setOnClickListener {
            // dismissWith runs its block after the dismiss finishes, so the rule popup opens only
            // once this menu is gone.
            dismissWith {
                showDialog(XJASRuleDialog(context))
            }
        }

        mBinding.tvRecode.setOnClickListener {
            dismissWith {
                showDialog(XJASRecordDialog(context))
            }
        }

        // The label and icon show the state as of onCreate and are not updated while the menu
        // stays open.
        mBinding.tvSound.text = if (XJASHomeDialog.isSound) "音效开　" else "音效关　"
        mBinding.tvSound.setCompoundDrawablesWithIntrinsicBounds(
            if (XJASHomeDialog.isSound) R.mipmap.ic_ferris_wheel_more_voice_on else R.mipmap.ic_ferris_wheel_more_voice_off,
            0, 0, 0
        )

        mBinding.tvEffects.text = if (XJASHomeDialog.isEffects) "特效开　" else "特效关　"
        mBinding.tvEffects.setCompoundDrawablesWithIntrinsicBounds(
            if (XJASHomeDialog.isEffects) R.mipmap.ic_ferris_wheel_more_effects_on else R.mipmap.ic_ferris_wheel_more_effects_off,
            0, 0, 0
        )

        mBinding.tvSound.setOnClickListener {
            dismissWith { callbackSound() }
        }

        mBinding.tvEffects.setOnClickListener {
            dismissWith { callbackEffects() }
        }
    }

    /**
     * Each popup opened from here is destroyed when dismissed rather than kept for reuse.
     */
    private fun showDialog(dialog: BasePopupView) {
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .asCustom(dialog).show()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_xjas_more

}
