/*
 * Attachment that reads the boolean status key into state; getBooleanValue gives false when the
 * key is absent.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject

class InteractionStateChangedAttachment : CustomAttachment(
    1100,
    1101
) {
    /**
     * 对应消息中的 status 字段
     */
    var state = false

    override fun parseData(data: JSONObject) {
        super.parseData(data)
        state = data.getBooleanValue("status")
    }

}
