/*
 * Binds KtvSongBean items into rows of item_ktv_song_list, showing song name, singer, formatted
 * duration, a logo that is hidden when the channel is 0, and a button whose label and selected
 * state reflect whether the song is chosen. The chosen state comes from the bean's chose flag,
 * which this adapter sets to true when ZGSongManager reports the song in its player list. Button
 * clicks are forwarded to the listener given through setOnClickActionListener.
 */
package com.bravatro.yuliao.audio.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.utils.TimeUtils
import com.bravatro.xchat_android_core.ktv.bean.api.KtvSearchBean
import com.bravatro.xchat_android_core.ktv.bean.api.KtvSongBean
import com.bravatro.xchat_android_core.ktv.bean.api.KtvTopSongBean
import com.bravatro.xchat_android_core.manager.music.ZGSongManager
import com.bravatro.yuliao.R

class ZegoMusicItemAdapter<T : KtvSongBean> :
    BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_ktv_song_list) {

    override fun convert(helper: BaseViewHolder, item: T?) {
        if (item == null) {
            return
        }

        val tvSongName: TextView? = helper.getView(R.id.tv_song_name)
        tvSongName?.text = item.songName

        val tvSongSinger: TextView? = helper.getView(R.id.tv_song_singer)
        tvSongSinger?.text = item.singerName

        val tvSongDuration: TextView? = helper.getView(R.id.tv_song_duration)
        tvSongDuration?.text = TimeUtils.getFormatTimeString(item.duration, "min:sec")
        helper.setVisible(R.id.tv_song_duration, true)

        helper.setGone(R.id.iv_logo, item.getChannel() == 0)

        var ktvSong: TextView? = helper.getView(R.id.tv_click)
        if (ktvSong != null) {
            // This adapter only ever sets chose to true, never false, so once a song has been seen
            // in the player list the bean keeps its added state.
            if (ZGSongManager.get().isMusicInPlayerList(item)) {
                if (item is KtvTopSongBean) {
                    item.chose = true
                } else if (item is KtvSearchBean) {
                    item.chose = true
                }

            }

            // Only KtvTopSongBean and KtvSearchBean carry chose, so any other KtvSongBean subtype
            // always gets the unselected label.
            if ((item is KtvTopSongBean && item.chose) || (item is KtvSearchBean && item.chose)) {
                ktvSong.text = "已添加"
                ktvSong.isSelected = true
            } else {
                ktvSong.text = "添加"
                ktvSong.isSelected = false
            }

            ktvSong.setOnClickListener {
                // layoutPosition is read when the click happens, not when the row is bound, so it
                // gives the row's current place.
                onClickActionListener?.onOrder(helper.layoutPosition, item)
            }
        }

    }

    interface OnClickActionListener {
        fun onOrder(pos: Int, item: KtvSongBean)
    }

    /**
     * Stays null until setOnClickActionListener is called, and the safe call means clicks have no
     * effect before then.
     */
    private var onClickActionListener: ZegoMusicItemAdapter.OnClickActionListener? = null

    fun setOnClickActionListener(onClickActionListener: ZegoMusicItemAdapter.OnClickActionListener) {
        this.onClickActionListener = onClickActionListener
    }
}
