/*
 * Renders a workbench system card warning that a claimed single or blind-box match will expire,
 * with the remaining time highlighted, and opens the matching screen when tapped. The base holder
 * calls inflateContentView to look up the three views, then bindContentView for each message. The
 * label, the logo and the click target all branch on the attachment's datingType: 1 means single
 * and 2 means blind box.
 */
package com.bravatro.yuliao.ui.im.chat

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Pair
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.galvavia.blindbox.BlindBoxActivity
import com.galvavia.single.SingleActivity
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchSystemMsgAttachment
import com.bravatro.yuliao.R
import com.bravatro.yuliao.utils.UploadPointUtils

class MsgViewHolderWorkBench(adapter: BaseMultiItemFetchLoadAdapter<*, *>) :MsgViewHolderBase(adapter) {
    private var tvContent: TextView? = null
    private var imgVipLogo: ImageView? = null
    private var mContainer: LinearLayout? = null
    override fun inflateContentView() {
        mContainer = findViewById(R.id.layout_container)
        imgVipLogo = findViewById(R.id.img_vip_logo)
        tvContent = findViewById(R.id.tv_content)
    }

    override fun bindContentView() {
        val attachment = message.attachment as WorkBenchSystemMsgAttachment?
        attachment?: return
        // Any datingType other than 1 falls back to the blind-box label. Only 1 and 2 get a logo
        // and a click target below.
        val dating: String = if (attachment.datingType == 1) "单身交友" else "盲盒交友"
        // under one minute the remaining time is shown in seconds
        var expire: String = if ((attachment.expire/60)<1) "${(attachment.expire)}秒钟" else "${(attachment.expire/60)}分钟"
        val tips = "你领取的${dating}，还有${expire}失效，失效后将重新派发，快来跟玩伴互动吧~"
        // The span starts at the first occurrence of expire. The text before it holds no digits,
        // so the match is always the time phrase. For example, an integer expire of 150 gives
        // "2分钟", and that phrase is colored.
        val ss: Spannable = SpannableString(tips)
        ss.setSpan(ForegroundColorSpan(Color.parseColor("#C3AEFF")),
            tips.indexOf(expire),
            tips.indexOf(expire)+expire.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvContent?.text = ss
        // The logo is set only for types 1 and 2, so a holder bound to another type keeps whatever
        // image it already shows.
        if (attachment.datingType == 1){
            imgVipLogo?.setImageResource(R.drawable.logo_msg_single)
        }

        if (attachment.datingType == 2){
            imgVipLogo?.setImageResource(R.drawable.logo_msg_blind)
        }
        // The listener captures this binding's attachment and is set again on every bind. The
        // analytics event is sent before the datingType check, so it fires for every type.
        mContainer?.setOnClickListener {
            UploadPointUtils.uploadClick("message_b",
                    "system_messages",
                    "card_messages",
                    Pair.create("url", "\"\""))
            if (attachment.datingType == 1){
                SingleActivity.start(context,1)
            }
            if (attachment.datingType == 2){
                BlindBoxActivity.start(context,1)
            }
        }
    }

    override fun getContentResId(): Int {
        return R.layout.layout_msg_view_holder_workbench
    }

    override fun leftBackground(): Int {
        return 0
    }

    override fun rightBackground(): Int {
        return 0
    }



}
