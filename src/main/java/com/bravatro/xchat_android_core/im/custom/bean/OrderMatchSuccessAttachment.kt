/*
 * Reads uid, roomUid, nick, avatar and gender from a 93/931 message, with "" or 0 for absent keys.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject

/**
 * 订单匹配成功
 */
class OrderMatchSuccessAttachment : CustomAttachment(
    93,
    931) {

    var uid: String = ""

    var roomUid: Long = 0
    var nick: String = "" // 用户名称
    var avatar: String = "" // 用户头像
    var gender = 0 // 用户性别 0:女 1:男


    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        data ?: return
        uid = data.getString("uid") ?: ""
        // getString covers both text and numeric values; only an absent key falls through to
        // getLongValue, which gives 0.
        roomUid = data.getString("roomUid")?.toLongOrNull() ?: data.getLongValue("roomUid")
        nick = data.getString("nick") ?: ""
        avatar = data.getString("avatar") ?: ""
        gender = data.getIntValue("gender")
    }


}
