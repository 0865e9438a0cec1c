/*
 * Binds song search result rows. Each row gets a select icon when its id is in mapIds, plus the
 * requester nick, a 1-based position, and the song name passed through highlightText with the
 * current search text and a highlight colour. setSearchText only stores the term for later binds,
 * so rows already on screen keep their old highlight until they are bound again.
 */
package com.bravatro.yuliao.songorder.adapter

import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.utils.highlightText
import com.bravatro.xchat_android_core.songorder.SongOrder
import com.bravatro.xchat_android_core.songorder.SongValue
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.ItemSongSearchBinding
import com.bravatro.yuliao.ext.getBinding
import com.bravatro.yuliao.ext.getBindingView

class SongSearchAdapter(var mapIds: MutableMap<Int, SongValue>,var mapUidIndex:MutableMap<String,Int>) : BaseQuickAdapter<SongOrder, BaseViewHolder>(R.layout.item_song_search){

    override fun getItemView(layoutResId: Int, parent: ViewGroup): View {
        return getBindingView(layoutResId,parent,mLayoutInflater) ?: super.getItemView(layoutResId, parent)
    }

    /**
     * This stays null until setSearchText is first called, so earlier binds pass null to
     * highlightText.
     */
    private var songName:String? = null

    override fun convert(helper: BaseViewHolder, item: SongOrder) {
        val binding = getBinding<ItemSongSearchBinding>(helper.itemView)!!
        // Unlike the queue adapter, this checks membership with item.id, not fakeId.
        if (mapIds.containsKey(item.id))
            binding.tvContent.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.song_select,0)
        else
            binding.tvContent.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.song_unselect,0)
        binding.mTvNick.text = item.nick
        binding.mTvSeq.text = (helper.absoluteAdapterPosition+1).toString()

        binding.tvContent.text = item.song.highlightText(songName,R.color.color_EBC5A2)
    }

    fun setSearchText(songName:String){
        this.songName = songName
    }
}
