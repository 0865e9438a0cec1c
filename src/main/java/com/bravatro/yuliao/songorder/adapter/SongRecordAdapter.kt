/*
 * Binds song history rows. Each row shows a sequence number, the anchor and requester avatars, a
 * scrolling title, requester labels, an optional line of past songs and a formatted creation time.
 * Views come from data binding, with the library's inflation as a fallback.
 */
package com.bravatro.yuliao.songorder.adapter

import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.utils.TimeUtils
import com.bravatro.xchat_android_core.songorder.SongRecord
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.ItemSongRecordBinding
import com.bravatro.yuliao.ext.getBinding
import com.bravatro.yuliao.ext.getBindingView

class SongRecordAdapter : BaseQuickAdapter<SongRecord.ListBean, BaseViewHolder>(R.layout.item_song_record) {

    override fun getItemView(layoutResId: Int, parent: ViewGroup): View {
        return getBindingView(layoutResId,parent,mLayoutInflater) ?: super.getItemView(layoutResId,parent)
    }
    override fun convert(helper: BaseViewHolder, item: SongRecord.ListBean) {
        val binding = getBinding<ItemSongRecordBinding>(helper.itemView)!!
        binding.tvNum.text = item.seq.toString()
        ImageLoadUtils.loadAvatar(binding.ivAvatar,item.anchorAvatar )
        ImageLoadUtils.loadAvatar(binding.ivAvatarRight,item.avatar )
        // For example, songName "A" and anchorNick "B" give the title "A-B".
        binding.tvTitle.text = item.songName + "-" + item.anchorNick
        // The marquee restarts on every bind because rows are reused for other items.
        binding.tvTitle.marqueeStart()
        binding.tvDesc.text = "点歌者：${item.nick}"
        binding.tvName.text = item.nick
        // A null or empty pastSong leaves the line blank instead of showing the prefix alone.
        binding.tvSingSong.text = if (item.pastSong.isNullOrEmpty()) "" else "Ta还唱过："+(item.pastSong ?: "")
        binding.tvTime.text = TimeUtils.getCustomTimeString(mContext,item.createTime)
    }
}
