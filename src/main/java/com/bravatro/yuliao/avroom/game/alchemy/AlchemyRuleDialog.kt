/*
 * Shows a fixed full-width popup with the alchemy rules. show() builds a new instance on each
 * call, and onCreate only binds the layout and routes the close button and the outer root to
 * dismiss.
 */
package com.bravatro.yuliao.avroom.game.alchemy

import android.content.Context

import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.DialogAlchemyRuleBinding

class AlchemyRuleDialog(context: Context) : CenterPopupView(context) {

    companion object {
        fun show(context: Context,) {
            XPopup.Builder(context).isDestroyOnDismiss(true)
                .asCustom(
                    AlchemyRuleDialog(
                        context,
                    )
                ).show()
        }
    }

    private lateinit var mBinding: DialogAlchemyRuleBinding

    /**
     * Both overrides return the screen width, so the popup spans the display edge to edge.
     */
    override fun getMaxWidth(): Int = ScreenUtils.getScreenWidth()
    override fun getPopupWidth(): Int = ScreenUtils.getScreenWidth()
    override fun getImplLayoutId(): Int = R.layout.dialog_alchemy_rule


    override fun onCreate() {
        super.onCreate()
        // Child 0 of the center container is the inflated implementation layout, so the binding
        // attaches there.
        mBinding = DialogAlchemyRuleBinding.bind(centerPopupContainer.getChildAt(0))

        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
        mBinding.clRoot.setOnClickListener {
            dismiss()
        }
        // Consume clicks on the card so they don't reach the dismissing root
        mBinding.ivBg.setOnClickListener {

        }

    }


}
