/*
 * Binds the rows of the song request queue. Each row shows the song, the requester's nick, a
 * 1-based position, and a select or unselect icon at the end, chosen by whether the row's fakeId
 * is a key in the shared mapIds map. Rows come from data binding, and each title's marquee
 * restarts every time its row attaches to the window.
 */
package com.bravatro.yuliao.songorder.adapter

import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.xchat_android_core.songorder.SongOrder
import com.bravatro.xchat_android_core.songorder.SongValue
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.ItemSongOrderBinding
import com.bravatro.yuliao.ext.getBinding
import com.bravatro.yuliao.ext.getBindingView
import com.bravatro.yuliao.ui.widget.MarqueeTextView

class SongOrderAdapter(var mapIds: MutableMap<Int, SongValue>) : BaseQuickAdapter<SongOrder, BaseViewHolder>(R.layout.item_song_order){

    /**
     * convert never starts the marquee, so a row's title starts scrolling here, and again each
     * time a recycled row comes back on screen.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val textView = holder.getView<MarqueeTextView>(R.id.tv_content)
        textView?.marqueeStart()
    }

    override fun getItemView(layoutResId: Int, parent: ViewGroup): View {
        // This uses the data-binding root view. If getBindingView returns null, it falls back to
        // the library's default inflation.
        return getBindingView(layoutResId,parent,mLayoutInflater) ?: super.getItemView(layoutResId, parent)
    }

    override fun convert(helper: BaseViewHolder, item: SongOrder) {
        val binding = getBinding<ItemSongOrderBinding>(helper.itemView)!!
        binding.tvContent.text = item.song
        binding.mTvNick.text = item.nick
        // absoluteAdapterPosition is 0-based, so the third row shows "3".
        binding.mTvSeq.text = (helper.absoluteAdapterPosition+1).toString()
        // A "随心听" entry at the top shows its own label instead of the requester's nick
        if (helper.absoluteAdapterPosition==0 && "随心听" == item.song){
            binding.mTvNick.visibility = View.GONE
            binding.mTvTxt.visibility = View.GONE
            binding.mTvSui.visibility = View.VISIBLE
        }else{
            // Both branches set all three views because a recycled row may still hold the other
            // branch's visibility.
            binding.mTvNick.visibility = View.VISIBLE
            binding.mTvTxt.visibility = View.VISIBLE
            binding.mTvSui.visibility = View.GONE
        }
        // mapIds is the map the caller passed in. Changes the caller makes to it show on the next
        // bind, and the lookup uses fakeId.
        if (mapIds.containsKey(item.fakeId))
            binding.tvContent.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.song_select,0)
        else
            binding.tvContent.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.song_unselect,0)
    }
}
