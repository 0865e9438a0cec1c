/*
 * Medal and rank tips popup. On init it colours the leading part of the description text and
 * registers a dismiss listener that reports a blank-area analytics click. The close and I-know
 * buttons report their own click and clear mIsOutSideDismiss before closing, so the dismiss
 * listener does not also report a blank-area tap.
 */
package com.bravatro.yuliao.avroom.widget

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.goldbox.BaseBindingDialog
import com.bravatro.yuliao.databinding.DialogRoomRankTipsBinding
import com.bravatro.yuliao.utils.ColorUtils
import com.bravatro.yuliao.utils.UploadPointUtils

@ActLayoutRes(R.layout.dialog_room_rank_tips)
class RoomRankTipsDialog(context: Context) : BaseBindingDialog<DialogRoomRankTipsBinding>(context), View.OnClickListener {

    companion object {
        const val TAG = "RoomRankTipsDialog"

        fun create(context: Context) : RoomRankTipsDialog {
            return RoomRankTipsDialog(context)
        }
    }

    private var mOnClickListener: ((Int) -> Unit)? = null
    /**
     * Stays true unless a button closes the dialog, so any other dismissal is counted as a tap
     * outside.
     */
    private var mIsOutSideDismiss: Boolean = true

    override fun init() {
        mBinding?.setClick(this)
        mBinding?.let {
            val textSpan = it.mTvContentDes.text
            if (textSpan != null) {
                val sp = SpannableStringBuilder(textSpan)
                val index = textSpan.indexOf("；")
                // Colours everything from the start through the first full-width semicolon. For
                // example, a semicolon at index 10 colours characters 0 to 10. With no semicolon
                // (-1), or one at index 0, the text stays plain.
                if (index > 0) {
                    val styleSpan = ForegroundColorSpan(ColorUtils.getColor(R.color.color_A69EAA))
                    sp.setSpan(styleSpan, 0, index + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                }
                it.mTvContentDes.text = sp
            }
        }
        setOnDismissListener {
            if (mIsOutSideDismiss) {
                UploadPointUtils.uploadClick("room",
                    "medal_window",
                    "blank_area");
            }
        }
    }

    fun setOnClickBtnListener(listener: (Int) -> Unit) : RoomRankTipsDialog {
        mOnClickListener = listener
        return this
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mIvClose, R.id.mTvKnow -> {
                // Cleared before closing so the dismiss listener that follows sees false and skips
                // the blank_area event.
                mIsOutSideDismiss = false
                UploadPointUtils.uploadClick("room",
                    "medal_window",
                    "I_know");
                mOnClickListener?.invoke(v.id)
                closeDialog()
            }
        }
    }
}
