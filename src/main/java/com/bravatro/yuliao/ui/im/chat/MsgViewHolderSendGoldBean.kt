/*
 * Shows a gift of gold beans (star coins) in chat, worded by direction, with a thanks button that
 * only the recipient sees. bindContentView casts the attachment and returns early if it is another
 * type. It compares the current uid as a string with srcUid to pick the sender or recipient
 * wording. A tap on thanks posts an event on RxBus without message data, so a subscriber elsewhere
 * handles it. getNick shortens long nicknames for both wordings.
 */
package com.bravatro.yuliao.ui.im.chat

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.im.custom.bean.SendGoldBeanAttachment
import com.bravatro.xchat_android_core.im.event.ReceivedGoldBeanThanksEvent
import com.bravatro.xchat_android_library.rxbus.RxBus
import com.bravatro.yuliao.R

class MsgViewHolderSendGoldBean(adapter: BaseMultiItemFetchLoadAdapter<*, *>) :
    MsgViewHolderBase(adapter) {

    private var tvTitle: TextView? = null
    private var tvSrcNick: TextView? = null
    private var llThanks: LinearLayout? = null
    private var tvThanks: TextView? = null

    override fun getContentResId(): Int {
        return R.layout.layout_msg_view_holder_send_gold_bean
    }

    override fun inflateContentView() {
        tvTitle = findViewById(R.id.tv_title)
        tvSrcNick = findViewById(R.id.tv_src_nick)
        llThanks = findViewById(R.id.ll_thanks)
        tvThanks = findViewById(R.id.tv_thanks)
    }

    override fun bindContentView() {
        // A safe cast with an early return: non-matching attachments leave the views untouched.
        val attachment = this.message.attachment as? SendGoldBeanAttachment ?: return
        tvTitle?.text = "赠送你${attachment.amount}星币，请查收"
        // currentUid is converted to a string because srcUid is compared as text. A match means
        // the local user is the sender, so the target's nick is shown and thanks is hidden.
        if (AuthModel.get().currentUid.toString() == attachment.srcUid) {
            tvSrcNick?.text = "赠送星币给${getNick(attachment.targetNick)}"
            llThanks?.visibility = View.GONE
        } else {
            tvSrcNick?.text = "${getNick(attachment.srcNick)}赠送星币给你"
            llThanks?.visibility = View.VISIBLE
        }
        // ReceivedGoldBeanThanksEvent carries no fields, so whoever subscribes to it must work out
        // the context on its own.
        tvThanks?.setOnClickListener {
            RxBus.get().post(ReceivedGoldBeanThanksEvent())
        }
    }

    /**
     * Keeps the first 6 characters and appends an ellipsis. Example: "abcdefgh" becomes "abcdef…",
     * and nicks of 6 or fewer characters are unchanged.
     */
    private fun getNick(nick: String): String {
        if (nick.length > 6) {
            return nick.substring(0, 6) + "…"
        }
        return nick
    }

    override fun rightBackground(): Int {
        return 0
    }

    override fun leftBackground(): Int {
        return 0
    }
}
