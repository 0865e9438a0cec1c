/*
 * Supplies the pages of a rolling banner, one page per invite bean. Each page is inflated fresh
 * from the banner item layout and filled with the invite's avatar, icon, title and message. The
 * page count follows the list size, and getView indexes the list by position, so the list must not
 * shrink while the pager shows it. The page has two click targets: the end icon enters the
 * invite's room by uid, and any other tap opens the public chat hall screen.
 */
package com.bravatro.yuliao.game_match.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.jude.rollviewpager.adapter.StaticPagerAdapter
import com.bravatro.xchat_android_core.findplay.bean.FindPlayInviteBean
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.EnterRoomUtil
import com.bravatro.yuliao.common.widget.CircleImageView
import com.bravatro.yuliao.public_chat_hall.activity.PublicChatAndPlayHomeActivity

class PlayHomeBannerAdapter(val context: Context, private val findPlayInviteBeans: List<FindPlayInviteBean>) : StaticPagerAdapter() {
    var mInflater: LayoutInflater

    init {
        this.mInflater = LayoutInflater.from(context)

    }

    override fun getCount(): Int {
        return findPlayInviteBeans.size
    }

    override fun getView(container: ViewGroup, position: Int): View {
        val findPlayInviteBean = findPlayInviteBeans[position]
        // With attachToRoot set to false, the container only supplies layout params; the view is
        // not added to it here.
        val view = mInflater.inflate(R.layout.item_find_play_home_banner, container, false)
        val ivAvatar = view.findViewById<CircleImageView>(R.id.iv_avatar)
        val ivEnd = view.findViewById<ImageView>(R.id.iv_end)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val ivIcon = view.findViewById<ImageView>(R.id.iv_icon)
        val tvTip = view.findViewById<TextView>(R.id.tv_tip)
        ImageLoadUtils.loadAvatar(context, findPlayInviteBean.getAvatar(), ivAvatar)
        ImageLoadUtils.loadImage(context, findPlayInviteBean.getIcon(), ivIcon)
        tvTitle.setText(findPlayInviteBean.getTitle())
        tvTip.setText(findPlayInviteBean.getMessage())
        // Because the end icon has its own listener, it consumes its clicks, so tapping it enters
        // the room without also firing the whole-page listener set below.
        ivEnd.setOnClickListener({ v -> EnterRoomUtil.get().enterRoom(context, findPlayInviteBean.getUid(), 0, 20, -1) })
        view.setOnClickListener({ v -> PublicChatAndPlayHomeActivity.start(context, 0) })
        return view
    }
}
