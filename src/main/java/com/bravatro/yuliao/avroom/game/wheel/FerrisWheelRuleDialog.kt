/*
 * Shows a centered popup whose close icon dismisses it and whose WebView loads the `rule` string
 * as a URL, with JavaScript on, a transparent background and the page zoomed out to fit.
 */
package com.bravatro.yuliao.avroom.game.wheel

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.DialogFerrisWheelRuleBinding

class FerrisWheelRuleDialog(context: Context, val rule: String) : CenterPopupView(context) {

    private lateinit var mBinding: DialogFerrisWheelRuleBinding

    override fun onCreate() {
        super.onCreate()
        // The popup library places the layout from getImplLayoutId as the container's first child,
        // so binding must follow super.onCreate().
        mBinding = DialogFerrisWheelRuleBinding.bind(centerPopupContainer.getChildAt(0))
        mBinding.ivClose.setOnClickListener { dismiss() }

        mBinding.webView.settings.javaScriptEnabled = true  //支持js
        mBinding.webView.setBackgroundColor(0);  //设置背景色

        // Together with the next two lines, the page is laid out at its own viewport width and
        // then scaled down to fit the view.
        mBinding.webView.settings.loadWithOverviewMode = true
        mBinding.webView.settings.useWideViewPort = true
        mBinding.webView.setInitialScale(1);
        mBinding.webView.loadUrl(rule)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_ferris_wheel_rule
    }

}
