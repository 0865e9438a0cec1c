/*
 * Full-screen, undimmed, transparent dialog whose send button asks the host to open the gift panel
 * and then closes it; tapping outside the content area closes it without that callback.
 */
package com.bravatro.yuliao.avroom.fan

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import com.tordarel.utils.ScreenUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.ui.widget.dialog.BaseDialog

// 显示回来已开通粉丝团弹窗

class RoomFanOpenDialog(context: Context, private val onOpenGiftPanel: OnOpenGiftPanel?) :
    BaseDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_room_fan_open)
        window?.setDimAmount(0f)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
        findViewById<View>(R.id.iv_send)?.let {
            it.setOnClickListener {
                onOpenGiftPanel?.onOpenGiftPanel()
                dismisDialog()
            }
        }
        findViewById<View>(R.id.cl_root)?.let {
            it.setOnClickListener { dismisDialog() }
        }
        findViewById<View>(R.id.vg_root)?.let {
            // An empty listener still makes the content container clickable, so taps inside it are
            // consumed here instead of reaching the cl_root listener that closes the dialog.
            it.setOnClickListener { null }
        }
    }

    interface OnOpenGiftPanel {
        fun onOpenGiftPanel()
    }
}
