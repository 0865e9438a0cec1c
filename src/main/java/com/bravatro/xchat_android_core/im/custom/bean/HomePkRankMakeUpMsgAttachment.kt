/*
 * Attachment with message and preview text from the payload; a missing key becomes an empty
 * string, while a null payload keeps the current values.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject

/**
 * 首页的pk排行 补充消息
 */
open class HomePkRankMakeUpMsgAttachment(second: Int = 534) : CustomAttachment(
    51,
    second
) {

    var message:String = ""
    var previewMsg:String = ""

    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        data ?: return
        message = data.getString("message") ?: ""
        previewMsg = data.getString("previewMsg") ?: ""
    }

}
