/*
 * Shows a dialog that cannot be cancelled, with `content` and a tip on separate lines and one of
 * three pictures chosen at random. Tapping OK reports a click event, notifies the optional
 * listener, copies the tip to the clipboard, and dismisses; the close view only dismisses. The tip
 * defaults to `content` and falls back to it when null or empty.
 */
package com.bravatro.yuliao.avroom.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.netease.nim.uikit.common.util.sys.ClipboardUtil
import com.bravatro.yuliao.R
import com.bravatro.yuliao.common.widget.dialog.DialogManager
import com.bravatro.yuliao.ui.widget.dialog.BaseDialog
import com.bravatro.yuliao.utils.UploadPointUtils

class CopyContentDialog(
    val mContext: Context,
    val content: String,
    var tip: String? = content,
    val confirmText: String? = null,
    val okCancelDialogListener: DialogManager.OkCancelDialogListener? = null,
) : BaseDialog(mContext) {

    /**
     * One of these is picked at random on every `onCreate`.
     */
    private val emptyImages = arrayListOf(
        R.drawable.room_gift_user1_img,
        R.drawable.room_gift_user2_img,
        R.drawable.room_gift_user3_img,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_copy_to_clip_broad)
        window?.run {
            attributes?.run {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
                window?.attributes = this
            }
            setBackgroundDrawableResource(R.color.transparent)

        }

        // Back and outside touches are ignored, so only the close view or OK can dismiss the
        // dialog.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        val list = emptyImages
        findViewById<ImageView>(R.id.image)?.setImageResource(list.random())
        val tv_content = findViewById<TextView>(R.id.tv_content)
        // After this fallback the tip equals `content` whenever it was empty. For example, content
        // "123" with tip "" displays "123\n123".
        if (TextUtils.isEmpty(tip)) {
            tip = content
        }
        tv_content?.text = content + "\n" + tip

        // `tip` is never null here because of the fallback above, so both listeners are always
        // set.
        tip?.run {
            findViewById<View>(R.id.v_close)?.setOnClickListener {
                dismisDialog()
            }
            findViewById<View>(R.id.btn_ok)?.setOnClickListener {
                // 埋点
                UploadPointUtils.uploadClick("g_room", "whole_wheat_gifts_w", "duplicate_group_number")

                // The listener runs before the copy and the dismiss.
                okCancelDialogListener?.onOk()
                // `this` is the tip, not `content`, so the clipboard receives the tip.
                ClipboardUtil.clipboardCopyText(context, this)
                dismisDialog()
            }
        }
    }
}
