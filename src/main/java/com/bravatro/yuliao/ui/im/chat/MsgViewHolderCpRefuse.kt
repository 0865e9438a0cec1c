/*
 * Shows a CP refusal notice as a custom chat message: it inflates a layout with one TextView and
 * sets it to the attachment's title, with no bubble background.
 */
package com.bravatro.yuliao.ui.im.chat

import android.widget.TextView

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.bravatro.xchat_android_core.im.custom.bean.CpRefuseAttachment
import com.bravatro.yuliao.R

class MsgViewHolderCpRefuse(adapter: BaseMultiItemFetchLoadAdapter<*, *>) : MsgViewHolderBase(adapter) {

    private var tvContent: TextView? = null

    override fun inflateContentView() {
        tvContent = findViewById(R.id.tv_content)
    }

    override fun bindContentView() {
        // A null attachment gives a null title. An attachment of another type makes the cast
        // throw.
        val attachment = message.getAttachment() as CpRefuseAttachment?
        tvContent?.setText(attachment?.title)
    }

    override fun getContentResId(): Int {
        return R.layout.layout_msg_view_holder_cp_refuse
    }

    /**
     * 0 for both sides means no bubble drawable is applied.
     */
    override fun leftBackground(): Int {
        return 0
    }

    override fun rightBackground(): Int {
        return 0
    }
}
