/*
 * Binds order-match entries to two row layouts: matchType 4 uses the "again" layout (type 1), and
 * every other value uses the standard layout (type 0). Full binds go through convert. A partial
 * bind with payload 0 on a type-1 row rewrites only the waited-time label, so callers can tick
 * that label without reloading images. Row buttons report clicks through the base adapter's
 * child-click listeners. v_action is tagged with the view type so the handler can tell the two
 * kinds of row apart.
 */
package com.bravatro.yuliao.ordertaking.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.utils.TimeUtils
import com.bravatro.xchat_android_core.room.ordertaking.OrderMatchInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.utils.ViewUtils
import com.bravatro.yuliao.R

/**
 * <p> 等待列表
 *
 */
class OrderListAdapter : BaseQuickAdapter<OrderMatchInfo, BaseViewHolder>(R.layout.item_order_list) {
    /**
     * Read only at bind time, so a change shows on visible rows only after they are rebound.
     */
    var actionEnable = false
    init {
        setHasStableIds(true)
    }

    override fun getItemViewType(position: Int): Int {
       // When getItem gives null, the base adapter's own view type is used.
       val data = getItem(position) ?: return super.getItemViewType(position)
        return if (data.matchType == 4) 1 else 0
    }

    override fun onCreateDefViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        // Type 0 inflates item_order_list; any other type inflates item_order_list_again.
        val layoutId = if (viewType == 0) R.layout.item_order_list else R.layout.item_order_list_again
        return createBaseViewHolder(parent,layoutId)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        // With no payload the row is fully rebound through convert.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        // Other payloads, and payload 0 on type-0 rows, change nothing.
        if (holder.itemViewType == 1 && payloads.first() == 0) {
            val data = getItem(position) ?: return
            holder.setText(R.id.tv_time,"已等待 ${TimeUtils.getTimeStrHMSOpBySecond(data.waitTime)}")
        }
    }

    override fun convert(helper: BaseViewHolder, item: OrderMatchInfo?) {
        item ?: return
        val ivAvatar = helper.getView<ImageView>(R.id.iv_avatar)
        val tvDesc = helper.getView<TextView>(R.id.tv_desc)
        val tvNick = helper.getView<TextView>(R.id.tv_nick)
        val ivWealth = helper.getView<ImageView>(R.id.iv_wealth_level)
        val ivCharm = helper.getView<ImageView>(R.id.iv_charm_level)
        val tvType = helper.getView<TextView>(R.id.tv_type)
        // Non-zero match types show the fee cut to a whole number, so a fee of 5.8 displays as 5
        // followed by feeTypeName and the per-minute suffix.
        if (item.matchType == 0) {
            tvDesc.text = "免费/分钟"
            tvDesc.setTextColor(ContextCompat.getColor(tvDesc.context, R.color.color_8c8c8c))
        } else {
            tvDesc.text = "${item.fee.toInt()}${item.feeTypeName}/分钟"
            tvDesc.setTextColor(ContextCompat.getColor(tvDesc.context, R.color.color_ff9500))
        }

        if (helper.itemViewType == 0) {
            val hideInfo: Boolean = item.hideInfo()

            // A gender of 1 gets the male icon, and every other value gets the female icon.
            tvNick.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, if (item.gender == 1) R.drawable.tk_ic_circle_male else R.drawable.tk_ic_circle_female, 0)

            val nickStr: String
            // Hidden entries show a fixed placeholder nickname and the default avatar. Clearing
            // the image loads keeps a recycled holder from showing the previous row's pictures.
            if (hideInfo) {
                nickStr = "神秘人"
                ImageLoadUtils.clear(ivAvatar)
                ivAvatar.setImageResource(R.drawable.ic_order_match_default)
                ImageLoadUtils.clear(ivWealth)
                ImageLoadUtils.clear(ivCharm)
                ViewUtils.setGone(ivWealth)
                ViewUtils.setGone(ivCharm)
            } else {
                ImageLoadUtils.loadAvatar(ivAvatar, item.avatar)
                nickStr = item.nick
                ImageLoadUtils.loadImage(ivWealth, item.wealthUrl)
                ImageLoadUtils.loadImage(ivCharm, item.charmUrl)
                ImageLoadUtils.loadAvatar(ivAvatar, item.avatar)
                // Making the icons visible again undoes the hiding left over when this holder last
                // showed a hidden entry.
                ViewUtils.setVisible(ivWealth)
                ViewUtils.setVisible(ivCharm)
            }
            tvNick.text = nickStr
            tvType.text = "【${item.playName}】"
            val vAction = helper.getView<View>(R.id.v_action)
            // When actions are off, the button is disabled and drawn at 60% opacity.
            vAction.isEnabled = actionEnable
            vAction.alpha = if (actionEnable) 1f else 0.6f
            helper.addOnClickListener(R.id.v_action)
        } else {
            // Type-1 rows always show the real profile and ignore hideInfo.
            ImageLoadUtils.loadImage(ivWealth, item.wealthUrl)
            ImageLoadUtils.loadImage(ivCharm, item.charmUrl)
            ImageLoadUtils.loadAvatar(ivAvatar, item.avatar)
            tvNick.text = item.nick
            tvType.text = "【${item.playName}】"
            helper.addOnClickListener(R.id.v_reject)
            helper.addOnClickListener(R.id.v_action)
            helper.setText(R.id.tv_last_msg,"上次匹配模式及时长：${OrderMatchInfo.getMatchNameByMatchType(item.lastMatchType)} ${TimeUtils.getTimeStrHMSOpBySecond(item.lastDuration)}")
            helper.setText(R.id.tv_time,"已等待 ${TimeUtils.getTimeStrHMSOpBySecond(item.waitTime)}")
        }
        // The click handler reads this tag to learn which layout the tapped button belongs to.
        helper.setTag(R.id.v_action,helper.itemViewType)
    }
}
