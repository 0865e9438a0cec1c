/*
 * Binds home-page room entries of several kinds into one list, taking each row's layout from the
 * entry's item type. convert first starts a looping frame animation on any layout that has the hot
 * indicator, then fills the fields for the entry's type. Last, on layouts with a member strip, it
 * shows up to four member avatars and a member count. Views a layout lacks come back null from
 * getView, so the shared steps check for null before using them.
 */
package com.bravatro.yuliao.home.adapter

import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.utils.TimeUtils
import com.bravatro.xchat_android_core.bean.NewHomeHotRoomInfo
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.bindadapter.ViewAdapter
import com.bravatro.yuliao.utils.setGradientBorderBackground

/**
 * Each value passed to addItemType must match the itemType an entry reports, because the base
 * adapter looks up the layout by that value when it creates a holder.
 */
class NewIndexRoomListAdapter : BaseMultiItemQuickAdapter<FunRoomInfo, BaseViewHolder>(arrayListOf()) {
    init {
        addItemType(-1, R.layout.item_new_index_hot_room_list)
        addItemType(0, R.layout.item_new_index_room_list)
        addItemType(1, R.layout.item_new_index_user_recommended)
        addItemType(5, R.layout.item_new_blinddata)
        addItemType(2, R.layout.item_new_rect)
        addItemType(10, R.layout.item_home_party_seen_list)
    }

    /**
     * The branch is chosen by the holder's view type. Images are reloaded and animations started
     * again on every bind.
     */
    override fun convert(helper: BaseViewHolder, item: FunRoomInfo) {
        val mImageView = helper.getView<AppCompatImageView>(R.id.iv_hot_anim)
        // Only some layouts contain iv_hot_anim. For the others getView returns null and this step
        // is skipped.
        if (mImageView != null) {
            val frameAnim = ResourceUtils.getDrawable(R.drawable.new_home_voice_bg) as AnimationDrawable
            frameAnim.start()
            // isOneShot false keeps the frames cycling instead of stopping on the last one.
            frameAnim.isOneShot = false
            mImageView.setImageDrawable(frameAnim)
        }
        when (helper.itemViewType) {
            -1 -> {
                // A null or empty tagPict hides the tag with setVisible(false), which leaves the
                // view INVISIBLE and still taking space.
                if (!TextUtils.isEmpty(item.tagPict)) {
                    helper.setVisible(R.id.iv_room_type, true)
                    ImageLoadUtils.loadImage(helper.getView(R.id.iv_room_type), item.tagPict)
                } else {
                    helper.setVisible(R.id.iv_room_type, false)
                }
                if (item.isPking) {
                    helper.setVisible(R.id.iv_pk_room, true)
                    ImageLoadUtils.loadWebp(R.mipmap.ic_new_index_pk, helper.getView(R.id.iv_pk_room))
                } else {
                    helper.setVisible(R.id.iv_pk_room, false)
                }
                helper.setText(R.id.tv_room_name, item.title)
                helper.setText(R.id.tv_hot_value, item.onlineNum.toString())
                ViewAdapter.loadThumbnail(helper.getView(R.id.iv_image), item.avatar,
                    ResourceUtils.getDrawable(R.drawable.default_cover), 180, 180)

                ImageLoadUtils.loadCircleImage(item.userAvatar, helper.getView(R.id.iv_room_host_avatar), 0)
                helper.setText(R.id.tv_room_host_name, item.nick)
                helper.setText(R.id.tv_room_id, item.erbanNo.toString())

                // This lookup has no null check, so every layout registered for -1 must contain
                // iv_room_host_avatar_bg or the bind throws.
                val mImageView = helper.getView<AppCompatImageView>(R.id.iv_room_host_avatar_bg)
                val frameAnim2 = ResourceUtils.getDrawable(R.drawable.new_home_avatar_bg) as AnimationDrawable
                frameAnim2.start()
                frameAnim2.isOneShot = false
                mImageView.setImageDrawable(frameAnim2)
            }
            0 -> {
                ViewAdapter.loadThumbnail(helper.getView(R.id.iv_image), item.avatar,
                    ResourceUtils.getDrawable(R.drawable.default_cover), 180, 180)
                helper.setText(R.id.tv_hot_value, item.onlineNum.toString())
                helper.setText(R.id.tv_room_name, item.title)
                if (!TextUtils.isEmpty(item.tagPict)) {
                    helper.setVisible(R.id.iv_room_type, true)
                    ImageLoadUtils.loadImage(helper.getView(R.id.iv_room_type), item.tagPict)
                } else {
                    helper.setVisible(R.id.iv_room_type, false)
                }
                if (item.isPking) {
                    helper.setVisible(R.id.iv_pk_room, true)
                    ImageLoadUtils.loadWebp(R.mipmap.ic_new_index_pk, helper.getView(R.id.iv_pk_room))
                } else {
                    helper.setVisible(R.id.iv_pk_room, false)
                }
                helper.setText(R.id.tv_room_id, item.erbanNo.toString())
            }
            1 -> {
                val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
                // The nested list always gets five default-constructed NewHomeHotRoomInfo entries,
                // none taken from item. A new adapter and a new layout manager are attached on
                // every bind.
                val partyUserRecommendListAdapter = NewIndexPartyUserRecommendListAdapter(mutableListOf(NewHomeHotRoomInfo(), NewHomeHotRoomInfo(), NewHomeHotRoomInfo(), NewHomeHotRoomInfo(), NewHomeHotRoomInfo()))
                recyclerView.adapter = partyUserRecommendListAdapter
                recyclerView.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                recyclerView.setHasFixedSize(true)
            }
            // Rectangular room card whose view_bg gets a gradient border built from the three
            // listed colours.
            2 -> {
                val viewBg = helper.getView<View>(R.id.view_bg)
                viewBg.setGradientBorderBackground(
                    intArrayOf(
                        Color.parseColor("#D1EDFF"),
                        Color.parseColor("#F69BFF"),
                        Color.parseColor("#FFF3D3")
                    ),
                    SizeUtils.dp2px(1.5f), SizeUtils.dp2px(16f), null, null, 4)

                if (!item.tagPict.isNullOrEmpty()) {
                    // setGone(true) makes the tag VISIBLE. The empty case below leaves it
                    // INVISIBLE rather than GONE.
                    helper.setGone(R.id.img_tag, true)
                    ImageLoadUtils.loadImage(helper.getView(R.id.img_tag), item.tagPict)
                } else {
                    helper.setVisible(R.id.img_tag, false)
                }
                // A null or empty title falls back to a fixed placeholder string, so the view
                // never keeps a previous row's title.
                if (!item.title.isNullOrEmpty()) {
                    helper.setText(R.id.tv_title, item.title)
                } else {
                    helper.setText(R.id.tv_title, "虚位以待")
                }

                ViewAdapter.loadThumbnail(helper.getView(R.id.iv_image), item.avatar,
                    ResourceUtils.getDrawable(R.drawable.default_cover), 180, 180)
                helper.setText(R.id.tv_hot_value, item.onlineNum.toString())
                // The host line shows firstMicNick rather than nick.
                helper.setText(R.id.tv_room_host, item.firstMicNick)

                //pk状态
                if (item.isPking) {
                    helper.setVisible(R.id.iv_pk_room, true)
                    ImageLoadUtils.loadWebp(R.mipmap.ic_new_index_pk, helper.getView(R.id.iv_pk_room))
                } else {
                    helper.setVisible(R.id.iv_pk_room, false)
                }

                //小时榜榜首图标
                helper.setGone(R.id.iv_hour_rank_first, item.isHourRankFirst)
                //守护标志，榜首图标显示时不显示
                helper.setGone(R.id.img_my_guard, !item.isHourRankFirst && item.isGuard)
            }
            // Blind-date card: the tag and title follow the same rules as type 2, and the cover is
            // drawn as a round background.
            5 -> {
                if (!item.tagPict.isNullOrEmpty()) {
                    helper.setGone(R.id.img_tag, true)
                    ImageLoadUtils.loadImage(helper.getView(R.id.img_tag), item.tagPict)
                } else {
                    helper.setVisible(R.id.img_tag, false)
                }
                if (!item.title.isNullOrEmpty()) {
                    helper.setText(R.id.tv_room_title, item.title)
                } else {
                    helper.setText(R.id.tv_room_title, "虚位以待")
                }

                // With an avatar, the cover goes through loadBlindDateRoundBg with 0.3f. Without
                // one, the local default_cover_h drawable is shown.
                if (!item.avatar.isNullOrEmpty()) {
                    ImageLoadUtils.loadBlindDateRoundBg(mContext, item.avatar, helper.getView(R.id.iv_room_avatar), 0.3f)
                } else {
                    ImageLoadUtils.loadImage(mContext, R.drawable.default_cover_h, helper.getView(R.id.iv_room_avatar))
                }

                helper.setText(R.id.tv_hot_value, item.onlineNum.toString())
            }

            // Seen-room card: cover, a relative time built from updateTime, the online count and
            // the title.
            10 -> {
                ViewAdapter.loadThumbnail(helper.getView(R.id.iv_image), item.avatar,
                    ResourceUtils.getDrawable(R.drawable.default_cover), 180, 180)
                helper.setText(R.id.tv_time, TimeUtils.getPostTimeString(mContext, item.updateTime, true, false))
                helper.setText(R.id.tv_hot_value, item.onlineNum.toString())
                helper.setText(R.id.tv_room_name, item.title)
            }
            else -> {

            }
        }

        // Runs only for layouts that contain fl_layout. All four avatar slots are hidden first, so
        // a reused holder never keeps avatars from a room with more members.
        if (helper.getView<FrameLayout>(R.id.fl_layout) != null) {
            helper.setGone(R.id.iv_avatar_1, false)
            helper.setGone(R.id.iv_avatar_2, false)
            helper.setGone(R.id.iv_avatar_3, false)
            helper.setGone(R.id.iv_avatar_4, false)

            // With no members, the strip is hidden, the no-mic text is shown and convert returns
            // early.
            if (item.members.size == 0) {
                helper.setGone(R.id.cl_1, false)
                helper.setGone(R.id.tv_no_mai, true)
                return
            }

            helper.setGone(R.id.cl_1, true)
            helper.setGone(R.id.tv_no_mai, false)
            // The count stays hidden unless there are more than three members.
            helper.setGone(R.id.tv_m_num, false)

            // For example, 2 members show avatars 1 and 2, with the count set to "2" but hidden. 6
            // members show all four avatars and a visible count of "6".
            helper.setText(R.id.tv_m_num, item.members.size.toString())
            if (item.members.size > 0) {
                helper.setGone(R.id.iv_avatar_1, true)
                ImageLoadUtils.loadCircleImage(item.members[0].avatar, helper.getView(R.id.iv_avatar_1), 0)
            }

            if (item.members.size > 1) {
                helper.setGone(R.id.iv_avatar_2, true)
                ImageLoadUtils.loadCircleImage(item.members[1].avatar, helper.getView(R.id.iv_avatar_2), 0)
            }
            if (item.members.size > 2) {
                helper.setGone(R.id.iv_avatar_3, true)
                ImageLoadUtils.loadCircleImage(item.members[2].avatar, helper.getView(R.id.iv_avatar_3), 0)
            }
            if (item.members.size > 3) {
                helper.setGone(R.id.iv_avatar_4, true)
                ImageLoadUtils.loadCircleImage(item.members[3].avatar, helper.getView(R.id.iv_avatar_4), 0)
                helper.setGone(R.id.tv_m_num, true)
            }
        }
    }
}
