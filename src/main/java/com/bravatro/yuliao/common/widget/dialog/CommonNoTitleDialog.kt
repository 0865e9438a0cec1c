/*
 * Centred popup with a message and OK and cancel buttons. Each button is hidden when its label is
 * empty, and each click lets the listener decide whether the popup closes.
 */
package com.bravatro.yuliao.common.widget.dialog

import android.content.Context
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.core.CenterPopupView
import com.bravatro.yuliao.R
import com.bravatro.yuliao.common.widget.dialog.DialogManager.OkCancelDialogListener

/**
 * 带有确认和取消的弹窗
 */
class CommonNoTitleDialog
    (
    context: Context,
    private val message: CharSequence?,
    private val okLabel: CharSequence?,
    private val cancelLabel: CharSequence?,
    private val listener: OkCancelDialogListener?
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.layout_ok_cancel_dialog_1
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth() - SizeUtils.dp2px(80f)
    }

    override fun onCreate() {
        val textView = findViewById<TextView?>(R.id.message)
        textView?.text = message
        // LinkMovementMethod lets clickable spans in the message respond to taps.
        textView?.movementMethod = LinkMovementMethod.getInstance()

        val btnOk = findViewById<TextView?>(R.id.btn_ok)
        if (TextUtils.isEmpty(okLabel)) {
            btnOk?.visibility = View.GONE
        } else {
            btnOk?.text = okLabel
            btnOk?.setOnClickListener {
                listener?.let {
                    // The listener receives the popup's dialog: returning true dismisses and false
                    // keeps it shown. With no listener the tap just dismisses.
                    if (it.onClickOk(dialog)) {
                        dismiss()
                    }
                } ?: dismiss()
            }
        }

        val btnCancel = findViewById<TextView?>(R.id.btn_cancel)
        // An empty or null label removes the button entirely with GONE, so a null cancelLabel
        // gives an OK-only popup.
        if (TextUtils.isEmpty(cancelLabel)) {
            btnCancel?.visibility = View.GONE
        } else {
            btnCancel?.text = cancelLabel
            btnCancel?.setOnClickListener {
                listener?.let {
                    // Same rule as for OK: onClickCancel must return true for the popup to close.
                    if (it.onClickCancel(dialog)) {
                        dismiss()
                    }
                } ?: dismiss()
            }
        }
    }
}
