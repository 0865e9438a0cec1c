/*
 * Shows a room's hourly ranking web page in a bottom sheet that takes 75% of the screen height.
 * init registers on EventBus, sizes the sheet, configures the WebView, attaches a JSInterface as
 * "androidJsObj" and loads the rank URL with the room uid and the current user's uid. dismiss
 * unregisters, blanks and destroys the WebView, and drops the bridge. The sheet also closes when a
 * FmRankSendGiftEvent with a uid or a FmRankDismissEvent arrives on the main thread.
 */
package com.bravatro.yuliao.avroom.dialog

import android.content.Context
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
import com.tordarel.utils.ScreenUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.event.FmRankDismissEvent
import com.bravatro.xchat_android_core.room.event.FmRankSendGiftEvent
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseBindingBtsDialog
import com.bravatro.yuliao.databinding.DialogFmRoomHourRankBinding
import com.bravatro.yuliao.ui.webview.JSInterface
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@ActLayoutRes(R.layout.dialog_fm_room_hour_rank)
class FmRoomHourRankDialog(context: Context, val fragmentManager: FragmentManager) :
    BaseBindingBtsDialog<DialogFmRoomHourRankBinding>(context) {

    private var jsInterface: JSInterface? = null

    override fun init() {
        // Registered here and unregistered only in dismiss, so every close path must go through
        // dismiss.
        EventBus.getDefault().register(this)
        initBts()
        webViewSetting(mBinding.webView)
        jsInterface = JSInterface(context, mBinding.webView, fragmentManager)
        // Pages loaded in this WebView can call the bridge's exposed methods under the name
        // "androidJsObj".
        mBinding.webView.addJavascriptInterface(jsInterface!!, "androidJsObj")
        mBinding.webView.loadUrl(
            UriProvider.getFmRoomHourRank() +
                    "?uid=" + AvRoomDataManager.get().roomUid + "&id="+ AuthModel.get().currentUid
        )
    }

    /**
     * Back is handled for both key down and key up; the isShowing check makes only the first one
     * dismiss, and returning false keeps the key from reaching the default handling.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return when (event.keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                if (isShowing) dismiss()
                return false
            }
            else -> super.dispatchKeyEvent(event)
        }
    }

    override fun dismiss() {
        EventBus.getDefault().unregister(this)
        release()
        super.dismiss()
    }

    private fun release() {
        // The blank page is loaded before destroy, and the bridge reference is cleared so the
        // WebView is not used after this.
        mBinding.webView.loadUrl("about:blank")
        mBinding.webView.destroy()
        jsInterface = null
    }

    private fun webViewSetting(webView: WebView) {
        webView.setBackgroundResource(R.color.transparent)
        // Background drawable, color and alpha are all cleared so the sheet behind shows through
        // the page.
        webView.setBackgroundColor(0)
        webView.background.alpha = 0
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webView.webViewClient = object : WebViewClient() {
            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                // Any certificate error cancels the load instead of proceeding.
                handler.cancel()
            }

            // The loading spinner and text are hidden once a page finishes, including error pages.
            override fun onPageFinished(view: WebView?, url: String?) {
                mBinding.loadingProgress.visibility = View.GONE
                mBinding.loadingText.visibility = View.GONE
                super.onPageFinished(view, url)
            }
        }
        webView.webChromeClient = WebChromeClient()
        // The marker is appended straight after the existing user agent, with no separator.
        webView.settings.userAgentString = webView.settings.userAgentString + "qiqiAppAndroid"
    }


    private fun initBts() {
        // For example, a 2000 px screen gives 1500 px, used for the peek height, the root height
        // and the WebView height.
        val dialogHeight: Float = ScreenUtils.getScreenHeight() * 0.75F
        val layout = findViewById<FrameLayout>(R.id.design_bottom_sheet)
        // The sheet container is only adjusted when it exists; it is then forced expanded and made
        // non-hideable, so it cannot be swiped away.
        if (layout != null) {
            BottomSheetBehavior.from(layout).skipCollapsed = false
            BottomSheetBehavior.from(layout).isHideable = false
            BottomSheetBehavior.from(layout).state = BottomSheetBehavior.STATE_EXPANDED
            BottomSheetBehavior.from(layout).peekHeight = dialogHeight.toInt()
        }
        // The existing layout params are changed in place rather than replaced.
        mBinding.clFmRankRoot.layoutParams.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = dialogHeight.toInt()
        }
        mBinding.webView.layoutParams.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = dialogHeight.toInt()
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveFmRankSendGift(event: FmRankSendGiftEvent?) {
        // A gift event with a null or empty uid is ignored, which leaves the sheet open.
        if (event == null || TextUtils.isEmpty(event.uid)) {
            return
        }
        dismiss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveFmRankDismiss(event: FmRankDismissEvent?) {
        if (event == null) {
            return
        }
        dismiss()
    }
}
