/*
 * Shows game rules in a centered popup whose WebView loads the rule string as a URL when it is
 * created, with a close button that dismisses it.
 */
package com.bravatro.yuliao.avroom.game.factory

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.DialogSuperFactoryRuleBinding

class SuperFactoryRuleDialog(context: Context, val rule: String) : CenterPopupView(context) {
    private lateinit var mBinding: DialogSuperFactoryRuleBinding
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_super_factory_rule
    }

    override fun onCreate() {
        super.onCreate()

        mBinding = DialogSuperFactoryRuleBinding.bind(centerPopupContainer.getChildAt(0))

        mBinding.ivClose.setOnClickListener {
            dismiss()
        }

        mBinding.webView.settings.javaScriptEnabled = true
        mBinding.webView.setBackgroundColor(0)//设置背景色
        mBinding.webView.settings.loadWithOverviewMode = true
        mBinding.webView.settings.useWideViewPort = true
        // Scale 1 together with overview mode and a wide viewport zooms the page out to fit the
        // view width.
        mBinding.webView.setInitialScale(1)
        mBinding.webView.loadUrl(rule)
    }
}
