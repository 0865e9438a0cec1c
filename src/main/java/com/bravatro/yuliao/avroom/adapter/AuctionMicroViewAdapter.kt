/*
 * Lays out the auction room's mic seats in a RecyclerView whose item count and placement come from
 * a ReferenceViewLayoutManager built over a reference view group. Adapter position 0 is the host,
 * position 1 is the VIP seat and every later position is a bidder, each with its own layout and
 * view holder. All holders extend GiftValueViewHolder, call its bind first and then adjust only
 * their own extra views. Seat data is read from AvRoomDataManager on every bind by mic position,
 * which is the adapter position minus one. Bidder holders also subscribe to the seat's auction
 * value, so the shown amount updates without a rebind.
 */
package com.bravatro.yuliao.avroom.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember
import com.bravatro.xchat_android_core.bean.RoomMicInfo
import com.bravatro.xchat_android_core.bean.RoomQueueInfo
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.noble.NobleUtil
import com.bravatro.xchat_android_library.utils.JavaUtil
import com.bravatro.xchat_android_library.utils.ViewUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.room.ReferenceViewLayoutManager

class AuctionMicroViewAdapter(refView: ViewGroup?) : BaseMicroViewAdapter() {
    private val layoutManager = ReferenceViewLayoutManager(refView)

    /**
     * Attaches the layout manager before the adapter, then posts a full refresh so every seat is
     * rebound on a later pass of the main loop rather than during this call.
     */
    override fun bindToRecyclerView(recyclerView: RecyclerView) {
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = this
        recyclerView.post { notifyDataSetChanged() }
    }

    companion object {
        const val TYPE_HOST = 0
        const val TYPE_VIP = 1
        const val TYPE_BIDDER = 2
    }

    /**
     * The view type comes from getItemViewType; any type other than host or VIP, including an
     * unknown one, inflates the bidder layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HOST -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_micro_auction_own, parent, false);
                HostMicroViewHolder(view)
            }
            TYPE_VIP -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_micro_auction_vip, parent, false);
                VipMicroViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_micro_auction_bindder, parent, false);
                BidderMicroViewHolder(view)
            }
        }
    }

    /**
     * The seat count is taken from the layout manager, not from the room queue, so positions with
     * no queue info still get a slot.
     */
    override fun getItemCount(): Int {
        return layoutManager.itemSize
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Adapter position 0 is the host seat, which maps to mic position -1
        val roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(position - 1);
        // With no queue info the holder is not bound at all, so a recycled view keeps whatever it
        // last showed.
        if (roomQueueInfo == null) {
            return
        }
        if (getItemViewType(position) == TYPE_HOST) {
            (holder as HostMicroViewHolder).bind(roomQueueInfo, position - 1)
        } else if (getItemViewType(position) == TYPE_VIP) {
            (holder as VipMicroViewHolder).bind(roomQueueInfo, position - 1)
        } else {
            (holder as BidderMicroViewHolder).bind(roomQueueInfo, position - 1)
        }
    }

    /**
     * Only the first two positions are special; positions 2, 3 and 4, for example, are all
     * bidders.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> TYPE_HOST
            1 -> TYPE_VIP
            else -> TYPE_BIDDER
        }
    }


    /**
     * Host seat: no caps are drawn, and the nick row is shown only once a chat room member is on
     * the seat; resetPosAndNick hides it again.
     */
    inner class HostMicroViewHolder(itemView: View) : BaseMicroViewAdapter.GiftValueViewHolder(itemView) {
        private val layoutNick = itemView.findViewById<View>(R.id.ll_nick)

        public override fun bind(info: RoomQueueInfo?, position: Int) {
            super.bind(info, position)
            if (info == null) return

            if (info.mChatRoomMember != null) {
                ViewUtils.setVisible(layoutNick)
            }
        }

        override fun showCaps(info: RoomQueueInfo?, position: Int) {
        }

        override fun resetPosAndNick(position: Int) {
            super.resetPosAndNick(position)
            ViewUtils.setGone(layoutNick)
        }
    }

    inner class VipMicroViewHolder(itemView: View) : BaseMicroViewAdapter.GiftValueViewHolder(itemView) {
        override fun showCaps(info: RoomQueueInfo?, position: Int) {
        }

        private val tvLeave: TextView? = itemView.findViewById<View>(R.id.tv_leave_mode) as TextView?
        private val llNick: View? = itemView.findViewById<View>(R.id.ll_nick)
        /**
         * The leave tag needs all three conditions: mic info is present, a member is on the seat,
         * and the mic info reports the member as not in the room; otherwise it is hidden.
         */
        public override fun bind(info: RoomQueueInfo?, position: Int) {
            super.bind(info, position)
            if (info == null) {
                return
            }
            val chatRoomMember: ChatRoomMember? = info.mChatRoomMember
            val roomMicInfo: RoomMicInfo? = info.mRoomMicInfo
            if (roomMicInfo != null && !roomMicInfo.isInRoom() && chatRoomMember != null) {
                ViewUtils.setVisible(tvLeave)
            } else {
                ViewUtils.setGone(tvLeave)
            }

            if (llNick != null) {
                // V5 nobles get the plain nick on the VIP background in #FFF580. Others have the
                // background cleared and white text, while tvNickGradient keeps whatever
                // visibility the base bind gave it.
                if (info.mChatRoomMember != null && NobleUtil.isV5(info.mChatRoomMember)) {
                    ViewUtils.setGone(tvNickGradient)
                    ViewUtils.setVisible(tvNick)
                    llNick.setBackgroundResource(R.drawable.bg_mic_nick_vip)
                    tvNick.setTextColor(Color.parseColor("#FFF580"))
                } else {
                    llNick.setBackground(null)
                    tvNick.setTextColor(Color.parseColor("#FFFFFF"))
                }
            }
        }

        override fun resetPosAndNick(position: Int) {
            super.resetPosAndNick(position)
            ViewUtils.setGone(tvLeave)
        }

    }

    /**
     * Bidder seats add a rank icon and an auction amount row, plus the same leave tag and V5 nick
     * styling as the VIP seat.
     */
    inner class BidderMicroViewHolder(itemView: View) : BaseMicroViewAdapter.GiftValueViewHolder(itemView) {
        override fun showCaps(info: RoomQueueInfo?, position: Int) {
        }

        private val layoutAuctionNum: View? = itemView.findViewById<View>(R.id.layout_auction_num)
        private val tvAuctionNum: TextView? = itemView.findViewById<View>(R.id.tv_auction_num) as TextView?
        private val ivNickTip: ImageView? = itemView.findViewById<View>(R.id.iv_nick_tip) as ImageView?
        private val tvLeave: TextView? = itemView.findViewById<View>(R.id.tv_leave_mode) as TextView?
        private val llNick: View? = itemView.findViewById<View>(R.id.ll_nick)
        public override fun bind(info: RoomQueueInfo?, position: Int) {
            super.bind(info, position)
            if (info == null) {
                return
            }

            if (isNpe()) return
            // Position here is the mic position. Adapter position 2 gives 1 and the first-place
            // icon, 3 gives 2 and the second-place icon, and every later seat gets the third-place
            // icon.
            when (position) {
                1 -> {
                    ivNickTip?.setImageResource(R.drawable.ic_room_auction_nick_no1)
                }
                2 -> {
                    ivNickTip?.setImageResource(R.drawable.ic_room_auction_nick_no2)
                }
                else -> {
                    ivNickTip?.setImageResource(R.drawable.ic_room_auction_nick_no3)
                }
            }
            val chatRoomMember: ChatRoomMember? = info.mChatRoomMember
            val roomMicInfo: RoomMicInfo? = info.mRoomMicInfo
            // The amount row is only made visible here; it is hidden in resetPosAndNick, not in
            // this method.
            if (chatRoomMember != null) {
                ViewUtils.setVisible(layoutAuctionNum)
            }
            if (roomMicInfo != null && !roomMicInfo.isInRoom() && chatRoomMember != null) {
                ViewUtils.setVisible(tvLeave)
            } else {
                ViewUtils.setGone(tvLeave)
            }
            // Without gift value data the method stops here, so the nick styling below is skipped
            // as well.
            val data = info.giftValueData ?: return
            tvAuctionNum?.text = JavaUtil.transBigNum(data.getAuctionValueData())
            // Later amount changes update the text directly; null values and the isNpe() case are
            // ignored.
            val observer = Observer<Long?> { value ->
                if (value == null) return@Observer
                if (isNpe()) return@Observer
                tvAuctionNum?.text = JavaUtil.transBigNum(value)
            }
            // observeForever has no lifecycle owner, so the observer stays registered until it is
            // removed; it is also handed to the data through setAuctionValueObserver.
            data.getAuctionValue().observeForever(observer)
            data.setAuctionValueObserver(observer)
            if (llNick != null) {
                if (info.mChatRoomMember != null && NobleUtil.isV5(info.mChatRoomMember)) {
                    ViewUtils.setGone(tvNickGradient)
                    ViewUtils.setVisible(tvNick)
                    llNick.setBackgroundResource(R.drawable.bg_mic_nick_vip)
                    tvNick.setTextColor(Color.parseColor("#FFF580"))
                } else {
                    llNick.setBackground(null)
                    tvNick.setTextColor(Color.parseColor("#FFFFFF"))
                }
            }
        }

        override fun resetPosAndNick(position: Int) {
            super.resetPosAndNick(position)
            ViewUtils.setGone(layoutAuctionNum)
            ViewUtils.setGone(tvLeave)
        }
    }
}
