/*
 * Reads an online friend's avatar, nick and uid from the payload.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject

class WorkBenchFriendOnlineAttachment : CustomAttachment(94, 9415) {

    var avatar = ""
    var nick = ""
    var uid: Long = 0

    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        data ?: return
        avatar = data.getString("avatar") ?: ""
        nick = data.getString("nick") ?: ""
        // Missing text keys reset to empty, while a missing uid keeps its current value.
        uid = data.getLong("uid") ?: uid
    }

}
