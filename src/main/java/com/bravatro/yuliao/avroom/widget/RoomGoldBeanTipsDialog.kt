/*
 * Shows the gold bean explanation popup built from dialog_gold_bean_tips. init makes this dialog
 * the binding's click handler, and onClick reports an analytics click and closes when mTvKnow is
 * tapped. create is a plain factory, and setOnClickBtnListener stores a callback and returns the
 * dialog so calls can be chained.
 */
package com.bravatro.yuliao.avroom.widget

import android.content.Context
import android.view.View
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.goldbox.BaseBindingDialog
import com.bravatro.yuliao.databinding.DialogGoldBeanTipsBinding
import com.bravatro.yuliao.utils.UploadPointUtils

@ActLayoutRes(R.layout.dialog_gold_bean_tips)
class RoomGoldBeanTipsDialog(context: Context) : BaseBindingDialog<DialogGoldBeanTipsBinding>(context), View.OnClickListener {

    companion object {
        const val TAG = "RoomGoldBeanTipsDialog"

        fun create(context: Context) : RoomGoldBeanTipsDialog {
            return RoomGoldBeanTipsDialog(context)
        }
    }

    private var mOnClickListener: ((Int) -> Unit)? = null

    override fun init() {
        // The binding's click variable points back to this dialog so clicks declared in the layout
        // reach onClick; the safe call skips the wiring when the binding is null.
        mBinding?.setClick(this)
    }

    fun setOnClickBtnListener(listener: (Int) -> Unit) : RoomGoldBeanTipsDialog {
        mOnClickListener = listener
        return this
    }

    /**
     * Only mTvKnow is handled; taps on any other id do nothing and the dialog stays open.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvKnow -> {
                UploadPointUtils.uploadClick("room",
                    "description_window",
                    "I_know");
                mOnClickListener?.invoke(v.id)
                closeDialog()
            }
        }
    }
}
