/*
 * Shows a captcha web view in a dialog that cannot be cancelled by back or outside touch. When a
 * verification passes, the dialog hands its rid to onPassed and closes. onCreate inflates the
 * layout, wires the close icon to onCancel and fills box_captcha_container. The web view is
 * initialised with its option and listener at once, but it is only attached after layout, once the
 * container's width is known. Every other captcha event is only logged under one tag.
 */
package com.bravatro.yuliao.ui.login

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.tordarel.log.L
import com.tordarel.utils.BasicConfig
import com.ishumei.sdk.captcha.SimpleResultListener
import com.ishumei.sdk.captcha.SmCaptchaWebView
import com.bravatro.yuliao.R
import org.json.JSONObject

class CaptchaDialog @JvmOverloads constructor(context: Context, private val onPassed: (String) -> Unit, private val onCancel: (() ->Unit)? = null): AlertDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dlg_captcha)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // With cancelling disabled, the user can leave only through the close icon, which runs
        // onCancel first, or by passing the captcha.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        findViewById<View>(R.id.iv_close)?.setOnClickListener {
            onCancel?.invoke()
            dismiss()
        }

        // If the container is missing from the layout, no captcha is added.
        findViewById<ViewGroup>(R.id.box_captcha_container)?.also {
            addCaptchaIn(it)
        }
    }

    private fun addCaptchaIn(viewGroup: ViewGroup) {
        val callback = object : SimpleResultListener() {
            override fun onInitWithContent(content: JSONObject) {
                super.onInitWithContent(content)
                log("onInitWithContent: ${content.optString("captchaUuid")}")
            }

            override fun onReadyWithContent(content: JSONObject) {
                super.onReadyWithContent(content)
                log("onReadyWithContent: ${content.optString("captchaUuid")}")
            }

            override fun onSuccessWithContent(content: JSONObject) {
                super.onSuccessWithContent(content)

                // A success with pass false leaves the dialog open, so only a passed check reaches
                // onPassed.
                if (content.optBoolean("pass")) {
                    val rid = content.optString("rid")
                    onPassed(rid)
                    dismiss()
                }

                log("onSuccessWithContent: ${content.optString("captchaUuid")}, ${content.optBoolean("pass")}, ${content.optString("rid")}")
            }

            override fun onErrorWithContent(content: JSONObject) {
                super.onErrorWithContent(content)

                log("onErrorWithContent: ${content.optString("captchaUuid")}, ${content.optInt("code")}")
            }

            override fun onCloseWithContent(content: JSONObject) {
                super.onCloseWithContent(content)

                log("onCloseWithContent: ${content.optString("captchaUuid")}")
            }
        }

        val webview = SmCaptchaWebView(viewGroup.context)
        val option = SmCaptchaWebView.SmOption()

        //组织名
        option.organization = "YOUR_ORGANIZATION"

        option.appId = "default"

        //渠道
        option.channel = BasicConfig.INSTANCE.channel
        // A failed init is only logged; the web view is still added below.
        val ret = webview.initWithOption(option, callback)
        if (SmCaptchaWebView.SMCAPTCHA_SUCCESS != ret) {
            log("init failed:$ret")
        }

        // Posting defers sizing until the container has been measured; the height is width divided
        // by 1.5, so 900 px wide gives 600 px high.
        viewGroup.post {
            val width = viewGroup.width
            val layoutParams = ViewGroup.LayoutParams(width, (width / 1.5f).toInt())
            webview.layoutParams = layoutParams
            viewGroup.run {
                // Clears whatever the container held before the captcha replaces it.
                removeAllViews()
                addView(webview)
            }
        }
    }

    private fun log(log: String) {
        L.i("CaptchaLog", log)
    }
}
