/*
 * Shows the privacy consent prompt with white body text in which the user-agreement and
 * privacy-policy phrases are tappable links that open a web page. init fills the text from
 * buildUserAgreementTipSpanString, which calls setClickSpan once for each phrase, and it wires the
 * two buttons. Each button reports its choice through onFinish and then dismisses the dialog.
 */
package com.bravatro.yuliao.common

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.goldbox.BaseBindingDialog
import com.bravatro.yuliao.databinding.DialogPrivacyPolicyBinding
import com.bravatro.yuliao.ui.webview.NormalCommonWebViewActivity

/**
 * 隐私政策
 */
@ActLayoutRes(R.layout.dialog_privacy_policy)
class PrivacyPolicyDialog(
    context: Context, private val onCallback: OnCallback
) : BaseBindingDialog<DialogPrivacyPolicyBinding>(context, R.style.DialogTheme) {

    companion object {
        interface OnCallback {
            /**
             * isConfirm 为 true 表示点击了确定，false 表示点击了取消
             */
            fun onFinish(isConfirm: Boolean): Boolean
        }
    }

    /**
     * Screen width less 110 dp; for example, a 1080 px wide screen at density 3 gives 1080 - 330 =
     * 750 px.
     */
    override fun getDialogWidth(): Int {
        val screenWidth = ScreenUtils.getScreenWidth()
        val dp40 = SizeUtils.dp2px(110f)
        return screenWidth - dp40
    }

    override fun init() {
        mBinding.tvContent.text = buildUserAgreementTipSpanString()
        // Keeps a tapped link from painting a highlight behind the text.
        mBinding.tvContent.highlightColor = Color.TRANSPARENT
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan objects.
        mBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()

        // Cancel reports false and confirm reports true, each before dismiss, while the dialog is
        // still showing.
        mBinding.tvCancel.setOnClickListener {
            onCallback.onFinish(false)
            dismiss()
        }

        mBinding.tvOk.setOnClickListener {
            onCallback.onFinish(true)
            dismiss()
        }
    }

    private fun buildUserAgreementTipSpanString(): SpannableString {
        val userProtocol = StringUtils.getString(R.string.text_user_protocol)
        val privacyPolicy = StringUtils.getString(R.string.text_privacy_policy)
        val agreementText = StringUtils.getString(R.string.text_privacy_policy_content)
        val spanStr = SpannableString(agreementText)
        // Colors the whole text white first; the link colors set later on the phrase ranges draw
        // over it.
        spanStr.setSpan(
            ForegroundColorSpan(Color.WHITE), 0, agreementText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Both phrases get the same link color; the first opens the help URL and the second opens
        // the privacy URL.
        setClickSpan(spanStr, agreementText, userProtocol, UriProvider.getRecommendHelpUrl(), context, Color.parseColor("#9AF3FF"))
        setClickSpan(spanStr, agreementText, privacyPolicy, UriProvider.getPrivacy(), context, Color.parseColor("#9AF3FF"))
        return spanStr
    }

    private fun setClickSpan(spanStr: SpannableString, agreementText: String, clickText: String, url: String, context: Context, color: Int) {
        // Only the first occurrence of the phrase is linked, and the phrase must occur in the
        // text, since a missing phrase gives -1 and an invalid span range.
        val start = agreementText.indexOf(clickText)
        spanStr.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // An empty URL from UriProvider makes the tap do nothing.
                if (TextUtils.isEmpty(url)) return
                NormalCommonWebViewActivity.start(context, url)
            }

            // Drops the underline; because the default link styling is skipped, the color comes
            // from the ForegroundColorSpan set below.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, start, start + clickText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanStr.setSpan(ForegroundColorSpan(color), start, start + clickText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }
}
