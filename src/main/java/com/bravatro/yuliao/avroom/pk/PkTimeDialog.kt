/*
 * Shows a centered popup for entering a PK duration in minutes. The value is checked against
 * minTime and 60, and a valid entry is passed to onSureClick.
 */
package com.bravatro.yuliao.avroom.pk

import android.content.Context

import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.KeyBoardUtils
import com.lxj.xpopup.core.CenterPopupView
import com.bravatro.xchat_android_library.utils.JavaUtil
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.DialogPkTimeBinding

class PkTimeDialog(context: Context, private val minTime: Int, private val initTime: Int = -1) : CenterPopupView(context) {
    private lateinit var mBinding: DialogPkTimeBinding

    override fun getImplLayoutId() = R.layout.dialog_pk_time
    override fun onCreate() {
        // The binding is taken from the popup container's first child, which holds the inflated
        // implementation layout.
        mBinding = DialogPkTimeBinding.bind(centerPopupContainer.getChildAt(0))
        // With the default initTime of -1, or any value of 0 or less, the field starts empty.
        if (initTime > 0) {
            mBinding.etTime.setText(initTime.toString())
            // Posting runs the selection after the text is applied, which places the cursor at the
            // end.
            mBinding.etTime.post {
                mBinding.etTime.setSelection(mBinding.etTime.length())
            }
        }
        mBinding.tvSure.setOnClickListener {
            val time = JavaUtil.str2int(mBinding.etTime.text.toString())
            // Both bounds are inclusive. With minTime 5, an entry of 3 is rejected, 5 and 60 are
            // accepted, and 61 is rejected.
            if (time < minTime) {
                SingleToastUtil.showToast("设置PK时长不能小于" + minTime + "分钟")
                return@setOnClickListener
            }
            if (time > 60) {
                SingleToastUtil.showToast("设置PK时长不能超过60分钟")
                return@setOnClickListener
            }
            // On a valid entry the popup does not dismiss itself, so the listener must close it.
            onSureClick?.onClick(time)
        }
        KeyBoardUtils.showKeyBoard(context, mBinding.etTime)
    }

    var onSureClick: OnSureClick? = null

    interface OnSureClick {
        fun onClick(time: Int)
    }
}
