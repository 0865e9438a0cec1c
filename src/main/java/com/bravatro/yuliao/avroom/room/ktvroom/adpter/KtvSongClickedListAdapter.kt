/*
 * Binds the queue of ordered KTV songs. Row 0 is treated as the song now playing: its number is
 * hidden and an SVGA wave animation plays in its place. Other rows show a 1-based number and have
 * the wave stopped and hidden. Delete and move-to-top buttons appear according to the viewer's
 * role: room owner, admin, or the user who ordered the song. Taps on these buttons go to the
 * listener set through setOnClickActionListener.
 */
package com.bravatro.yuliao.avroom.room.ktvroom.adpter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.ktv.bean.api.KtvSongBean
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.utils.ViewUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.utils.SvgaParserUtil
import io.reactivex.Single

class KtvSongClickedListAdapter() : BaseQuickAdapter<KtvSongBean?, BaseViewHolder>(R.layout.item_ktv_song_click_list) {
    private var onClickActionListener: OnClickActionListener? = null
    override fun convert(helper: BaseViewHolder, item: KtvSongBean?) {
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

        // Numbers are 1-based; layoutPosition 2 shows "3".
        helper.setText(R.id.tv_num, (helper.layoutPosition + 1).toString() + "")

        val ivAvatar = helper.getView<ImageView>(R.id.iv_avatar)
        ImageLoadUtils.loadAvatar(ivAvatar!!.context, item.avatar, ivAvatar)

        val svgaWare = helper.getView<SVGAImageView>(R.id.svga_ware)
        if (helper.layoutPosition == 0) {
            helper.setGone(R.id.tv_num, false)
            // The existing animation is reused when possible. If it is already running, the view
            // is just shown. If a decoded SVGADrawable is still attached, it is restarted. Only
            // otherwise is ktv_playing.svga decoded from assets.
            if (svgaWare!!.isAnimating) {
                ViewUtils.setVisible(svgaWare)
            } else if (svgaWare.drawable != null && svgaWare.drawable is SVGADrawable) {
                ViewUtils.setVisible(svgaWare)
                svgaWare.startAnimation()
            } else {
                // The decoded entity arrives in the subscribe callbacks. A null entity or an error
                // leaves the wave invisible.
                val single: Single<SVGAVideoEntity?>? = SvgaParserUtil.decodeFromAssets("ktv_playing.svga")
                single!!.subscribe({ entity: SVGAVideoEntity? ->
                    if (entity != null) {
                        ViewUtils.setVisible(svgaWare)
                        if (svgaWare.isAnimating) {
                            // Any running animation is stopped before the drawable is replaced and
                            // started again.
                            svgaWare.stopAnimation()
                        }
                        svgaWare.setImageDrawable(SVGADrawable(entity))
                        svgaWare.startAnimation()
                    } else {
                        ViewUtils.setInvisible(svgaWare)
                    }
                }
                ) { throwable: Throwable? -> ViewUtils.setInvisible(svgaWare) }
            }
        } else {
            // A reused view may still carry the wave from row 0, so it is stopped and hidden here.
            helper.setGone(R.id.tv_num, true)
            if (svgaWare!!.isAnimating) {
                svgaWare.stopAnimation()
            }
            ViewUtils.setInvisible(svgaWare)
        }
        val ivDelete = helper.getView<View?>(R.id.iv_delete)
        val ivTop = helper.getView<View?>(R.id.iv_top)
        // The owner can delete any song and can move any song from position 2 onward to the top.
        // Rows 0 and 1 never get the top button.
        if (AvRoomDataManager.get().isRoomOwner(AuthModel.get().getCurrentUid())) {
            ivDelete!!.visibility = View.VISIBLE
            if (helper.layoutPosition == 0 || helper.layoutPosition == 1) {
                ivTop!!.visibility = View.GONE
            } else {
                ivTop!!.visibility = View.VISIBLE
            }
        } else if (AvRoomDataManager.get().isRoomAdmin) {
            if (AvRoomDataManager.get().isRoomOwner(item.uid)) {
                ivDelete!!.visibility = View.GONE
            } else {
                ivDelete!!.visibility = View.VISIBLE
            }
            if (helper.layoutPosition == 0 || helper.layoutPosition == 1) {
                ivTop!!.visibility = View.GONE
            } else {
                ivTop!!.visibility = View.VISIBLE
            }
        } else if (item.uid == AuthModel.get().getCurrentUid()) {
            ivDelete!!.visibility = View.VISIBLE
            ivTop!!.visibility = View.GONE
        } else {
            ivDelete!!.visibility = View.GONE
            ivTop!!.visibility = View.GONE
        }

        // Listeners are set again on every bind, so a tap always reports the item the row
        // currently shows.
        ivDelete!!.setOnClickListener { v: View? ->
            if (onClickActionListener != null) {
                onClickActionListener!!.onDelete(item)
            }
        }
        ivTop!!.setOnClickListener { v: View? ->
            if (onClickActionListener != null) {
                onClickActionListener!!.onTop(item)
            }
        }
    }

    fun setOnClickActionListener(onClickActionListener: OnClickActionListener?) {
        this.onClickActionListener = onClickActionListener
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
    }

    interface OnClickActionListener {
        fun onDelete(item: KtvSongBean?)
        fun onTop(item: KtvSongBean?)
    }
}
