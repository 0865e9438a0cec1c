/*
 * Renders a gift red-packet chat message and decides what a tap on it does. inflateContentView
 * looks up the views once and registers the holder as the root's click listener. bindContentView
 * reads the packet info from the attachment and the isGet and status flags from the message's
 * local extension. It then picks one of four displays (claimed, expired, all taken, ongoing) and
 * stores the resulting status in a field. onClick reads that status together with isGet and mInfo,
 * so a bind must run before a click can act on the current message.
 */
package com.bravatro.yuliao.ui.im.chat

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.tordarel.utils.CurrentTimeUtils
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.bravatro.xchat_android_core.im.custom.bean.GiftRedPacketAttachment
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.redPacket.GiftRedPacket
import com.bravatro.xchat_android_core.redPacket.GiftRedPacketInfo
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.EnterRoomUtil
import com.mellador.bibi.redpachet.dialog.GiftRedPacketInfoDialog

class MsgViewHolderGiftRedPacket(adapter: BaseMultiItemFetchLoadAdapter<*, *>):MsgViewHolderBase(adapter), View.OnClickListener {

    /**
     * Packet info from the most recently bound attachment; null until bindContentView has run.
     */
    private var mInfo: GiftRedPacketInfo? = null
    private var text: TextView? = null
    private var tvGuoqi: TextView? = null
    private var root: RelativeLayout? = null
    private var container: RelativeLayout? = null
    private var tvGo: TextView? = null
    private var tip: TextView? = null
    /**
     * isGet and status are written by bindContentView and read by onClick, which uses them to
     * choose between the detail dialog and the claim flow.
     */
    private var isGet = false
    private var status: Int? = 0

    override fun inflateContentView() {
        text = findViewById(R.id.tv_nick)
        container = findViewById(R.id.layout_container)
        tvGuoqi = findViewById(R.id.tv_guoqi)
        root = findViewById(R.id.root)
        tvGo = findViewById(R.id.tv_go)
        tip = findViewById(R.id.tip_text)
        if (text != null) {
            text?.setTextColor(Color.WHITE)
        }
        if (root != null) {
            root?.setOnClickListener(this)
        }
    }

    override fun bindContentView() {
        // Hard cast: this holder must only be bound to messages whose attachment is a
        // GiftRedPacketAttachment, otherwise this line throws.
        val customAttachment = message.attachment as GiftRedPacketAttachment
        mInfo = customAttachment.mInfo
        if (tvGo != null) {
            tvGo?.setText("礼物红包")
        }
        val extension = message.localExtension
        if (text != null) {
            text?.setText(mInfo?.sendNick.toString())
        }
        // A ColorDrawable with color 0 is fully transparent, so only the packet's own root
        // background shows.
        contentContainer.background = ColorDrawable(0)
        isGet = false
        status = null
        if (extension != null) {
            // When a local extension exists, its "isGet" entry must be a non-null Boolean or the
            // cast throws. A missing "status" entry just yields null.
            isGet = extension["isGet"] as Boolean
            status = extension["status"] as Int?
        }

        if (text != null) {
            text?.visibility = View.VISIBLE
        }
        if (tip != null) {
            tip?.visibility = View.VISIBLE
        }
        // Claimed wins over expiry, and expiry wins over the stored status. Example: with isGet
        // false, expireTime 1000 and a current time of 1500, the expired branch runs and status
        // becomes TYPE_OVERDUE.
        if (isGet) {
            if (root != null) {
                root?.setBackgroundResource(R.drawable.im_bg_redpachet_over)
            }
            if (tip != null) {
                tip?.setText("红包已领取")
            }
        } else {
            val currentTime = CurrentTimeUtils.getCurrentTime()
            // If mInfo is null the limit falls back to 0, so any positive current time takes the
            // expired branch.
            if (currentTime > (mInfo?.expireTime ?: 0L)) {
                if (root != null) {
                    root?.setBackgroundResource(R.drawable.im_bg_redpachet_over)
                }
                if (tip != null) {
                    tip?.setText("红包已过期")
                }
                // Overwriting status here makes onClick treat the packet as not ongoing and open
                // the detail dialog.
                status = GiftRedPacket.TYPE_OVERDUE
            } else {
                if (status != null && status == GiftRedPacket.TYPE_COMPLE) {
                    if (tip != null) {
                        tip?.setText("红包已领完")
                    }
                    if (root != null) {
                        root?.setBackgroundResource(R.drawable.im_bg_redpachet_over)
                    }
                } else {
                    if (root != null) {
                        root?.setBackgroundResource(R.drawable.im_bg_redpachet)
                    }
                    if (tip != null) {
                        tip?.setText("发放了一个礼物红包")
                    }
                    // Any stored status other than TYPE_COMPLE, including null, is normalised to
                    // TYPE_ONGOING, and onClick then treats the packet as claimable.
                    status = GiftRedPacket.TYPE_ONGOING
                }
            }
        }
    }

    override fun getContentResId(): Int {
        return R.layout.layout_msg_view_holder_red_packet
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.root -> {
               // Claimed, expired or finished packets open the detail dialog. requestInfo gets the
               // status from the packet info, not the one derived during bind.
               if (status == null || status != GiftRedPacket.TYPE_ONGOING || isGet) {
                   val dialog = GiftRedPacketInfoDialog.create(context)
                   dialog.requestInfo(mInfo?.redPacketId, mInfo?.status, true)
               } else {
                   val list = mutableListOf<GiftRedPacketInfo>()
                   mInfo?.apply {
                       // Inside apply, roomUid is the packet's room. If the user is already in
                       // that room, the claim dialog opens at once; otherwise EnterRoomUtil enters
                       // the room carrying the one-item list and the sender's nick and uid.
                       if (this.roomUid == AvRoomDataManager.get().roomUid) {
                           list.add(this)
                           GiftRedPacketInfoDialog.create(context).setData(list, true).show()
                       } else {
                           list.add(this)
                           EnterRoomUtil.get()
                               .giftRedpackedEnterRoom(context, roomUid, list, mInfo?.sendNick, mInfo?.sendUid, false)
                       }
                   }
               }
            }
        }
    }
}
