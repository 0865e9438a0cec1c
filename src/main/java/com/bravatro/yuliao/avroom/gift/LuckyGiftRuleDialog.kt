/*
 * Shows the lucky-gift rules as a web page loaded from UriProvider.getLuckyRule inside a centered
 * popup, with a close icon that dismisses it.
 */
package com.bravatro.yuliao.avroom.gift

import android.content.Context
import android.view.View
import android.webkit.WebView
import com.lxj.xpopup.core.CenterPopupView
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.yuliao.R

class LuckyGiftRuleDialog(context: Context) :CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_lucky_gift_rule
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        val webView = findViewById<WebView>(R.id.webView)
        // 启用 JavaScript 支持（根据需要选择是否启用）
        webView.settings.javaScriptEnabled = true
        // Color 0 is fully transparent, so the popup's own background shows through the page.
        webView.setBackgroundColor(0)

        // Overview mode and a wide viewport, together with the smallest initial scale, lay out the
        // page at its own width and zoom it out to fit the WebView.
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true
        webView.setInitialScale(1)
        // 加载网页内容
        webView.loadUrl(UriProvider.getLuckyRule())

    }
}
