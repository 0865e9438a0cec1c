/*
 * Displays a centered notice about a reviewed moment post, with a button that opens that post's
 * detail page. Only the button is wired for each message. The overrides below turn off the bubble,
 * the avatar and the read receipt, so the item appears as a standalone system row.
 */
package com.bravatro.yuliao.ui.im.chat

import android.widget.TextView

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchMomentAttachment
import com.bravatro.yuliao.R
import com.mellador.siyu.circle.activity.CircleDetailActivity

/**
 *
 * 干货审核
 */
class MsgViewHolderWorkBenchMoment(adapter: BaseMultiItemFetchLoadAdapter<*, *>) :MsgViewHolderBase(adapter) {

    private var tvTips: TextView? = null
    private var tvOk: TextView? = null


    override fun inflateContentView() {
        tvTips = findViewById(R.id.tips)
        tvOk = findViewById(R.id.tv_btn)
    }

    override fun bindContentView() {
        val attachment = message.attachment as WorkBenchMomentAttachment?
        attachment?: return

        // The click captures momentId and uid from this binding's attachment, so the detail page
        // opens the post this notice refers to.
        tvOk?.let {
            it.setOnClickListener {
                CircleDetailActivity.start(context,attachment.momentId,attachment.uid)
            }
        }
    }

    override fun getContentResId(): Int {
        return R.layout.layout_msg_view_holder_moment_pass
    }

    override fun isMiddleItem(): Boolean {
        return true
    }

    override fun isShowBubble(): Boolean {
        return false
    }

    override fun isShowHeadImage(): Boolean {
        return false
    }

    override fun shouldDisplayReceipt(): Boolean {
        return false
    }



    override fun leftBackground(): Int {
        return 0
    }

    override fun rightBackground(): Int {
        return 0
    }



}
