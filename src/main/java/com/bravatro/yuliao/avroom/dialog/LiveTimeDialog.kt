/*
 * Asks for a time as hours and minutes on two wheel pickers and passes the chosen pair to a
 * callback. Only its buttons can close it: Cancel closes it without a callback, and Confirm calls
 * back and then closes.
 */
package com.bravatro.yuliao.avroom.dialog

import android.content.Context

import com.bigkoo.pickerview.adapter.NumericWheelAdapter
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.goldbox.BaseBindingDialog
import com.bravatro.yuliao.databinding.DialogLiveTimeBinding

import kotlin.jvm.JvmStatic

@ActLayoutRes(R.layout.dialog_live_time)
class LiveTimeDialog(
    context: Context,
    private val hours: Int = 0,
    private val minutes: Int = 0,
    private val onConfirmAction: (Int, Int) -> Unit
) : BaseBindingDialog<DialogLiveTimeBinding>(context) {

    override fun init() {
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        mBinding.wvHours.apply {
            // The range starts at 0, so each wheel row index equals its hour value, and initial
            // hours from 0 to 23 select the matching row directly.
            adapter = NumericWheelAdapter(0, 23)
            setItemsVisibleCount(3)
            currentItem = hours
        }

        mBinding.wvMinutes.apply {
            adapter = NumericWheelAdapter(0, 59)
            setItemsVisibleCount(3)
            currentItem = minutes
        }

        mBinding.tvCancel.setOnClickListener {
            dismiss()
        }

        mBinding.tvConfirm.setOnClickListener {
            // Passes the current row indices, which are the hour and minute values themselves; for
            // example, rows 8 and 30 give 8 and 30.
            onConfirmAction(
                mBinding.wvHours.currentItem,
                mBinding.wvMinutes.currentItem
            )
            dismiss()
        }

    }

    companion object {

        @JvmStatic
        fun showDialog(
            context: Context?,
            hours: Int,
            minutes: Int,
            onConfirmAction: (Int, Int) -> Unit
        ) {
            // A null context shows nothing and never calls the callback.
            if (context == null) {
                return
            }
            LiveTimeDialog(
                context = context,
                hours = hours,
                minutes = minutes,
                onConfirmAction = onConfirmAction
            ).show()
        }

    }
}
