/*
 * Reads one flag from a 1400/1401 message. getBooleanValue turns an absent key into false, and
 * null data keeps the previous value.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject

class RoomBanImageChangedAttachment :
    CustomAttachment(1400, 1401) {

    var banSendPic = false // 是否被禁图片

    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        data ?: return
        banSendPic = data.getBooleanValue("banSendPic")
    }
}
