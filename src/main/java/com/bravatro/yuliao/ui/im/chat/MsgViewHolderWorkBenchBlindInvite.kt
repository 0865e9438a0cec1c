/*
 * Shows the receipt sent when the other party accepts or declines a blind-box companion
 * invitation, and opens the blind-box screen when tapped. The text, the icon state and the
 * navigation all depend on the attachment's isAccept flag, with nick filling in the other party's
 * name.
 */
package com.bravatro.yuliao.ui.im.chat

import android.util.Pair
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.galvavia.blindbox.BlindBoxActivity
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchBlindInviteFeedbackAttachment
import com.bravatro.yuliao.R
import com.bravatro.yuliao.utils.UploadPointUtils

/**
 *
 * 对方接受或拒绝邀约的回执
 */
class MsgViewHolderWorkBenchBlindInvite(adapter: BaseMultiItemFetchLoadAdapter<*, *>) :MsgViewHolderBase(adapter) {
    private var tvContent: TextView? = null
    private var imgVipLogo: ImageView? = null
    private var mContainer: LinearLayout? = null
    override fun inflateContentView() {
        mContainer = findViewById(R.id.layout_container)
        imgVipLogo = findViewById(R.id.img_vip_logo)
        tvContent = findViewById(R.id.tv_content)
    }

    override fun bindContentView() {
        val attachment = message.attachment as WorkBenchBlindInviteFeedbackAttachment?
        attachment?: return
        // Fills the three placeholders in order: a greeting chosen by isAccept, the other party's
        // nick, then the accept or decline verb. For example, an accepted invitation from nick A
        // reads "太棒啦~  A接受了你发起的玩伴邀约".
        tvContent?.text = String.format((
                "%s  %s%s了你发起的玩伴邀约"),
            if(attachment.isAccept) "太棒啦~" else "很可惜哦~",
            attachment.nick,
            if(attachment.isAccept) "接受" else "拒绝")
        // The icon is not given a new resource here. Its selected state follows isAccept, so any
        // difference between outcomes comes from the view's state.
        imgVipLogo?.isSelected = attachment.isAccept
        mContainer?.setOnClickListener {
            UploadPointUtils.uploadClick("message_b",
                "system_messages","card_messages", Pair.create("url", "\"\""))
            // The third argument to start carries the outcome: 1 for accepted and 0 for declined.
            if (attachment.isAccept){
                BlindBoxActivity.start(context, 1, 1)
            }else{
                BlindBoxActivity.start(context, 1, 0)
            }
        }
    }

    override fun getContentResId(): Int {
        return R.layout.layout_msg_view_holder_workbench_blind_invite
    }

    override fun leftBackground(): Int {
        return 0
    }

    override fun rightBackground(): Int {
        return 0
    }



}
