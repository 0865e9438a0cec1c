/*
 * Builds OrderMatchInfo from a 93/9313 payload by writing the JSON back with toJSONString and
 * passing it to JsonUtil.fromJson. Null data leaves orderMatchInfo as it was.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject
import com.tordarel.utils.JsonUtil
import com.bravatro.xchat_android_core.room.ordertaking.OrderMatchInfo

class OrderMatchInviteAgainAttachment : CustomAttachment(
    93,
    9313) {

    var orderMatchInfo: OrderMatchInfo? = null  // 信息--需要重新邀请上麦

    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        data ?: return
        orderMatchInfo = JsonUtil.fromJson(data.toJSONString(), OrderMatchInfo::class.java)
    }


}
