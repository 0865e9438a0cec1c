/*
 * Shows a friend-wall reply message as a text bubble. The bubble's body is the attachment's
 * comment. For received messages, the tip line above it has a clickable segment that opens
 * FriendWallActivity.
 */
package com.bravatro.yuliao.ui.im.chat

import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import com.tordarel.utils.appendAndWhats
import com.tordarel.utils.castToOrNull
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderText
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.bravatro.xchat_android_core.im.custom.bean.FriendWallResAttachment
import com.bravatro.yuliao.friendwall.activity.FriendWallActivity

class MsgViewFriendWallRes(adapter: BaseMultiItemFetchLoadAdapter<*, *>)
    : MsgViewHolderText(adapter) {

    /**
     * Yields an empty string when the message, its attachment or the comment is null, or when the
     * attachment is another type.
     */
    override fun getDisplayText(): String = message?.attachment?.castToOrNull<FriendWallResAttachment>()?.mComment ?: ""

    /**
     * Builds tips only when the attachment is a FriendWallResAttachment and the message was
     * received; otherwise it returns null.
     */
    override fun getTipsMessageBuilder(): SpannableStringBuilder? {
        if (message.attachment is FriendWallResAttachment && isReceivedMessage) {
            return SpannableStringBuilder().apply {
                appendAndWhats("TA回复了", ForegroundColorSpan(Color.parseColor("#FF666666")))
                // The second segment is drawn in blue and carries a ClickableSpan. updateDrawState
                // turns off the underline so only the colour marks the link.
                appendAndWhats("你的扩列墙", ForegroundColorSpan(Color.parseColor("#FF29B9FF")), object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        context.startActivity(Intent(context, FriendWallActivity::class.java))
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }
                })
            }
        }
        return null
    }

}
