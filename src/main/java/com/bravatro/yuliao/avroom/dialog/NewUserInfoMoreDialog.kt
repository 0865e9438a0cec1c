/*
 * Shows a transparent bubble menu with report and blacklist actions. Each tap passes a label
 * string to `callback` and then dismisses the popup.
 */
package com.bravatro.yuliao.avroom.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.bravatro.yuliao.R

class NewUserInfoMoreDialog(
    context: Context,
    private val isAddBlackList: Boolean,
    val callback: (String) -> Unit = { _ -> }
) : BubbleAttachPopupView(context) {

    override fun onCreate() {
        setBubbleBgColor(Color.TRANSPARENT)
        findViewById<View>(R.id.tv_report).setOnClickListener {
           callback.invoke("举报")
            dismiss()
        }
        findViewById<AppCompatTextView>(R.id.tv_add_black_list).apply {
            // `isAddBlackList` chooses between showing the remove or the add label.
            text = if (isAddBlackList) {
                "取消拉黑"
            } else {
                "拉黑"
            }
            setOnClickListener {
                // The callback receives the displayed label, so the caller tells the two blacklist
                // actions apart by comparing strings.
                callback.invoke(text.toString())
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_new_user_info_more
    }
}
