/*
 * Binds song search results: name, singer, a channel logo and an order button. The button's label
 * and enabled state follow item.chose. A tap forwards the row's position and item to the listener
 * given through setOnClickActionListener. With no listener set, taps do nothing.
 */
package com.bravatro.yuliao.avroom.room.ktvroom.adpter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.xchat_android_core.ktv.bean.api.KtvSearchBean
import com.bravatro.yuliao.R

class KtvSearchListAdapter() :
        BaseQuickAdapter<KtvSearchBean?, BaseViewHolder>(R.layout.item_ktv_song_list) {

    private var onClickActionListener: OnClickActionListener? = null

    override fun convert(helper: BaseViewHolder, item: KtvSearchBean?) {
        if (null == item) {
            return
        }
        val tvSongName = helper.getView<TextView>(R.id.tv_song_name)
        if (tvSongName != null) {
            tvSongName.text = item.songName
        }

        val tvSongSinger = helper.getView<TextView>(R.id.tv_song_singer)
        if (tvSongSinger != null) {
            tvSongSinger.text = item.singerName
        }
        // setGone(id, true) hides the view, so the logo shows only when channel is nonzero.
        helper.setGone(R.id.iv_logo, item.channel == 0)

        val tvClick = helper.getView<TextView>(R.id.tv_click)
        if (tvClick != null) {
            // Chosen songs show a disabled "已点" (ordered) button; others show an enabled "点歌"
            // (order) button.
            if (item.chose) {
                tvClick.text = "已点"
                tvClick.setEnabled(false)
            } else {
                tvClick.text = "点歌"
                tvClick.setEnabled(true)
            }
            // layoutPosition is read when the tap happens, not at bind time, so it reflects where
            // the row sits then.
            tvClick.setOnClickListener {
                onClickActionListener?.onOrder(helper.layoutPosition, item)
            }
        }
    }

    fun setOnClickActionListener(onClickActionListener: OnClickActionListener) {
        this.onClickActionListener = onClickActionListener
    }

    interface OnClickActionListener {
        fun onOrder(pos: Int, item: KtvSearchBean?)
    }
}
