/*
 * Holds message and previewMsg strings read from the payload, each falling back to an empty string
 * when its key is absent; a null payload changes nothing.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject

/**
 * 首页的pk排行 规则消息
 */
open class HomePkRankRuleMsgAttachment(second: Int = 535) : CustomAttachment(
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
