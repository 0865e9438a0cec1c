/*
 * Lists circle cards with picture, name and remaining time, tracking one highlighted position and
 * each card's in-use flag. check rewrites select and the inUse flags when a card is chosen or
 * released, and convert draws both on the next refresh. The companion turns a current time and an
 * end time into a count and a unit, and timeToString renders that pair as colored text.
 */
package com.bravatro.yuliao.decoration.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.utils.CurrentTimeUtils
import com.bravatro.xchat_android_core.decoration.circlecard.CircleCard
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.utils.ListUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.utils.ColorUtils

/**
 * 广场卡片adapter
 */
class CircleCardAdapter : BaseQuickAdapter<CircleCard, BaseViewHolder>(R.layout.item_circle_card) {

    /**
     * Adapter position of the highlighted card; -1 means none, so no row matches it in convert.
     */
    var select = -1

    override fun convert(helper: BaseViewHolder, item: CircleCard?) {
        item ?: return
        // The highlight view shows only on the row whose current position equals select, so select
        // must stay in step with the order of data.
        helper.setVisible(R.id.view, helper.bindingAdapterPosition == select)
            .setVisible(R.id.iv_select, item.inUse)
            .setText(R.id.tv_name, item.momentCardName)
            .setText(R.id.tv_counters, timeToString(CurrentTimeUtils.getCurrentTime(), item.expireTime))
        ImageLoadUtils.loadImage(helper.getView<ImageView>(R.id.iv_pic), item.picture)
    }

    /**
     * A null selection releases the card at select and resets it to -1. Otherwise the matching
     * card takes select and inUse = used, and when used is true every other card is cleared, so at
     * most one stays in use.
     */
    fun check(selectedInfo: CircleCard?, used: Boolean) {
        if (ListUtils.isListEmpty(data)) return

        if (selectedInfo == null) {//--取消使用
            data?.getOrNull(select)?.inUse = false
            select = -1
        } else {
            data?.forEachIndexed { index, card ->
                if (selectedInfo.userMomentCardId == card.userMomentCardId) {
                    select = index
                    card.inUse = used
                } else {
                    card.inUse = if (used) false else card.inUse
                }
            }
        }

        // With no RecyclerView attached, the flags still change but no refresh is requested; they
        // appear on the next bind.
        recyclerView ?: return
        notifyDataSetChanged()
    }

    companion object {
        fun formatTime(timestamp: Long, endTimeStamp: Long): Pair<Int, String> {
            if (endTimeStamp == 0L) {//--表明永久
                return 0 to "永久"
            }
            if (endTimeStamp < timestamp) {//--表明过期
                return 1 to "小时"
            }
            val differenceTime = endTimeStamp - timestamp
            // Whole days from the millisecond gap; for example, a gap of 90,000,000 ms gives 1
            // day.
            val day = (differenceTime / 24 / 60 / 60 / 1000).toInt()
            return if (day > 0) {
                day to "天"
            } else {
                val hour = (differenceTime / 60 / 60 / 1000).toInt()
                // A gap under one hour still reports 1; for example, 3,000,000 ms gives 0 hours
                // and so (1, hour unit).
                if (hour == 0) {
                    1 to "小时"
                } else {
                    hour to "小时"
                }
            }
        }

        @JvmStatic
        @JvmOverloads
        fun timeToString(timestamp: Long = CurrentTimeUtils.getCurrentTime(), endTimeStamp: Long, light: Boolean = false): CharSequence {
            val pair = formatTime(timestamp, endTimeStamp)
            // light picks white instead of grey for the prefix and the unit.
            val lightColor = if (light) ColorUtils.getColor(R.color.white) else ColorUtils.getColor(R.color.color_8c8c8c)
            return SpannableStringBuilder().apply {
                // A first value of 0 comes only from the permanent case, which shows the label
                // alone. Any other case joins a prefix, the count in the app color, and the unit.
                if (pair.first == 0) {
                    append(pair.second, ForegroundColorSpan(lightColor), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                } else {
                    append("剩余", ForegroundColorSpan(lightColor), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                            .append(pair.first.toString(), ForegroundColorSpan(ColorUtils.getColor(R.color.appColor)), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                            .append(pair.second, ForegroundColorSpan(lightColor), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
        }
    }
}
