/*
 * Centred popup showing a message and a single OK button. The button calls the listener's onOk
 * when a listener is given, then always dismisses.
 */
package com.bravatro.yuliao.common.widget.dialog

import android.content.Context
import android.text.Html
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.core.CenterPopupView
import com.bravatro.yuliao.R
import com.bravatro.yuliao.common.widget.dialog.DialogManager.OkDialogListener

/**
 * 带确定的弹窗
 */
class CommonConfirmTipDialog
    (context: Context, private val message: String?, private val isHtmlText: Boolean, private val listener: OkDialogListener?) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.layout_ok_dialog
    }

    override fun getMaxWidth(): Int {
        // Width is capped at the screen width minus 80dp, leaving a 40dp margin on each side.
        return ScreenUtils.getScreenWidth() - SizeUtils.dp2px(80f)
    }

    override fun onCreate() {
        val textView = findViewById<TextView?>(R.id.message)
        if (isHtmlText) {
            // In HTML mode the message is parsed into styled text, and LinkMovementMethod makes
            // its links tappable.
            textView?.text = Html.fromHtml(message)
            textView?.movementMethod = LinkMovementMethod.getInstance()
        } else {
            textView?.text = message
        }

        findViewById<TextView?>(R.id.btn_ok)?.setOnClickListener {
            listener?.onOk()
            dismiss()
        }
    }

}
