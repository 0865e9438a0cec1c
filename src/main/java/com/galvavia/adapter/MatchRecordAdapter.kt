/*
 * Fills an adapter_match_record row from an OrderUserRecordInfo: avatar, nick with a gender icon,
 * wealth and charm level images, a description of match name plus formatted match time, a duration
 * text, and an action button whose label and selected state follow opType. Taps on that button
 * reach the adapter's child-click listener.
 */
package com.galvavia.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.utils.TimeUtils
import com.bravatro.xchat_android_core.room.ordertaking.OrderUserRecordInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R

class MatchRecordAdapter : BaseQuickAdapter<OrderUserRecordInfo, BaseViewHolder>(R.layout.adapter_match_record) {
    override fun convert(helper: BaseViewHolder, item: OrderUserRecordInfo?) {
        // A null item returns early, leaving the recycled row with the previous item's content.
        item ?: return

        val ivAvatar = helper.getView<ImageView>(R.id.iv_avatar)

        val tvDesc = helper.getView<TextView>(R.id.tv_desc)

        val tvNick = helper.getView<TextView>(R.id.tv_nick)

        val ivWealthLevel = helper.getView<ImageView>(R.id.iv_wealth_level)

        val ivCharmLevel = helper.getView<ImageView>(R.id.iv_charm_level)

        // Gender 1 shows the male end icon; every other value, including unset, shows the female
        // one.
        tvNick.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            if (item.gender == 1)
                R.drawable.tk_ic_circle_male
            else
                R.drawable.tk_ic_circle_female
            , 0
        )

        ImageLoadUtils.loadAvatar(ivAvatar, item.avatar)
        val avatar = item.avatar
        val nick = item.nick
        ImageLoadUtils.loadImage(ivWealthLevel, item.wealthUrl)
        ImageLoadUtils.loadImage(ivCharmLevel, item.charmUrl)
        ImageLoadUtils.loadAvatar(ivAvatar, avatar)
        tvNick.text = nick

        tvDesc.text = item.matchNameByMatchType + "时间: " + TimeUtils.dateLong2Time(
            item.matchTime, "yyyy-MM-dd HH:mm:ss"
        )
        val vAction = helper.getView<TextView>(R.id.v_action)
        // opType 2 selects the button and uses the first label; any other value clears the
        // selection, so a recycled row never keeps a stale selected state.
        if (item.opType == 2) {
            vAction.text = "再次连麦"
            vAction.isSelected = true
        } else {
            vAction.text = "去聊聊"
            vAction.isSelected = false
        }
        helper.addOnClickListener(R.id.v_action)

        helper.setText(R.id.tv_time, TimeUtils.getTimeStrHMSOpBySecond(item.duration))

    }

}
