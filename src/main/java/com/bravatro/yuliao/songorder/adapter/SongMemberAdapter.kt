/*
 * Shows the users currently on mic as avatars with a 1-based seat number, and highlights the one
 * selected row. Row n reads its room-queue entry at index n+1 of the room's mic queue map, so map
 * index 0 is never shown. Binding also writes that entry's account into the item as its uid. The
 * stored selection index drives the highlight and is changed through setPosition.
 */
package com.bravatro.yuliao.songorder.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.utils.ScreenUtils
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.queue.bean.MicMemberInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.ItemSongMemberBinding
import com.bravatro.yuliao.ext.getBinding
import com.bravatro.yuliao.ext.getBindingView

/**
 * 占麦用户列表
 */
class SongMemberAdapter : BaseQuickAdapter<MicMemberInfo, BaseViewHolder>(R.layout.item_song_member) {
    /**
     * 当前选中的用户下标
     */
    private var mPosition = -1

    /**
     * Rebinds every row, because both the old and the new selected rows must be restyled.
     */
    fun setPosition(position: Int) {
        mPosition = position
        notifyDataSetChanged()
    }

    fun getPosition(): Int = mPosition

    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        val view = getBindingView(layoutResId, parent, mLayoutInflater)
        return view ?: super.getItemView(layoutResId, parent)
    }

    override fun convert(helper: BaseViewHolder, item: MicMemberInfo) {
        val positionID: Int = helper.adapterPosition
        val binding = getBinding<ItemSongMemberBinding>(helper.itemView)
        val map = AvRoomDataManager.get().mMicQueueMemberMap
        // Reads the map by index, not by key, so rows and map entries must stay in the same order
        // and the map needs at least itemCount + 1 entries.
        val roomQueueInfo = AvRoomDataManager.get().mMicQueueMemberMap[map.keyAt(positionID + 1)]
        val build = binding.ivAvatarBg.shape()
        // The selected row gets the highlight stroke and badge colours. All other rows get the
        // plain ones, which also resets recycled views.
        if (helper.adapterPosition == mPosition) {
            binding.tvPosition.shape().shapeBackgroundNormal(Color.parseColor("#FE3CA3")).builder()
            build.shapeStrokeColorNormal(Color.parseColor("#FE3CA3"))
        } else {
            build.shapeStrokeColorNormal(Color.parseColor("#26FFFFFF"))
            binding.tvPosition.shape().shapeBackgroundNormal(Color.parseColor("#312947")).builder()
        }
        build.builder()
        val layoutParams = binding.ivAvatarBg.layoutParams as ConstraintLayout.LayoutParams
        // Only the first avatar sits flush. Every later one has an 8dp left gap.
        if (positionID == 0) {
            layoutParams.setMargins(0, 0, 0, 0)
        } else {
            layoutParams.setMargins(ScreenUtils.dp2px(8), 0, 0, 0)
        }
        binding.ivAvatarBg.layoutParams = layoutParams
        // A missing account gives uid 0. A non-numeric account makes toLong throw, and the item's
        // uid is then left as it was.
        try {
            val uid = if (roomQueueInfo?.mChatRoomMember?.account != null) {
                roomQueueInfo.mChatRoomMember?.account!!.toLong()
            } else {
                0L
            }
            item.setUid(uid)
        } catch (e: Exception) {

        }
        if (roomQueueInfo?.mChatRoomMember != null) {
            binding.ivAvatar.visibility = View.VISIBLE
            ImageLoadUtils.loadAvatar(binding.ivAvatar, roomQueueInfo.mChatRoomMember.avatar)
        } else {
            binding.ivAvatar.visibility = View.GONE
            // Clearing the Glide request stops a recycled view from showing, or later receiving,
            // another user's avatar.
            Glide.with(binding.ivAvatar).clear(binding.ivAvatar)
        }
        binding.tvPosition.text = (positionID + 1).toString()
        // Avatar taps are reported to the adapter's child click listener, which can read the uid
        // set above.
        helper.addOnClickListener(R.id.iv_avatar)
    }
}
