/*
 * Shows the two mic seats of an order-game room, taking each seat's occupant from
 * AvRoomDataManager and tinting a gender marker to match. bindToRecyclerView must be called to
 * attach the adapter. It also installs a ReferenceViewLayoutManager built from the reference view
 * group, but only while that group, held weakly, is still alive. Each adapter position is shifted
 * down by one to get the mic position, and the view holder fills the common seat views before
 * applying the gender tint.
 */
package com.bravatro.yuliao.avroom.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bravatro.xchat_android_core.bean.RoomQueueInfo
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.room.ReferenceViewLayoutManager
import java.lang.ref.WeakReference

class OrderGameRoomMicroAdapter(refGroup: ViewGroup?) : BaseMicroViewAdapter() {
    /**
     * A weak reference, so this adapter does not keep the reference group alive; once it is
     * collected, no layout manager is set.
     */
    var refViewWeakReference: WeakReference<ViewGroup> = WeakReference(refGroup)

    override fun bindToRecyclerView(recyclerView: RecyclerView?) {
        refViewWeakReference.get()?.let {
            val gridLayoutManager = ReferenceViewLayoutManager(refViewWeakReference.get())
            recyclerView?.layoutManager = gridLayoutManager
        }
        recyclerView?.adapter = this
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_micro_order_game, parent, false)
        return OrderGameViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val manager = AvRoomDataManager.get()
        // Adapter positions 0 and 1 map to mic positions -1 and 0; for example, position 1 looks
        // up mic 0.
        val index = position - 1
        // When the manager has no queue info for that mic position, the method returns before
        // binding.
        val roomQueueMemberInfoByMicPosition =
            manager.getRoomQueueMemberInfoByMicPosition(index) ?: return
        (holder as OrderGameViewHolder).bind(roomQueueMemberInfoByMicPosition, index)
    }

    override fun getItemCount(): Int {
        // Always exactly two seats, whatever the queue holds.
        return 2
    }

    private inner class OrderGameViewHolder(view: View) : NormalMicroViewHolder(view) {
        val vGender: View = view.findViewById(R.id.v_gender)

        public override fun bind(
            info: RoomQueueInfo?,
            position: Int
        ) {
            super.bind(info, position)
            val roomQueueMemberInfo = info?.mChatRoomMember
            // Gender only counts while someone is on the mic
            val gender = info?.gender?.takeIf {
                roomQueueMemberInfo != null
            } ?: 0


            // 2 gives the accent colour, 1 a light blue, and anything else white, including the
            // forced 0 for an empty seat. For example, gender 1 with no chat-room member becomes 0
            // and shows white.
            val colorStateList = when (gender) {
                2 -> {
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            vGender.context.applicationContext,
                            R.color.colorAccent
                        )
                    )
                }
                1 -> {
                    ColorStateList.valueOf(Color.parseColor("#75DDFF"))
                }
                else -> {
                    ColorStateList.valueOf(Color.WHITE)
                }
            }
            vGender.backgroundTintList = colorStateList
        }
    }
}
