/*
 * Centred popup with an optional title, a message and a single OK button, and no cancel button.
 * When OK is tapped, the listener decides whether the popup closes.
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
 * 不可取消弹窗
 */
class CommonNoCancelDialog(
    context: Context,
    private val titleStr: String?,
    private val message: CharSequence?,
    private val okLabel: String?,
    private val listener: OkCancelDialogListener?
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_common_no_cancel
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth() - SizeUtils.dp2px(80f)
    }

    override fun onCreate() {
        val title = findViewById<TextView?>(R.id.title)
        if (!TextUtils.isEmpty(titleStr)) {
            title?.visibility = View.VISIBLE
            title?.text = titleStr
        } else {
            // INVISIBLE rather than GONE, so an empty title still keeps its space in the layout.
            title?.visibility = View.INVISIBLE
        }

        val textView = findViewById<TextView?>(R.id.message)
        textView?.text = message
        // LinkMovementMethod lets clickable spans in the message respond to taps.
        textView?.movementMethod = LinkMovementMethod.getInstance()

        val btnOk = findViewById<TextView?>(R.id.btn_ok)
        if (TextUtils.isEmpty(okLabel)) {
            // With an empty or null label the only button is removed.
            btnOk?.visibility = View.GONE
        } else {
            btnOk?.text = okLabel
            btnOk?.setOnClickListener {
                listener?.let {
                    // If onCancelDialog returns true the popup dismisses before onOk runs; if it
                    // returns false the popup stays open. onOk is called in both cases, and with
                    // no listener a tap just dismisses.
                    if (it.onCancelDialog()) {
                        dismiss()
                    }
                    it.onOk()
                } ?: dismiss()
            }
        }
    }

}
