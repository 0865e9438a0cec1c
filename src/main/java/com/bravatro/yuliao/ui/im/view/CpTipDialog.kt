/*
 * A centered popup whose layout comes from the caller. onCreate fills whichever title, message and
 * button views it finds by id. Button taps are passed to the listener along with the dialog
 * itself, and the shown code never dismisses the popup on its own.
 */
package com.bravatro.yuliao.ui.im.view

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.core.CenterPopupView
import com.bravatro.yuliao.R

class CpTipDialog(
    context: Context,
    val layoutId: Int,
    private val titleString: String,
    val message: String,
    private val textOk: String,
    private val textCancel: String,
    private val okCancelDialogListener: OkCancelDialogListener
) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int = layoutId

    override fun onCreate() {
        findViewById<TextView?>(R.id.title)?.text = titleString
        findViewById<TextView?>(R.id.message)?.text = message
        // Lets links inside the message text respond to taps.
        findViewById<TextView?>(R.id.message)?.movementMethod = LinkMovementMethod.getInstance()
        findViewById<TextView?>(R.id.btn_ok)?.run {
            text = textOk
            setOnClickListener {
                okCancelDialogListener.onOk(this@CpTipDialog)
            }
        }
        findViewById<TextView?>(R.id.btn_cancel).run {
            // An empty textCancel hides the cancel button and leaves a single-button dialog. Each
            // lookup is null-checked, so layouts without these ids still work.
            if (textCancel.isEmpty()) {
                this?.visibility = View.GONE
            } else {
                this?.visibility = View.VISIBLE
                this?.text = textCancel
                this?.setOnClickListener {
                    okCancelDialogListener.onCancel(this@CpTipDialog)
                }
            }
        }
    }

    interface OkCancelDialogListener {
        fun onOk(dialog: CpTipDialog)
        fun onCancel(dialog: CpTipDialog)
    }

    override fun getMaxWidth(): Int {
        // Keeps a 30dp margin on each side; for example, a 1080px screen at 3x density allows
        // 900px.
        return ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60f)
    }
}
