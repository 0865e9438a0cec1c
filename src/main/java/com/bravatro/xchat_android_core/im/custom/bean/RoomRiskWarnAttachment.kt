/*
 * Reads a room risk warning's title, content and room id into strings that default to empty.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject

// 房间风控预警
class RoomRiskWarnAttachment : CustomAttachment(81, 811) {
    var title = ""
    var content = ""
    var roomUid = ""

    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        data ?: return
        title = data.getString("title") ?: ""
        content = data.getString("content") ?: ""
        // The value comes from the key roomId but is stored in roomUid.
        roomUid = data.getString("roomId") ?: ""
    }
}
