/*
 * Shows the "PK matching" tip bubble above the room's PK button while a PK match counts down:
 * each showTips shows it for three seconds (one bubble at a time); release closes it.
 */
package com.bravatro.yuliao.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

class PKPopUpCountTipsHelper {

    private var popupWindow: PopupWindow? = null
    private val handler = Handler(Looper.getMainLooper())

    fun showTips(context: Context, anchor: View) {
        if (popupWindow?.isShowing == true || anchor.windowToken == null) {
            return
        }
        val density = context.resources.displayMetrics.density
        val textView = TextView(context).apply {
            text = "PK匹配中，请稍候"
            setTextColor(Color.WHITE)
            textSize = 12f
            val h = (10 * density).toInt()
            val v = (6 * density).toInt()
            setPadding(h, v, h, v)
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#CC000000"))
                cornerRadius = 12 * density
            }
        }
        textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val window = PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.isOutsideTouchable = true
        window.showAsDropDown(anchor, (anchor.width - textView.measuredWidth) / 2,
            -(anchor.height + textView.measuredHeight + (4 * density).toInt()))
        popupWindow = window
        handler.postDelayed({ release() }, 3000)
    }

    fun release() {
        handler.removeCallbacksAndMessages(null)
        popupWindow?.dismiss()
        popupWindow = null
    }
}
