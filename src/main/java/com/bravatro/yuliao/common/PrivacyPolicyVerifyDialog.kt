/*
 * Shows a second consent prompt with a different body text, in which the user-agreement and
 * privacy-policy phrases become links to pages opened through CommonWebViewActivity. init sets the
 * styled text built by buildUserAgreementTipSpanString and binds cancel and confirm. These pass
 * false or true to onFinish and then close the dialog. setClickSpan does the work for each phrase:
 * it finds the phrase and attaches a clickable span and a color.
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
import com.bravatro.yuliao.databinding.DialogPrivacyPolicyVerifyBinding
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity

@ActLayoutRes(R.layout.dialog_privacy_policy_verify)
class PrivacyPolicyVerifyDialog(
    context: Context, private val onCallback: OnCallback
) : BaseBindingDialog<DialogPrivacyPolicyVerifyBinding>(context, R.style.DialogTheme) {

    companion object {
        interface OnCallback {
            /**
             * isConfirm 为 true 表示点击了确定，false 表示点击了取消
             */
            fun onFinish(isConfirm: Boolean): Boolean
        }
    }

    /**
     * Leaves 110 dp of margin in total; at density 2 on a 720 px screen the dialog is 720 - 220 =
     * 500 px wide.
     */
    override fun getDialogWidth(): Int {
        val screenWidth = ScreenUtils.getScreenWidth()
        val dp40 = SizeUtils.dp2px(110f)
        return screenWidth - dp40
    }

    override fun init() {
        mBinding.tvContent.text = buildUserAgreementTipSpanString()
        // A transparent highlight hides the tint a link would otherwise show while pressed.
        mBinding.tvContent.highlightColor = Color.TRANSPARENT
        // Link taps only fire when this movement method is installed.
        mBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()

        mBinding.tvCancel.setOnClickListener {
            onCallback.onFinish(false)
            dismiss()
        }

        // Confirm passes true; with both buttons the callback runs before dismiss.
        mBinding.tvOk.setOnClickListener {
            onCallback.onFinish(true)
            dismiss()
        }
    }

    private fun buildUserAgreementTipSpanString(): SpannableString {
        val userProtocol = StringUtils.getString(R.string.text_user_protocol)
        val privacyPolicy = StringUtils.getString(R.string.text_privacy_policy)
        // Body text comes from text_privacy_policy_content_second, and both phrase strings must
        // appear in it for the spans to be placed.
        val agreementText = StringUtils.getString(R.string.text_privacy_policy_content_second)
        val spanStr = SpannableString(agreementText)
        // A white base color covers every character; the narrower color spans added by
        // setClickSpan take effect over it.
        spanStr.setSpan(
            ForegroundColorSpan(Color.WHITE), 0, agreementText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        setClickSpan(spanStr, agreementText, userProtocol, UriProvider.getRecommendHelpUrl(), context, Color.parseColor("#9AF3FF"))
        setClickSpan(spanStr, agreementText, privacyPolicy, UriProvider.getPrivacy(), context, Color.parseColor("#9AF3FF"))
        return spanStr
    }

    private fun setClickSpan(spanStr: SpannableString, agreementText: String, clickText: String, url: String, context: Context, color: Int) {
        // indexOf finds the earliest match, so a phrase repeated in the text is linked once; a
        // phrase absent from the text yields start = -1, which setSpan rejects.
        val start = agreementText.indexOf(clickText)
        spanStr.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Nothing opens when the URL is empty.
                if (TextUtils.isEmpty(url)) return
                CommonWebViewActivity.start(context, url)
            }

            // Not calling super skips the default link color and underline, so the
            // ForegroundColorSpan below supplies the color.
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
