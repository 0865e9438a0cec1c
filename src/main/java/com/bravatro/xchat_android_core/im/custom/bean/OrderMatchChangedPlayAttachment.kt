/*
 * Decodes a 93/938 message into two nested objects and three play fields. After the superclass
 * parse, fastjson's toJavaObject converts each nested JSON object, and a missing key leaves that
 * object null.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject
import com.bravatro.xchat_android_core.bean.RoomGameInfo
import com.bravatro.xchat_android_core.room.ordertaking.OrderDataInfo
import com.bravatro.xchat_android_core.utils.ext.fastjson.getIntValue

class OrderMatchChangedPlayAttachment : CustomAttachment(
    93,
    938
) {
    var roomGameInfo: RoomGameInfo? = null
    var orderDataInfo: OrderDataInfo? = null
    var playType = 0
    var playEnum = 0
    var playName = ""
    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        data ?: return
        roomGameInfo =
            data.getJSONObject("roomGameInfo")?.toJavaObject(RoomGameInfo::class.java)
        // The order data sits under matchConsumeInfoMsg, not under a key named after the field.
        orderDataInfo =
            data.getJSONObject("matchConsumeInfoMsg")?.toJavaObject(OrderDataInfo::class.java)
        // Both ints go through the imported two-argument getIntValue extension, with 0 as the
        // second argument.
        playType = data.getIntValue("playType", 0)
        playEnum = data.getIntValue("playEnum", 0)
        playName = data.getString("playName") ?: ""
    }
}
