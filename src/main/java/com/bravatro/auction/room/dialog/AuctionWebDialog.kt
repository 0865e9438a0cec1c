/*
 * Shows a web page inside a bottom-sheet dialog that is three quarters of the screen tall, with a
 * JavaScript bridge attached so the page can call into the app. init() sizes the sheet, registers
 * with EventBus, configures the WebView, installs the bridge and only then loads the URL, so the
 * bridge exists before any page script runs. Closing always goes through dismiss(), whether from
 * the back key or a CloseWebEvent posted on the bus. dismiss() loads a blank page, destroys the
 * WebView, drops the bridge and unregisters before the base dismiss runs.
 */
package com.bravatro.auction.room.dialog

import android.content.Context
import android.graphics.Color
import android.net.http.SslError
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.LogUtils
import com.tordarel.utils.ScreenUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.event.CloseWebEvent
import com.bravatro.yuliao.base.BaseBindingBtsDialog
import com.bravatro.yuliao.databinding.DialogFmRoomHourRankBinding
import com.bravatro.yuliao.ui.webview.JSInterface
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@ActLayoutRes(R.layout.dialog_fm_room_hour_rank)
class AuctionWebDialog(
    context: Context,
    val url: String,
    private val fragmentManger : FragmentManager
) : BaseBindingBtsDialog<DialogFmRoomHourRankBinding>(context) {

    /**
     * Created in init() and cleared in release(), so it is non-null only while the dialog is open.
     */
    private var jsInterface: JSInterface? = null
    override fun init() {
        initBts()
        // Paired with the unregister in dismiss(), so every close path ends the bus subscription.
        EventBus.getDefault().register(this)
        webViewSetting(mBinding.webView)
        // The bridge gets the WebView, the fragment manager and the same URL. It is added as
        // "androidJsObj" before loadUrl, so scripts on the first page can already reach it.
        jsInterface = JSInterface(context, mBinding.webView, fragmentManger)
        jsInterface!!.setUrl(url)
        //注册JSbrige
        mBinding.webView.addJavascriptInterface(jsInterface!!, "androidJsObj")
        LogUtils.d("dev", "AuctionWebDialog: $url")
        // An empty URL loads about:blank instead. onPageFinished still fires for it, so the
        // loading views are hidden either way.
        if (!TextUtils.isEmpty(url)) {
            mBinding.webView.loadUrl(url)
        } else {
            mBinding.webView.loadUrl("about:blank")
        }
    }

    /**
     * 释放
     */
    private fun release() {
        // The blank page replaces the current one before destroy(). The WebView must not be used
        // after destroy(), and release() is reached only from dismiss().
        mBinding.webView.loadUrl("about:blank")
        mBinding.webView.destroy()
        jsInterface = null
    }

    /**
     * Any CloseWebEvent on the bus closes this dialog. ThreadMode.MAIN delivers it on the UI
     * thread, where dismiss() and the WebView calls must run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun oncloseWeb(closeWebEvent: CloseWebEvent) {
        dismiss()
    }

    /**
     * Teardown and unregistering run before the base dismiss, so the back key, the event and
     * direct calls all close the dialog the same way.
     */
    override fun dismiss() {
        release()
        EventBus.getDefault().unregister(this)
        super.dismiss()
    }

    /**
     * 处理键盘返回事件
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // The back key always closes the dialog instead of going back in the WebView history. It
        // returns false, so the event is reported as not consumed.
        return if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            if (isShowing) dismiss()
            false
        } else super.dispatchKeyEvent(event)
    }

    private fun webViewSetting(webView: WebView) {
        // These three steps make the WebView background fully transparent, so the sheet layout
        // behind it shows through wherever the page draws nothing.
        webView.setBackgroundResource(com.chinaums.pppay.R.color.transparent)
        webView.setBackgroundColor(Color.TRANSPARENT)
        webView.background.alpha = 0

        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // Compatibility mode lets an HTTPS page load some HTTP sub-resources, following WebView's
        // mixed-content rules.
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webView.webViewClient = object : WebViewClient() {
            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                // 证书校验失败时中止加载
                handler.cancel()
            }

            // Hides both loading views once any page finishes, including about:blank.
            override fun onPageFinished(view: WebView?, url: String?) {
                mBinding.loadingProgress.visibility = View.GONE
                mBinding.loadingText.visibility = View.GONE
                super.onPageFinished(view, url)
            }
        }
        webView.webChromeClient = WebChromeClient()
        // The marker is appended to the default user agent with no separator, so it appears at the
        // very end of the string that pages and servers receive.
        webView.settings.userAgentString = webView.settings.userAgentString + "qiqiAppAndroid"
    }

    private fun initBts() {
        // Example: on a screen 2400 px tall the peek height is 1800 px. That value is used for the
        // sheet peek, the root layout height and the WebView height.
        val mScreenHeight = ScreenUtils.getScreenHeight()
        val peekHeight = mScreenHeight * .75f
        val bottomSheet =
            this.findViewById<FrameLayout>(com.lxj.xpopup.R.id.design_bottom_sheet)
        // If the sheet container is not found, the behaviour setup is skipped and only the layout
        // heights below apply. Otherwise the sheet opens expanded and cannot be hidden by swiping.
        bottomSheet?.let {
            BottomSheetBehavior.from(bottomSheet).skipCollapsed = false
            BottomSheetBehavior.from(bottomSheet).isHideable = false
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            BottomSheetBehavior.from(bottomSheet).peekHeight = peekHeight.toInt()
        }
        val clp = mBinding.clFmRankRoot.layoutParams
        clp.width = ViewGroup.LayoutParams.MATCH_PARENT
        clp.height = peekHeight.toInt()
        val lp = mBinding.webView.layoutParams
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = peekHeight.toInt()
    }
}
