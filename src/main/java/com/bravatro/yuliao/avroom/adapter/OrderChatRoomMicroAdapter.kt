/*
 * Shows the two mic seats of an order-chat room and lays them out against a reference ViewGroup
 * while that group is still reachable. Each bind looks up the queue entry for adapter position
 * minus one and runs the shared NormalMicroViewHolder binding. It then tints the gender marker and
 * picks the nickname backdrop from the entry's gender, and an empty seat falls back to white with
 * no backdrop.
 */
package com.bravatro.yuliao.avroom.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bravatro.xchat_android_core.bean.RoomQueueInfo
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.room.ReferenceViewLayoutManager

import java.lang.ref.WeakReference

/**
 * @Description 房间麦位（2人麦）
 * @Note 2个麦位
 */
class OrderChatRoomMicroAdapter(refGroup: ViewGroup?) : BaseMicroViewAdapter() {

    /**
     * Held weakly, so the adapter does not keep the reference group alive; once the group is
     * collected, bindToRecyclerView no longer installs the custom layout manager.
     */
    var refViewWeakReference: WeakReference<ViewGroup> = WeakReference(refGroup)

    override fun bindToRecyclerView(recyclerView: RecyclerView?) {
        // If the reference group is gone, the RecyclerView keeps whatever layout manager it
        // already had, and only the adapter is attached.
        if (refViewWeakReference.get() != null) {
            // 自定义布局管理器
            val layoutManager = ReferenceViewLayoutManager(refViewWeakReference.get())
            recyclerView?.layoutManager = layoutManager
        }
        // 绑定适配器
        recyclerView?.adapter = this
        // The list first measures before the reference group is laid out (its size is 0 then);
        // a refresh on a later pass, as the auction room's seats do, measures the seats again at
        // the references' size.
        recyclerView?.post { notifyDataSetChanged() }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return OrderChatViewHolder(inflater.inflate(R.layout.item_micro_order_chat, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Item 0 reads mic position -1 and item 1 reads mic position 0; when no queue entry comes
        // back, the holder is left as it was.
        val memberInfo: RoomQueueInfo =
            AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(position - 1)
                ?: return
        (holder as OrderChatViewHolder).bind(memberInfo, position - 1)
    }

    override fun getItemCount(): Int {
        return 2
    }

    private inner class OrderChatViewHolder(view: View) :
        NormalMicroViewHolder(view) {

        val vGender: View = view.findViewById(R.id.v_gender)//性别
        val ivBgNick: ImageView = view.findViewById(R.id.iv_bg_nick)

        public override fun bind(memberInfo: RoomQueueInfo?, position: Int) {
            super.bind(memberInfo, position)
            val member = memberInfo?.mChatRoomMember
            // Gender defaults to 0 when the entry has none, and an empty seat forces 0 even if the
            // entry carries a gender, so the else branch below sets a white tint and removes the
            // backdrop image.
            var gender = memberInfo?.gender ?: 0
            //性别展示
            if (member == null) {
                ivBgNick.visibility = View.INVISIBLE
                gender = 0
            } else {
                ivBgNick.visibility = View.VISIBLE
            }
            // Gender 1 uses a fixed hex tint with the male backdrop, 2 uses the app's colorAccent
            // with the female backdrop, and any other value gets white with no backdrop.
            when (gender) {
                1 -> {//男的
                    vGender.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor("#75DDFF"))
                    ivBgNick.setImageResource(R.drawable.ic_bg_room_micro_order_chat_nick_male)
                }

                2 -> {//女的
                    vGender.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            vGender.context.applicationContext,
                            R.color.colorAccent
                        )
                    )
                    ivBgNick.setImageResource(R.drawable.ic_bg_room_micro_order_chat_nick_female)
                }

                else -> {//没人
                    vGender.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
                    ivBgNick.setImageResource(0)
                }
            }
        }

        override fun isShowHeadWear(): Boolean {
            return super.isShowHeadWear()
        }
    }

}
