/*
 * Gates an action behind the agreement checkbox passed in as an image view: the companion's
 * checkUserAgreementStatus runs the action at once when that view is selected, and otherwise shows
 * this dialog. The dialog shows a tip with two tappable agreement links that open a web page.
 * Tapping agree selects the checkbox, clears isTvOk and dismisses the dialog. The dismiss listener
 * set in the companion then runs the action if the box is now selected, and it uses isTvOk to tell
 * agree apart from every other way of closing. Click events are uploaded only when module, page
 * and event names are all non-null.
 */
package com.bravatro.yuliao.ui.login

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Pair
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.goldbox.BaseBindingDialog
import com.bravatro.yuliao.databinding.DialogUserAgreementTipBinding
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity
import com.bravatro.yuliao.utils.UploadPointUtils

@ActLayoutRes(R.layout.dialog_user_agreement_tip)
class UserAgreementTipDialog(context: Context,
                             private val cb: AppCompatImageView,
                             private val moduleName: String?,
                             val pageName: String?,
                             var eventName:String?) : BaseBindingDialog<DialogUserAgreementTipBinding?>(context, R.style.DialogTheme) {

    companion object {
        /**
         * The three shorter overloads chain down to this one and pass null for the names they
         * lack, so calls through them show the dialog but never upload click events.
         */
        fun checkUserAgreementStatus(activity: Activity, cb: AppCompatImageView,
                                     moduleName: String?, pageName: String?,
                                     eventName:String?,
                                     okAction: () -> Unit) {
            if (cb.isSelected) {
                okAction.invoke()
            } else {
                val dialog = UserAgreementTipDialog(activity, cb, moduleName,pageName,eventName)
                // The listener fires for every dismissal. The action runs here rather than in the
                // agree handler, so it waits until the dialog has closed and runs only if cb ended
                // up selected.
                dialog.setOnDismissListener { _ ->
                    if (cb.isSelected) {
                        okAction()
                    }
                    // isTvOk is still true unless agree was tapped, so cancel and any other
                    // dismissal are reported as a cancel click. The event name "OneClick_login" is
                    // reported with trigger mode "OneClick", and any other name is passed on
                    // unchanged.
                    if(dialog.isTvOk && moduleName != null && pageName != null && eventName != null){
                        if("OneClick_login" == eventName){
                            UploadPointUtils.uploadClick(moduleName,
                                    "protocol_window",
                                    "button",
                                    Pair.create("trigger_mode", "OneClick"),
                                    Pair.create("button_type", "cancel_button"))
                        }else {
                            UploadPointUtils.uploadClick(moduleName,
                                    "protocol_window",
                                    "button",
                                    Pair.create("trigger_mode", eventName),
                                    Pair.create("button_type", "cancel_button"))
                        }

                    }

                }
                dialog.show()


                // Records that the window was shown, using the caller's page and event names and
                // type protocol_window.
                if(pageName != null && eventName != null && moduleName != null)
                UploadPointUtils.uploadClick(moduleName,pageName, eventName, Pair.create("type","protocol_window"))
            }
        }

        fun checkUserAgreementStatus(activity: Activity, cb: AppCompatImageView,
                                     moduleName: String?,pageName: String?,
                                     okAction: () -> Unit) {
            checkUserAgreementStatus(activity, cb, moduleName,pageName,null,okAction)
        }

        fun checkUserAgreementStatus(activity: Activity, cb: AppCompatImageView,
                                     moduleName: String?,
                                     okAction: () -> Unit) {
            checkUserAgreementStatus(activity, cb, moduleName,null,okAction)
        }

        fun checkUserAgreementStatus(activity: Activity, cb: AppCompatImageView,
                                      okAction: () -> Unit) {
            checkUserAgreementStatus(activity, cb, null,null,okAction)
        }
    }

    /**
     * Stays true until the agree button clears it, and the companion's dismiss listener reads it.
     */
    private var isTvOk: Boolean=true
  

    override fun init() {
        // LinkMovementMethod lets the ClickableSpans receive taps. The transparent highlight keeps
        // a tapped link from being drawn over a colored box.
        mBinding!!.tip.setText(buildUserAgreementTipSpanString(context))
        mBinding!!.tip.highlightColor = Color.TRANSPARENT
        mBinding!!.tip.movementMethod = LinkMovementMethod.getInstance()

        val dialog = this
        mBinding!!.tvCancel.setOnClickListener { dialog.dismiss() }
        // The checkbox is selected and isTvOk cleared before dismiss(), because the dismiss
        // listener reads both of them synchronously.
        mBinding!!.tvOk.setOnClickListener {
            cb.isSelected = true
            isTvOk = false
            dialog.dismiss()

            if(moduleName != null && pageName != null && eventName != null){
                if("OneClick_login" == eventName){
                    // eventName is a var and is rewritten in place, so "OneClick_login" becomes
                    // "OneClick" for this upload and stays that way afterward.
                    eventName = "OneClick"
                    UploadPointUtils.uploadClick(moduleName,
                            "protocol_window",
                            "button",
                            Pair.create("trigger_mode", eventName),
                            Pair.create("button_type", "agree_button"))
                }else {
                    UploadPointUtils.uploadClick(moduleName,
                            "protocol_window",
                            "button",
                            Pair.create("trigger_mode", eventName),
                            Pair.create("button_type", "agree_button"))
                }
            }

        }
    }

    override fun getDialogWidth(): Int {
        // For example, a 1080px-wide screen at density 3 gives 1080 - 360 = 720px.
        return ScreenUtils.getScreenWidth() - SizeUtils.dp2px(120f)
    }

    private fun buildUserAgreementTipSpanString(context: Context): SpannableString {
        val s = String.format("我已经阅读并同意%s和%s", "《用户协议》", "《隐私政策》")
        val string = SpannableString(s)
        val colorSpan = ForegroundColorSpan(-0x1)
        // The whole sentence gets this color first, and the link spans added next override it over
        // their own ranges.
        string.setSpan(colorSpan, 0, s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setClickSpan(string, s, "《用户协议》", UriProvider.getRecommendHelpUrl(), context, Color.parseColor("#9AF3FF"))
        setClickSpan(string, s, "《隐私政策》", UriProvider.getPrivacy(), context, Color.parseColor("#9AF3FF"))
        return string
    }

    private fun setClickSpan(spanStr: SpannableString, agreementText: String, clickText: String, url: String?, context: Context, color: Int) {
        // indexOf finds the first occurrence. Both link texts are always inside the sentence built
        // above, so i is never -1 for those calls.
        val i = agreementText.indexOf(clickText)
        spanStr.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                // The underline is removed, and the link's color comes only from the separate
                // ForegroundColorSpan set below.
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                // A null or empty URL makes the tap do nothing.
                if (TextUtils.isEmpty(url)) {
                    return
                }
                CommonWebViewActivity.start(context, url)
            }
        }, i, i + clickText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanStr.setSpan(ForegroundColorSpan(color), i, i + clickText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }
}
