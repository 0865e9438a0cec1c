/*
 * Open class for a message with first value 72 and second defaulting to 726. Its parseData reads
 * msg and rangeAmount, each "" when absent.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject

/**
 * v3提示消息
 */
open class OpenV3TipAttachment(second: Int = 726) : CustomAttachment(
    72,
    second
) {

    var msg = "" //公告内容
    var rangeAmount = "" // 下注方位区间

    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        data ?: return
        rangeAmount = data.getString("rangeAmount") ?: ""
        msg = data.getString("msg") ?: ""
    }
}
