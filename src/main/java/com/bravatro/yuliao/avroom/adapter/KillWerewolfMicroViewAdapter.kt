/*
 * Lays out six mic seats for the werewolf room in a two-column vertical grid. Even adapter
 * positions inflate the left-hand layout and odd positions the right-hand one. Each bind looks up
 * the queue entry for adapter position minus one in AvRoomDataManager and passes it to
 * MicroViewNormalHolder. That holder first runs the shared base binding, then overlays the
 * nickname row, ready marker, speaker highlight, werewolf tag and death and identity badges. These
 * overlays read game state from AvRoomDataManager only while binding, so a change in that state
 * shows only after the affected items are rebound.
 */
package com.bravatro.yuliao.avroom.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LogUtils
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.RoomQueueInfo
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_library.utils.JavaUtil
import com.bravatro.xchat_android_library.utils.RegexUtil
import com.bravatro.xchat_android_library.utils.ViewUtils
import com.bravatro.yuliao.R

/**
 * @Description 狼人杀房间麦位
 */
class KillWerewolfMicroViewAdapter : BaseMicroViewAdapter() {

    override fun bindToRecyclerView(recyclerView: RecyclerView) {
        // With two spans per row, getItemViewType puts positions 0, 2 and 4 in the left column and
        // 1, 3 and 5 in the right.
        val manager = GridLayoutManager(recyclerView.context, 2)
        manager.orientation = GridLayoutManager.VERTICAL
        recyclerView.layoutManager = manager
        recyclerView.adapter = this
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val resId = when (viewType) {
            0 -> R.layout.list_kill_werewolf_left_micro
            else -> R.layout.list_kill_werewolf_right_micro
        }
        val inflater = LayoutInflater.from(parent.context)
        return MicroViewNormalHolder(inflater.inflate(resId, parent, false))
    }

    override fun getItemCount(): Int {
        // Always six items, however many queue entries exist; a position with no entry is skipped
        // in onBindViewHolder.
        return 6
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0,2,4 -> 0
            else -> 1
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Adapter position p maps to mic position p - 1, so item 0 reads mic position -1 and item
        // 5 reads mic position 4; when no entry comes back, the holder is left as it was.
        val memberInfo: RoomQueueInfo =
            AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(position - 1)
                ?: return
        (viewHolder as NormalMicroViewHolder).bind(memberInfo, position - 1)
    }

    override fun getRoomMuteViewImageResource(): Int {
        return R.drawable.ic_new_room_room_mic_mute_ip
    }

    override fun getMuteViewImageResource(): Int {
        return 0
    }

    /**
     * Returns null when the RecyclerView is null or no holder is attached at that layout position;
     * otherwise returns the result of looking up viewId in the holder's item view, which is null
     * if the layout has no such view.
     */
    fun getViewByPosition(
        recyclerView: RecyclerView?,
        position: Int,
        viewId: Int
    ): View? {
        if (recyclerView == null) return null
        val holder = recyclerView.findViewHolderForLayoutPosition(position) ?: return null
        LogUtils.e("~~~~~~~~1", holder)
        LogUtils.e("~~~~~~~~2", holder.itemView)
        LogUtils.e("~~~~~~~~3", holder.itemView.findViewById(viewId))

        return holder.itemView.findViewById(viewId)
    }


    private inner class MicroViewNormalHolder(itemView: View) :
        GiftValueViewHolder(itemView) {
        var llNick: View
        var llNickMe: View
        var tvPositionMe: AppCompatTextView
        var tvNickMe: TextView
        var ivMicBg: AppCompatImageView
        var ivPrepare: AppCompatImageView
        var tvWerewolf: AppCompatTextView
        var ivDeath: AppCompatImageView
        var ivIdentity: AppCompatImageView

        /**
         * Both the left and right layouts must contain all nine ids looked up here, because the
         * fields are declared non-null.
         */
        init {
            llNick = itemView.findViewById(R.id.ll_nick)
            llNickMe = itemView.findViewById(R.id.ll_nick_me)
            tvPositionMe = itemView.findViewById(R.id.tv_position_me)
            tvNickMe = itemView.findViewById(R.id.nick_me)
            ivMicBg = itemView.findViewById(R.id.iv_mic_bg)
            ivPrepare = itemView.findViewById(R.id.iv_prepare)
            tvWerewolf = itemView.findViewById(R.id.tv_werewolf)
            ivDeath = itemView.findViewById(R.id.iv_death)
            ivIdentity = itemView.findViewById(R.id.iv_identity)
        }

        /**
         * In a werewolf-type room the empty seat shows position + 2 on both the normal row and the
         * own-nick row, so mic position -1 reads 1 and mic position 4 reads 6; other rooms keep
         * the base behavior.
         */
        override fun resetPosAndNick(position: Int) {
            if (AvRoomDataManager.get().isLRSRoom){
                ViewUtils.setVisible(tvNick)
                ViewUtils.setVisible(tvNickMe)
                tvPosition.text = (position + 2).toString()
                tvPositionMe.text = (position + 2).toString()
                tvNick.text = "虚位以待"
                tvNickMe.text = "虚位以待"
            }else{
                super.resetPosAndNick(position)
            }
        }

        override fun bind(memberInfo: RoomQueueInfo?, position: Int) {
            // The base binding runs first and the lines below override it, for example by clearing
            // the position labels' backgrounds it may have set.
            super.bind(memberInfo, position)
            tvPosition.setBackgroundResource(0)
            tvPositionMe.setBackgroundResource(0)
            val member = memberInfo?.mChatRoomMember
            // Empty seat: only the plain nick row shows, with the bg_0 background, and the ready
            // marker is hidden; this path also hides the werewolf tag and the death and identity
            // badges and resets the mic background to bg_0.
            if (member == null) {
                llNickMe.visibility = View.GONE
                llNick.visibility = View.VISIBLE
                llNick.setBackgroundResource(R.mipmap.ic_kw_mic_name_bg_0)
                ivPrepare.visibility = View.GONE
                tvWerewolf.visibility = View.GONE
                ivMicBg.setImageResource(R.mipmap.ic_kw_mic_bg_0)
                ivDeath.visibility = View.GONE
                ivIdentity.visibility = View.GONE
                return
            }
            tvNickMe.text = RegexUtil.getPrintableString(member.nick)
            // The own-nick row replaces the normal row only when the seat's account equals the
            // current user's uid converted to a string.
            if (member.account == AuthModel.get().currentUid.toString()) {
                llNickMe.visibility = View.VISIBLE
                llNick.visibility = View.GONE
            } else {
                llNickMe.visibility = View.GONE
                llNick.visibility = View.VISIBLE
                // An empty account, or one that str2long turns into zero or less, gets the bg_0
                // background; any positive id gets bg_1.
                if (TextUtils.isEmpty(member.account) || JavaUtil.str2long(member.account) <= 0) {
                    llNick.setBackgroundResource(R.mipmap.ic_kw_mic_name_bg_0)
                } else {
                    llNick.setBackgroundResource(R.mipmap.ic_kw_mic_name_bg_1)
                }
            }
            // Seat number used for all game lookups: mic position + 2, which matches the label
            // from resetPosAndNick, so adapter item 0 is seat 1 and item 5 is seat 6.
            val pos = position + 2
            if (AvRoomDataManager.get().isLRSRoomGameStart) {
                //判断自身身份 自身身份如果不是狼人 便看不到场上其他坑位是否是狼人了
                if (AvRoomDataManager.get().lrsSelfIdentityType == 1) {
                    tvWerewolf.visibility = if (AvRoomDataManager.get().isLrsWerewolfToUid(
                            JavaUtil.str2long(member.account)
                        )
                    ) View.VISIBLE else View.GONE
                } else {
                    tvWerewolf.visibility = View.GONE
                }
                // The death and identity badges are updated only when lrsInfoMap has an entry for
                // this seat number; a dead seat picks its icon from roleType, and any value other
                // than 1, 2 or 3 falls back to the chunmin icon.
                val info = AvRoomDataManager.get().lrsInfoMap[pos]
                info?.apply {
                    if (this.alive) {
                        ivDeath.visibility = View.GONE
                        ivIdentity.visibility = View.GONE
                    } else {
                        ivDeath.visibility = View.VISIBLE
                        ivIdentity.visibility = View.VISIBLE
                        ivIdentity.setImageResource(
                            when (roleType) {
                                1 -> R.mipmap.ic_kill_werewolf_room_langren_1
                                2 -> R.mipmap.ic_kill_werewolf_room_yuyanjia_1
                                3 -> R.mipmap.ic_kill_werewolf_room_lieren_1
                                else -> R.mipmap.ic_kill_werewolf_room_chunmin_1
                            }
                        )
                    }
                }
                // The speaking background goes to the seat whose serialNumber equals the current
                // speaker's; when there is no current speaker the comparison is false and every
                // seat gets bg_0.
                ivMicBg.setImageResource(
                    if (AvRoomDataManager.get().lrsCurrentSpeakUser?.serialNumber == pos) R.mipmap.ic_kw_mic_bg_1 else R.mipmap.ic_kw_mic_bg_0
                )
                ivPrepare.visibility = View.GONE
            } else {
                tvWerewolf.visibility = View.GONE
                // Before the game starts, the ready marker follows isLrsMicInfoPrepare for this
                // seat number, and every in-game overlay is hidden or reset.
                ivPrepare.visibility =
                    if (AvRoomDataManager.get().isLrsMicInfoPrepare(pos)) View.VISIBLE else View.GONE
                ivMicBg.setImageResource(R.mipmap.ic_kw_mic_bg_0)
                ivDeath.visibility = View.GONE
                ivIdentity.visibility = View.GONE
            }

        }
    }

}
