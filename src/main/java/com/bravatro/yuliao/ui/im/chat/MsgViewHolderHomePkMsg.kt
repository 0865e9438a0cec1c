/*
 * Shows a home PK rank notice in chat, either a make-up message or a rule message. bindContentView
 * branches on the attachment type to set the message text, the link label and a click listener on
 * the whole root. Depending on the type, a tap opens the decoration page or the rule web page.
 * Both background overrides return 0 for the bubble resource.
 */
package com.bravatro.yuliao.ui.im.chat

import android.view.View
import android.widget.TextView

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.im.custom.bean.HomePkRankMakeUpMsgAttachment
import com.bravatro.xchat_android_core.im.custom.bean.HomePkRankRuleMsgAttachment
import com.bravatro.yuliao.R
import com.bravatro.yuliao.decoration.view.NewMyDecorationActivity
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity

class MsgViewHolderHomePkMsg(adapter: BaseMultiItemFetchLoadAdapter<*, *>) : MsgViewHolderBase(adapter) {

    private var tvContent: TextView? = null
    private var tvLink: TextView? = null
    private var mContainer: View? = null

    override fun getContentResId(): Int {
        return R.layout.im_customer_msg_home_pk_message
    }

    override fun inflateContentView() {
        mContainer = findViewById(R.id.clRoot)
        tvLink = findViewById(R.id.tv_link);
        tvContent = findViewById(R.id.tv_msg)
    }

    override fun bindContentView() {
        // Attachments of any other type leave the views and the listener as they were.
        if (message.attachment is HomePkRankMakeUpMsgAttachment) {
            tvContent?.text = (message.attachment as? HomePkRankMakeUpMsgAttachment)?.message
            tvLink?.setText("查看我的装扮")
            // The listener is set again on each bind, so a tap always matches the currently bound
            // attachment type.
            mContainer?.setOnClickListener {
                //查看我的装扮入口
                NewMyDecorationActivity.start(context,0)
            }
        } else if (message.attachment is HomePkRankRuleMsgAttachment) {
            tvContent?.text = (message.attachment as? HomePkRankRuleMsgAttachment)?.message
            tvLink?.setText("查看奖励规则")
            mContainer?.setOnClickListener {
                //查看奖励规则入口
                CommonWebViewActivity.start(context, UriProvider.getHomePkHallRule())
            }
        }
    }

    /**
     * Together with rightBackground, this returns 0 in place of a bubble drawable id on both
     * sides.
     */
    override fun leftBackground(): Int {
        return 0;
    }

    override fun rightBackground(): Int {
        return 0;
    }

}
