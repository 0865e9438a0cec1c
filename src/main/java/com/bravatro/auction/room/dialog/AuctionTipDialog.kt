/*
 * Shows a centered popup with a title, a message, an OK button and an optional cancel button, all
 * taken from constructor arguments. onCreate fills whichever of these views the layout from
 * layoutId contains and hands both button clicks to OkCancelDialogListener.
 */
package com.bravatro.auction.room.dialog

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.lihang.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * 提示弹窗。
 *
 * @property layoutId Int
 * @property message String
 * @property textOk String
 * @property textCancel String
 * @property okCancelDialogListener OkCancelDialogListener
 */
class AuctionTipDialog(
    context: Context,
    val layoutId: Int,
    private val titleString: String,
    val message: String,
    private val textOk: String,
    private val textCancel: String,
    private val okCancelDialogListener: OkCancelDialogListener,
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return layoutId
    }

    override fun onCreate() {

        findViewById<TextView>(R.id.title)?.run {
            text = titleString
        }

        findViewById<TextView>(R.id.message)?.run {
            text = message
            // LinkMovementMethod makes clickable spans in the message respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
        findViewById<TextView>(com.bravatro.yuliao.R.id.btn_ok)?.run {
            text = textOk
            setOnClickListener { okCancelDialogListener.onOk(this@AuctionTipDialog) }
        }

        findViewById<TextView>(com.bravatro.yuliao.R.id.btn_cancel)?.run {
            // An empty cancel text hides the button, which leaves a single-button dialog.
            if (textCancel.isEmpty()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                text = textCancel
                setOnClickListener { okCancelDialogListener.onCancel(this@AuctionTipDialog) }
            }

        }
    }

    /**
     * The width stays 60dp narrower than the screen, which is 30dp on each side when centered.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60f);
    }

    /**
     * Both callbacks receive the dialog itself, and the click handlers do nothing else, so closing
     * the dialog is up to the implementer.
     */
    interface OkCancelDialogListener {
        fun onOk(dialog: AuctionTipDialog)
        fun onCancel(dialog: AuctionTipDialog)
    }


}
