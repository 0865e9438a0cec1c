/*
 * Binds rows of sung songs, showing each song's name, its singer and a logo whose visibility
 * depends on whether channel is 0. Each row also has an order button whose label and enabled state
 * come from a KtvSongManager order lookup or the item's chose flag. Taps go, with the row's layout
 * position, to the one listener set through setOnClickActionListener; if none is set, taps do
 * nothing.
 */
package com.bravatro.yuliao.avroom.room.ktvroom.adpter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.xchat_android_core.ktv.bean.api.KtvSungListBean
import com.bravatro.xchat_android_core.ktv.manage.KtvSongManager
import com.bravatro.yuliao.R

class KtvSongSungListAdapter : BaseQuickAdapter<KtvSungListBean, BaseViewHolder>(R.layout.item_ktv_song_list) {
    private var onClickActionListener: OnClickActionListener? = null

    override fun convert(helper: BaseViewHolder, item: KtvSungListBean?) {
        if (item == null) return

        val textViewName = helper.getView<TextView>(R.id.tv_song_name)
        textViewName?.let {
            it.text = item.songName
        }
        val textViewSinger = helper.getView<TextView>(R.id.tv_song_singer)
        textViewSinger?.let {
            it.text = item.singerName
        }
        helper.setGone(R.id.iv_logo, item.channel == 0)

        val textViewClick = helper.getView<TextView>(R.id.tv_click)
        textViewClick?.let {
            // A non-null order for this songId, or chose being true, marks the song as already
            // ordered and disables the button so it cannot be tapped. Otherwise the button reads
            // 点歌 and stays enabled.
            val order = KtvSongManager.getOrder(item.songId)
            if (order != null || item.chose) {
                it.text = "已点"
                it.isEnabled = false
            } else {
                it.text = "点歌"
                it.isEnabled = true
            }
            // layoutPosition is read when the tap happens, not when the row is bound.
            it.setOnClickListener { onClickActionListener?.onOrder(helper.layoutPosition, item) }
        }
    }

    fun setOnClickActionListener(onClickActionListener: OnClickActionListener) {
        this.onClickActionListener = onClickActionListener
    }

    interface OnClickActionListener {
        fun onOrder(pos: Int, item: KtvSungListBean?)
    }
}
