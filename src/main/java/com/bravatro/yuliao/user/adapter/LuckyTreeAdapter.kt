/*
 * Shows LuckyTree entries in three row layouts, one chosen per item: a pairing row, an invite row
 * and a touch row. getDefItemViewType picks the type from whether targetUid is empty and from the
 * mine flag. convert fills the shared icon and title, then the views for that type. Clickable
 * views hold their LuckyTree in a tag keyed by the view's own id, so a child-click handler can
 * read the item back.
 */
package com.bravatro.yuliao.user.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.utils.TimeUtils
import com.google.android.material.imageview.ShapeableImageView
import com.bravatro.xchat_android_core.user.bean.LuckyTree
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R

class LuckyTreeAdapter(data: MutableList<LuckyTree>, var mine: Boolean = true)
    : BaseMultiItemQuickAdapter<LuckyTree, BaseViewHolder>(data) {

    companion object {
        private const val STATE_NORMAL: Int = 0 // 正常
        private const val STATE_INVITE: Int = 1 // 待邀请
        private const val STATE_TOUCH: Int = 2 // 待触发
    }

    /**
     * These type numbers match the STATE_ constants that getDefItemViewType returns, so each state
     * inflates its own layout.
     */
    init {
        addItemType(0, R.layout.item_lucky_tree)
        addItemType(1, R.layout.item_lucky_tree_invite)
        addItemType(2, R.layout.item_lucky_tree_touch)
    }

    override fun convert(helper: BaseViewHolder, item: LuckyTree?) {
        if (null == item) return
        ImageLoadUtils.loadImage(helper.getView<ImageView>(R.id.iv_icon), item.imgUrl)
        helper.setText(R.id.tv_title, item.treeName)
        when (helper.itemViewType) {
            STATE_INVITE -> {
                helper.getView<ShapeableImageView>(R.id.iv_avatar).let {
                    ImageLoadUtils.loadAvatar(mContext, item.avatar, it)
                }
                helper.setText(R.id.tv_nick, item.nick)
            }

            STATE_NORMAL -> {
                helper.getView<ShapeableImageView>(R.id.iv_avatar).let {
                    ImageLoadUtils.loadAvatar(mContext, item.avatar, it)
                }
                helper.getView<ImageView>(R.id.iv_target_avatar).let {
                    ImageLoadUtils.loadAvatar(mContext, item.targetAvatar, it)
                }
                helper.setText(R.id.tv_nick, item.nick)
                helper.setText(R.id.tv_target_nick, item.targetNick)
                // Shows beginTime as year-month followed by a fixed suffix. tv_date_diff gets its
                // day count from TimeUtils.differentDays on beginTime.
                helper.setText(R.id.tv_date, TimeUtils.dateLong2Time(item.beginTime, "yyyy-MM") + "~至今")
                helper.setText(R.id.tv_date_diff, "合种" + TimeUtils.differentDays(item.beginTime) + "天")
            }

            STATE_TOUCH -> {
                helper.addOnClickListener(R.id.iv_touch)
                helper.getView<View>(R.id.iv_touch).setTag(R.id.iv_touch, item)
            }
        }

        // Runs for all three types, so every layout must contain vg_root. The item is tagged there
        // for the click handler.
        helper.addOnClickListener(R.id.vg_root)
        helper.getView<View>(R.id.vg_root).setTag(R.id.vg_root, item)
    }

    override fun getDefItemViewType(position: Int): Int {
        val item = getItem(position)
        // If targetUid is empty, the row is STATE_INVITE when mine is true and STATE_TOUCH
        // otherwise. A non-empty targetUid gives STATE_NORMAL, and a null item falls back to the
        // base type.
        item?.let { return if (TextUtils.isEmpty(it.targetUid)) {
            if (mine) STATE_INVITE else STATE_TOUCH
        } else STATE_NORMAL
        }
        return super.getDefItemViewType(position)
    }
}
