/*
 * A centred popup dialog with an optional title, a message whose links can be tapped, and up to
 * two buttons. The layout can be swapped through layoutId. onCreate looks up each view by id and
 * hides the parts whose text is empty. Taps on the buttons go to the optional listener.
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

class CommonTipDialog(context: Context,
                      private val titleStr: String?,
                      private val message: CharSequence?,
                      private val okLabel: String?,
                      private val cancelLabel: String?,
                      private val layoutId:Int,
                      private val listener: DialogManager.OkCancelDialogListener?
) : CenterPopupView(context) {

    /**
     * A layoutId of 0 selects the default tip layout. Views are looked up as nullable, so a custom
     * layout may leave out any of them.
     */
    override fun getImplLayoutId(): Int =
            if (layoutId == 0) R.layout.dialog_common_tip
            else layoutId

    override fun onCreate() {
        val title = findViewById<TextView?>(R.id.title)
        if (!TextUtils.isEmpty(titleStr)) {
            title?.visibility = View.VISIBLE
            title?.text = titleStr
        } else {
            // INVISIBLE rather than GONE keeps the title's space in the layout.
            title?.visibility = View.INVISIBLE
        }

        val tvMessage = findViewById<TextView?>(R.id.message)
        tvMessage?.text = message
        // Without LinkMovementMethod, clickable spans inside the message would not respond to
        // taps.
        tvMessage?.movementMethod = LinkMovementMethod.getInstance()

        val btnOk = findViewById<TextView>(R.id.btn_ok)
        if (TextUtils.isEmpty(okLabel)) {
            btnOk?.visibility = View.GONE
        } else {
            btnOk?.text = okLabel
            btnOk?.setOnClickListener {
                if (listener == null) {
                    dismiss()
                } else  {
                    // onCancelDialog decides whether the dialog closes. onOk runs either way, so
                    // returning false keeps the dialog open after OK.
                    if (listener.onCancelDialog()) {
                        dismiss()
                    }
                    listener.onOk()
                }
            }
        }

        val btnCancel = findViewById<TextView>(R.id.btn_cancel)
        if (TextUtils.isEmpty(cancelLabel)) {
            btnCancel?.visibility = View.GONE
        } else {
            btnCancel?.text = cancelLabel
            btnCancel?.setOnClickListener {
                // Cancel always dismisses before notifying the listener.
                dismiss()
                listener?.onCancel()
            }
        }
    }

    override fun getMaxWidth(): Int {
        // The width is capped at the screen width minus 80dp; for example, a 1080px screen at
        // density 3 gives 1080 - 240 = 840px.
        return ScreenUtils.getScreenWidth() - SizeUtils.dp2px(80f)
    }
}
