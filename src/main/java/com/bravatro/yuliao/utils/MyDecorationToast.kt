/*
 * Shows a short, centered toast built from a custom layout, keeping at most one on screen at a
 * time.
 */
package com.bravatro.yuliao.utils

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.tordarel.utils.BasicConfig
import com.bravatro.yuliao.R

class MyDecorationToast(context: Context) : Toast(context) {

    companion object {
        private var myDecorationToast: MyDecorationToast? = null

        /**
         * Cancels any toast still held from the last call before creating a new one on the
         * application context, so rapid calls replace the old toast rather than queue behind it.
         */
        fun show(content: String) {
            if (myDecorationToast != null) {
                myDecorationToast!!.cancel()
            }
            myDecorationToast = MyDecorationToast(BasicConfig.INSTANCE.appContext)
            myDecorationToast!!.showToast(BasicConfig.INSTANCE.appContext, content)
        }
    }

    private fun showToast(context: Context, content: String) {
        view = LayoutInflater.from(context).inflate(R.layout.toast_my_decoration, null)
        view.findViewById<TextView>(R.id.tv_content).text = content
        setGravity(Gravity.CENTER, 0, 0)
        duration = LENGTH_SHORT
        show()
        view = null
    }
}
