/*
 * Maps a 93/936 message onto OrderDataInfo and exposes three shortcuts that read through it, with
 * fallbacks when nothing is parsed.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject
import com.bravatro.xchat_android_core.room.ordertaking.OrderDataInfo

/**
 * 订单数据changed
 */
class OrderMatchDataChangedAttachment : CustomAttachment(
    93,
    936
) {

    var orderDataInfo: OrderDataInfo? = null // 订单数据信息
    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        data ?: return
        // The whole payload, not a nested key, becomes OrderDataInfo.
        orderDataInfo = data.toJavaObject(OrderDataInfo::class.java) // 订单数据信息
    }

    val income: Double
        get() = orderDataInfo?.income ?: 0.0

    val remain: Double
        get() = orderDataInfo?.remain ?: 0.0

    /**
     * Falls back to true, while income and remain fall back to 0.0.
     */
    val next: Boolean
        get() = orderDataInfo?.next ?: true
}
