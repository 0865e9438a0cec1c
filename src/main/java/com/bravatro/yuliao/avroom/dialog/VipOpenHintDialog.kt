/*
 * A full-screen hint that prompts the user to open VIP and passes a level to the VIP web page.
 * Both show overloads build the dialog and show it at once. The view binding is inflated lazily
 * and set as content in init, so it exists before onCreate wires the clicks. Tapping the root or
 * the close button dismisses the dialog; tapping open starts CommonWebViewActivity with
 * UriProvider.getVip() and a "level" pair, then dismisses.
 */
package com.bravatro.yuliao.avroom.dialog

import android.content.Context
import android.os.Bundle
import android.util.Pair
import android.view.Gravity
import android.view.WindowManager

import androidx.appcompat.app.AppCompatDialog

import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.DialogVipOpenHintBinding
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity

import kotlin.jvm.JvmStatic

/**
 * vipLevel defaults to 1 and is sent as the string value of the "level" parameter.
 */
class VipOpenHintDialog(context: Context, var vipLevel: Int = 1) :
    AppCompatDialog(context, R.style.ErbanUserInfoDialog) {

    private val mBinding: DialogVipOpenHintBinding by lazy {
        DialogVipOpenHintBinding.inflate(layoutInflater)
    }

    companion object {

        @JvmStatic
        fun show(context: Context) {
            VipOpenHintDialog(context).show()
        }

        @JvmStatic
        fun show(context: Context, type: Int) {
            // Subtracts 3 from type, with a floor of 1. Type 5 gives level 2, and type 3 or lower
            // gives 1.
            val  level = (type-3).coerceAtLeast(1)
            VipOpenHintDialog(context,level).show()
        }
    }

    init {
        setContentView(mBinding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.let {
            // No dim is applied, because the window's background drawable supplies the tint.
            it.setDimAmount(0f)
            // The attributes are changed and then assigned back so that the window picks up the
            // full-size, centred layout.
            it.attributes?.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
                gravity = Gravity.CENTER
            }?.let { p ->
                it.attributes = p
            }
            it.setBackgroundDrawableResource(R.color.color_99000000)
        }
        mBinding.clRoot.setOnClickListener {
            dismiss()
        }

        mBinding.ivClose.setOnClickListener {
            dismiss()
        }

        mBinding.tvOpen.setOnClickListener {
            CommonWebViewActivity.start(context, UriProvider.getVip(),Pair.create("level",vipLevel.toString()))
            dismiss()
        }
    }


}
