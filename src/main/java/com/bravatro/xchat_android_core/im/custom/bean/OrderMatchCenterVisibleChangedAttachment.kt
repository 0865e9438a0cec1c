/*
 * Reads the isAnchor flag of a 93/939 message. A null object, an absent key or a null value all
 * yield false.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject

/**
 * 房间状态改变
 */
class OrderMatchCenterVisibleChangedAttachment : CustomAttachment(
    93,
        939) {

    // 当前麦位状态 1：在麦位中，0：在下麦中
    var isAnchor = false

    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        isAnchor = data?.getBoolean("isAnchor") ?: false
    }
}
