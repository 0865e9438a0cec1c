/*
 * Binds a list of top songs with name, singer, a channel logo and an order button. Unlike
 * KtvSearchListAdapter, the button is also marked ordered when KtvSongManager.getOrder finds the
 * songId. That keeps a queued song from being ordered again even when chose is false. Taps pass
 * the current position and item to the listener.
 */
package com.bravatro.yuliao.avroom.room.ktvroom.adpter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.xchat_android_core.ktv.bean.api.KtvTopSongBean
import com.bravatro.xchat_android_core.ktv.manage.KtvSongManager
import com.bravatro.yuliao.R

class KtvSongListAdapter() :
    BaseQuickAdapter<KtvTopSongBean?, BaseViewHolder>(R.layout.item_ktv_song_list) {

    private var onClickActionListener: OnClickActionListener? = null

    override fun convert(helper: BaseViewHolder, item: KtvTopSongBean?) {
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

        // The logo is hidden when channel is 0 and shown for any other value.
        helper.setGone(R.id.iv_logo, item.channel == 0)

        val tvClick = helper.getView<TextView>(R.id.tv_click)
        if (tvClick != null) {
            // A non-null lookup result or chose marks the song ordered. The button is then
            // disabled, so the click listener set below does not fire for it.
            val songBean = KtvSongManager.getOrder(item.songId)
            if (songBean != null || item.chose) {
                tvClick.text = "已点"
                tvClick.setEnabled(false)
            } else {
                tvClick.text = "点歌"
                tvClick.setEnabled(true)
            }

            // The position is read at tap time, so it matches the row's place when clicked, not
            // when bound.
            tvClick.setOnClickListener {
                onClickActionListener?.onOrder(
                    helper.layoutPosition, item
                )
            }
        }
    }

    fun setOnClickActionListener(onClickActionListener: OnClickActionListener) {
        this.onClickActionListener = onClickActionListener
    }

    interface OnClickActionListener {
        fun onOrder(pos: Int, item: KtvTopSongBean?)
    }
}
