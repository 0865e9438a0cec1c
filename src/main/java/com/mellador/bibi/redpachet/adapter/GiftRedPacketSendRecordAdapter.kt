/*
 * Binds each gift red packet send record into a list row showing the price, the send time as
 * "MM-dd HH:mm", the claimed/total count, a status badge and a type badge. Status and type each
 * pick one of two rounded ShapeTextView styles. getStatus turns the status code into badge text
 * and hides the badge when that text is blank. A row click hands the bound record to clickItem,
 * which does nothing by default.
 */
package com.mellador.bibi.redpachet.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.utils.ScreenUtils
import com.tordarel.utils.TimeUtils
import com.bravatro.xchat_android_core.redPacket.GiftRedPacket
import com.bravatro.xchat_android_core.redPacket.GiftRedPacketRecord
import com.bravatro.xchat_android_library.utils.SpannableStringUtils
import com.bravatro.xchat_android_library.widget.shape.ShapeTextView
import com.bravatro.yuliao.R

/**
 * clickItem can be reassigned after construction, and every listener set in convert reads it only
 * when the click happens.
 */
class GiftRedPacketSendRecordAdapter(var clickItem: (GiftRedPacketRecord?) -> Unit = {}) :
    BaseQuickAdapter<GiftRedPacketRecord, BaseViewHolder>(R.layout.item_gift_red_packet_send_record) {
    override fun convert(helper: BaseViewHolder?, item: GiftRedPacketRecord?) {
        // Each setText runs only when helper is non-null. A null item gives the text "null" for
        // price and counts, and a send time of 0 (the epoch).
        helper?.setText(
            R.id.tv_money, SpannableStringUtils.getBuilder("${item?.price}星币")
                .append(" 礼物红包")
                .setForegroundColor(Color.parseColor("#8B5306")).create()
        )?.setText(R.id.tv_date, TimeUtils.dateLong2Time(item?.sendTime ?: 0, "MM-dd HH:mm"))
            ?.setText(R.id.tv_count, "已领${item?.receiveNum}/${item?.totalNum}")
        val tvStatus: ShapeTextView? = helper?.getView(R.id.tv_status)
        val tvType: ShapeTextView? = helper?.getView(R.id.tv_type)
        // Only status 0 gets the highlighted background. Statuses 1, 2, null and any other value
        // share the muted style.
        if (item?.status == 0) {
            tvStatus?.shape()
                ?.shapeBackgroundNormal(Color.parseColor("#FF9600"))
                ?.shapeRadius(ScreenUtils.dp2px(4f))
                ?.builder()
        } else {
            tvStatus?.shape()
                ?.shapeBackgroundNormal(Color.parseColor("#26000000"))
                ?.shapeRadius(ScreenUtils.dp2px(4f))
                ?.builder()
        }
        // getStatus returns an empty string for null or unknown codes, for example 3.
        val status = getStatus(item?.status)
        tvStatus?.text = status
        // A status of 3 is styled by the else branch above but is then hidden with GONE, so it
        // leaves no empty badge.
        tvStatus?.visibility = if (TextUtils.isEmpty(status)) View.GONE else View.VISIBLE
        // Any type other than TYPE_ALL, including a null item, falls to the outlined transparent
        // style with coloured text.
        if (item?.type == GiftRedPacket.TYPE_ALL) {
            tvType?.shape()
                ?.shapeBackgroundNormal(Color.parseColor("#C3AEFF"))
                ?.shapeRadius(ScreenUtils.dp2px(4f))
                ?.builder()
            tvType?.setTextColor(Color.WHITE)
            tvType?.text = "全服红包"
        } else {
            tvType?.shape()
                ?.shapeBackgroundNormal(Color.TRANSPARENT)
                ?.shapeStrokeWidth(ScreenUtils.dp2px(1f))
                ?.shapeStrokeColorNormal(Color.parseColor("#C3AEFF"))
                ?.shapeRadius(ScreenUtils.dp2px(4f))
                ?.builder()
            tvType?.setTextColor(Color.parseColor("#C3AEFF"))
            tvType?.text = "本房红包"
        }
        // The listener is set again on every bind because view holders are recycled, so a click
        // reports the record currently shown in that row.
        helper?.itemView?.setOnClickListener {
            clickItem(item)
        }
    }

    // 0: waiting to be claimed, 1: all claimed, 2: expired
    private fun getStatus(status: Int?) = when (status) {
        0 -> "待领取"
        1 -> "已领完"
        2 -> "已过期"
        else -> ""
    }
}
