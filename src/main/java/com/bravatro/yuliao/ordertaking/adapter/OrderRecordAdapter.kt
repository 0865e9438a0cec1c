/*
 * Binds each OrderRecordInfo row of the order-record list. The quick adapter inflates
 * item_order_record and calls convert for each visible position, which fills in the avatar,
 * nickname with a gender icon, description, connect start time and income with a currency icon.
 */
package com.bravatro.yuliao.ordertaking.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.utils.TimeUtils
import com.bravatro.xchat_android_core.room.ordertaking.OrderRecordInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.utils.JavaUtil
import com.bravatro.yuliao.R

class OrderRecordAdapter : BaseQuickAdapter<OrderRecordInfo, BaseViewHolder>(R.layout.item_order_record) {
    override fun convert(helper: BaseViewHolder, item: OrderRecordInfo?) {
        // Null items return before any view is set.
        item ?: return

        val ivAvatar: ImageView = helper.getView(R.id.iv_avatar)
        val tvDesc: TextView = helper.getView(R.id.tv_desc)
        val tvNick: TextView = helper.getView(R.id.tv_nick)
        val tvTime: TextView = helper.getView(R.id.tv_time)
        val tvIncome: TextView = helper.getView(R.id.tv_income)

        tvNick.text = item.nick
        // The icon goes in the relative end slot, so it follows layout direction. Gender 1 picks
        // the male icon, and every other value, 0 included, picks the female one.
        tvNick.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                if (item.gender == 1) R.drawable.tk_ic_circle_male else R.drawable.tk_ic_circle_female,
                0)
        tvDesc.text = item.desc
        ImageLoadUtils.loadAvatar(ivAvatar, item.avatar)

        // connectStartTime is passed to TimeUtils unchanged, with a pattern that goes down to
        // seconds.
        tvTime.text = TimeUtils.getDateTimeString(item.connectStartTime, "yyyy-MM-dd HH:mm:ss")
        // Income is widened to Double for transBigNum. The end icon then shows gold when
        // isGoldIncome is true and silver otherwise.
        tvIncome.text = JavaUtil.transBigNum(item.income.toDouble())
        tvIncome.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                if (item.isGoldIncome)
                    R.drawable.room_ic_money_gold else R.drawable.room_ic_money_sliver,
                0)
    }
}
