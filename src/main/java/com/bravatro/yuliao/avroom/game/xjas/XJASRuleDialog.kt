/*
 * Full-width popup that shows the game rules by loading a fixed web page into a WebView, with a
 * close button that dismisses it.
 */
package com.bravatro.yuliao.avroom.game.xjas

import android.content.Context
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.CenterPopupView
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.DialogXjasRuleBinding

class XJASRuleDialog(context: Context) : CenterPopupView(context) {
    private lateinit var mBinding: DialogXjasRuleBinding

    override fun getImplLayoutId(): Int = R.layout.dialog_xjas_rule
    override fun getMaxWidth(): Int = ScreenUtils.getScreenWidth()
    override fun getPopupWidth(): Int = ScreenUtils.getScreenWidth()

    override fun onCreate() {
        super.onCreate()
        mBinding = DialogXjasRuleBinding.bind(centerPopupContainer.getChildAt(0))

        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
        mBinding.webView.settings.javaScriptEnabled = true
        // A color of all zeros is fully transparent, so the dialog's own background shows behind
        // the page.
        mBinding.webView.setBackgroundColor(0x00000000)
        // Together with useWideViewPort and the minimal initial scale below, the page lays out at
        // its own viewport width and is zoomed out to fit the view.
        mBinding.webView.settings.loadWithOverviewMode = true
        mBinding.webView.settings.useWideViewPort = true
        mBinding.webView.setInitialScale(1)
        mBinding.webView.loadUrl("https://oss.example/h5/2025/eros.html")

    }

}
