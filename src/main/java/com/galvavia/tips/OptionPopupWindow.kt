/*
 * Shows a full-width popup of three checkable options, marks the selected one with an indicator
 * and reports choices through callbacks. Callers configure the callbacks with a ListenerBuilder
 * lambda that runs before any view wiring. Each option click syncs currentOption from the check
 * state, fires that option's action and dismisses, and every dismissal reports the final
 * currentOption.
 */
package com.galvavia.tips

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.bravatro.yuliao.databinding.IncludeWorkbenchChooseBinding

class OptionPopupWindow(
    activity: Activity,
    currentOption: Int,
    popHeight: Int,
    datas: ArrayList<String>,
    listenerBuilder: ListenerBuilder.() -> Unit
) :
    PopupWindow(activity) {
    var currentOption = currentOption
    private val mListener = ListenerBuilder()
    private val mBinding = IncludeWorkbenchChooseBinding.inflate(LayoutInflater.from(activity))

    init {
        listenerBuilder.invoke(mListener)
        contentView = mBinding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = popHeight
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(BitmapDrawable())
        // Only three options exist, so any currentOption outside 0 to 2 throws here; datas
        // likewise needs at least three entries.
        when (this.currentOption) {
            0 -> {
                mBinding.tv1.isChecked = true
            }
            1 -> {
                mBinding.tv2.isChecked = true
            }
            2 -> {
                mBinding.tv3.isChecked = true
            }
            else -> {
                throw ArrayIndexOutOfBoundsException("暂时只支持3个选项......")
            }
        }
        // Called once here so the indicator matches the initial check state.
        changeState()
        mBinding.tv1.text = datas[0]
        mBinding.tv1.setOnClickListener {
            changeState()
            mListener.action1?.invoke()
            dismiss()
        }

        mBinding.tv2.text = datas[1]
        mBinding.tv2.setOnClickListener {
            changeState()
            mListener.action2?.invoke()
            dismiss()
        }

        mBinding.tv3.text = datas[2]
        mBinding.tv3.setOnClickListener {
            changeState()
            mListener.action3?.invoke()
            dismiss()
        }

        mBinding.viewBottom.setOnClickListener {
            dismiss()
        }

        // Runs on every dismissal, so onDismiss gets the option after a click, or the unchanged
        // one when closed by an outside tap or the bottom view.
        setOnDismissListener {
            mListener.dismiss?.invoke(this.currentOption)
        }
    }

    /**
     * Derives currentOption from the check state, testing tv1, tv2, then tv3, so the last checked
     * one wins: with tv1 and tv3 checked the result is 2 and only iv3 is visible. If none is
     * checked nothing changes.
     */
    private fun changeState() {
        if (mBinding.tv1.isChecked) {
            currentOption = 0
            mBinding.iv1.visibility = View.VISIBLE
            mBinding.iv2.visibility = View.GONE
            mBinding.iv3.visibility = View.GONE
        }

        if (mBinding.tv2.isChecked) {
            currentOption = 1
            mBinding.iv1.visibility = View.GONE
            mBinding.iv2.visibility = View.VISIBLE
            mBinding.iv3.visibility = View.GONE
        }

        if (mBinding.tv3.isChecked) {
            currentOption = 2
            mBinding.iv1.visibility = View.GONE
            mBinding.iv2.visibility = View.GONE
            mBinding.iv3.visibility = View.VISIBLE
        }
    }

    /**
     * Collects optional callbacks; any left unset is skipped because each is invoked with a safe
     * call.
     */
    inner class ListenerBuilder {
        internal var action1: (() -> Unit)? = null
        internal var action2: (() -> Unit)? = null
        internal var action3: (() -> Unit)? = null
        internal var dismiss: ((option: Int) -> Unit)? = null

        fun onOption1(action: () -> Unit) {
            action1 = action
        }

        fun onOption2(action: () -> Unit) {
            action2 = action
        }

        fun onOption3(action: () -> Unit) {
            action3 = action
        }

        fun onDismiss(action: (option: Int) -> Unit) {
            dismiss = action
        }
    }
}
