/*
 * Binds leaderboard rows with nickname, gender icon, avatar and income, where transBigNum formats
 * the income. The row's position alone decides its rank styling. The first three rows get medal
 * backgrounds, borders and a badge with no text, and later rows get a plain number with no
 * decoration.
 */
package com.bravatro.yuliao.ordertaking.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.xchat_android_core.room.ordertaking.OrderRankInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.utils.JavaUtil
import com.bravatro.yuliao.R

/**
 * <p> 接单排行榜
 *
 */
class OrderRankAdapter : BaseQuickAdapter<OrderRankInfo, BaseViewHolder>(R.layout.item_order_rank) {
    override fun convert(helper: BaseViewHolder, item: OrderRankInfo?) {
        item ?: return
        val ivAvatar = helper.getView<ImageView>(R.id.iv_avatar)
        val tvNick = helper.getView<TextView>(R.id.tv_nick)
        val tvIncome = helper.getView<TextView>(R.id.tv_income)
        tvNick.text = item.nick
        // A gender of 1 shows the male icon, and any other value shows the female icon.
        tvNick.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, if (item.gender == 1) R.drawable.tk_ic_circle_male else R.drawable.tk_ic_circle_female, 0)
        ImageLoadUtils.loadAvatar(ivAvatar, item.avatar)
        tvIncome.text = JavaUtil.transBigNum(item.income.toDouble())

        val tvRankTopNum = helper.getView<TextView>(R.id.tv_rank_top_num)
        val ivRankTopBorder = helper.getView<ImageView>(R.id.iv_rank_top_border)
        val ivBgRank = helper.getView<ImageView>(R.id.iv_bg_rank)
        // Rank comes from the row position, not from the item data, so the list must already be in
        // rank order.
        when (helper.layoutPosition) {
            0 -> {
                ivBgRank.setImageResource(R.drawable.ic_bg_order_match_rank_1)
                ivRankTopBorder.setImageResource(R.drawable.bg_room_rank_top_1)
                tvRankTopNum.setBackgroundResource(R.drawable.ic_room_rank_1)
                // Clearing the text keeps a number left from a recycled lower row from showing
                // over the medal.
                tvRankTopNum.text = ""
            }
            1 -> {
                ivBgRank.setImageResource(R.drawable.ic_bg_order_match_rank_2)
                ivRankTopBorder.setImageResource(R.drawable.bg_room_rank_top_2)
                tvRankTopNum.setBackgroundResource(R.drawable.ic_room_rank_2)
                tvRankTopNum.text = ""
            }
            2 -> {
                ivBgRank.setImageResource(R.drawable.ic_bg_order_match_rank_3)
                ivRankTopBorder.setImageResource(R.drawable.bg_room_rank_top_3)
                tvRankTopNum.setBackgroundResource(R.drawable.ic_room_rank_3)
                tvRankTopNum.text = ""
            }
            else -> {
                // Clearing the images and background strips medal graphics from a recycled
                // top-three holder. Position 3 then shows "4".
                ivBgRank.setImageDrawable(null)
                ivRankTopBorder.setImageDrawable(null)
                tvRankTopNum.text = (helper.layoutPosition + 1).toString()
                tvRankTopNum.background = null
            }
        }
    }
}
