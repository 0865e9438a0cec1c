/*
 * Renders a complaint notice as a custom chat message with no bubble background. The complainer's
 * nick comes first in a highlight colour, followed by fixed text chosen by the complaint type
 * code.
 */
package com.bravatro.yuliao.ui.im.chat

import android.widget.LinearLayout
import android.widget.TextView

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.bravatro.xchat_android_core.im.custom.bean.BindBoxComplaintAttachment
import com.bravatro.yuliao.R
import com.bravatro.yuliao.ui.utils.appendForegroundColorSpan

/**
 * describe：盲盒投诉自定义消息
 *
 */
class MsgViewHolderBindBoxComplaint(adapter: BaseMultiItemFetchLoadAdapter<*, *>) : MsgViewHolderBase(adapter) {
    /**
     * Both fields stay null until inflateContentView finds them, so bind uses safe calls.
     */
    private var container: LinearLayout? = null
    private var content: TextView? = null

    /**
     * Returning 0 here and in rightBackground leaves the content without a bubble drawable on
     * either side.
     */
    override fun leftBackground(): Int {
        return 0
    }

    override fun rightBackground(): Int {
        return 0
    }

    override fun getContentResId(): Int {
        return R.layout.layout_msg_view_holder_complaint
    }

    override fun inflateContentView() {
        container = findViewById(R.id.layout_container)
        content = findViewById(R.id.tv_content)
    }

    /**
     * A missing or differently typed attachment gives an empty nick and type 1.
     */
    override fun bindContentView() {
        val data = message.attachment as? BindBoxComplaintAttachment
        //投诉人昵称
        val nick = data?.nick ?: ""
        val type = data?.type ?: 1 //1违法违禁2色情低俗3诱导消费4交易诈骗

        // Codes 2, 3 and 4 pick their own reason text. Any other value, including 1 and unknown
        // codes, uses the else text.
        val str = when (type) {
            2 -> {
                " 在盲盒交友中投诉了你，投诉原因：【色情低俗】，请严格遵守直播从业规范，情节严重者将进行封号处理！"
            }
            3 -> {
                " 在盲盒交友中投诉了你，投诉原因：【诱导消费】，请严格遵守直播从业规范，情节严重者将进行封号处理！"
            }
            4 -> {
                " 在盲盒交友中投诉了你，投诉原因：【交易诈骗】，请严格遵守直播从业规范，情节严重者将进行封号处理！"
            }
            else -> {
                " 在盲盒交友中投诉了你，投诉原因：【违法违禁】，请严格遵守直播从业规范，情节严重者将进行封号处理！"
            }
        }
        content?.also {
            // Clears the text first so a reused holder does not keep appending to a previous
            // message.
            it.text = ""
            // Wraps the nick in corner brackets and colours only that part.
            it.appendForegroundColorSpan("「$nick」", R.color.color_FF5C9D_1)
            it.append(str)
        }
    }
}
