/*
 * Shows a centered PK help dialog sized to its content, with a close text that closes it.
 */
package com.bravatro.yuliao.avroom.pk

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup

import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.goldbox.BaseBindingDialog
import com.bravatro.yuliao.databinding.DialogPkHelpBinding

@ActLayoutRes(R.layout.dialog_pk_help)
class PkHelpDialog constructor(context: Context) :
        BaseBindingDialog<DialogPkHelpBinding>(context) {


    override fun init() {
        mBinding.tvClose.setOnClickListener {
            closeDialog()
        }
    }

    /**
     * Both dimensions use WRAP_CONTENT, so the layout alone determines the dialog's size.
     */
    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }
    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }
    override fun getGravity(): Int {
        return Gravity.CENTER
    }
}
