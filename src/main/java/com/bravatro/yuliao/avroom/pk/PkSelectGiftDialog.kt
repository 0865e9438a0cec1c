/*
 * Shows a bottom dialog with four PK gift options. Tapping an option passes its index to the
 * optional callback and then dismisses. Cancel dismisses without calling back.
 */
package com.bravatro.yuliao.avroom.pk

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup

import com.tordarel.utils.ScreenUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.goldbox.BaseBindingDialog
import com.bravatro.yuliao.databinding.DialogPkGiftSelectBinding

@ActLayoutRes(R.layout.dialog_pk_gift_select)
class PkSelectGiftDialog constructor(context: Context,  val clickListener: ((Int) -> Unit)?) :
        BaseBindingDialog<DialogPkGiftSelectBinding>(context) {

    override fun init() {

        mBinding.mLlCancel.setOnClickListener {
            dismiss()
        }

        // The callback runs before dismiss, so it executes while the dialog is still showing.
        mBinding.mLl1.setOnClickListener {
            clickListener?.invoke(0)
            dismiss()
        }

        mBinding.mLl2.setOnClickListener {
            clickListener?.invoke(1)
            dismiss()
        }

        mBinding.mLl3.setOnClickListener {
            clickListener?.invoke(2)
            dismiss()
        }

        mBinding.mLl4.setOnClickListener {
            clickListener?.invoke(3)
            dismiss()
        }
    }


    override fun getDialogWidth(): Int {
        // The width is the screen width minus 32dp, and the dialog is anchored at the bottom.
        return ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(32)
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM

    }
}
