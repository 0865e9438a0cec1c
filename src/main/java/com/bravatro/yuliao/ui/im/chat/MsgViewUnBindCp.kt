/*
 * Renders a centered notice that a relationship was dissolved. When routerType is 1, the phrase
 * 亲密空间 inside msg becomes a highlighted link without an underline. The link first checks the
 * relationship through UserModel and then opens a web page. For any other routerType, msg is shown
 * as plain text.
 */
package com.bravatro.yuliao.ui.im.chat

import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.highlightText
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.im.custom.bean.UnBindCpMsgAttachment
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.yuliao.R
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity
import com.bravatro.yuliao.utils.UploadPointUtils

/**
 * 解除关系的通知
 */
class MsgViewUnBindCp(adapter: BaseMultiItemFetchLoadAdapter<*, *>) : MsgViewHolderBase(adapter) {
    private var mTvContent: TextView? = null

    override fun inflateContentView() {
        mTvContent = findViewById(R.id.tvContent)
    }

    override fun bindContentView() {
        val attachment = message!!.attachment
        // Any other attachment type leaves the text view untouched.
        if (attachment is UnBindCpMsgAttachment) {
            val mUserRelationshipUnBindMsg = attachment.mUserRelationshipUnBindMsg
            mUserRelationshipUnBindMsg?.apply {
                if (routerType == 1) {
                    // The phrase must appear in msg. The clickable span is placed at its first
                    // occurrence and covers exactly its four characters.
                    val str = msg.highlightText("亲密空间", R.color.color_FF5C9D_1)
                    val clickIndex = str.indexOf("亲密空间")
                    str.setSpan(object : ClickableSpan() {
                        // This override does not call super, so the default link color and
                        // underline are never applied and the color from highlightText stays
                        // visible.
                        override fun updateDrawState(ds: TextPaint) {
                            ds.isUnderlineText = false
                        }

                        override fun onClick(widget: View) {
                            UserModel.get().judgeIntimateFriend(this@apply.id).subscribe { _, throwable ->
                                throwable ?: CommonWebViewActivity.start(context, routerValue ?: UriProvider.getIntimateSpaceRule())
                                throwable?.apply { SingleToastUtil.showToast(message) }
                            }
                            // The click is logged at once, before the asynchronous check finishes,
                            // whether or not the check succeeds.
                            UploadPointUtils.uploadClick("message_b", "private_chat", "intimate_space")
                        }

                    }, clickIndex, clickIndex + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // LinkMovementMethod passes taps on the TextView to the ClickableSpan; without
                    // it, onClick never fires.
                    mTvContent?.movementMethod = LinkMovementMethod.getInstance()
                    mTvContent?.text = str
                } else mTvContent?.text = msg
            }
        }
    }


    override fun leftBackground(): Int = 0


    override fun rightBackground(): Int = 0

    override fun getContentResId(): Int = R.layout.layout_msg_view_holder_unbind_cp


    override fun isMiddleItem(): Boolean = true

    override fun shouldDisplayReceipt(): Boolean {
        return false
    }


    override fun isShowBubble(): Boolean {
        return false
    }

    override fun isShowHeadImage(): Boolean {
        return false
    }
}
