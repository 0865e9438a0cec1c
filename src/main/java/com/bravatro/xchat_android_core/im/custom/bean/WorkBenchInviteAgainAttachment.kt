/*
 * Reads a repeat invite's room uid, expiry, nick and avatar from the payload.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject

class WorkBenchInviteAgainAttachment : CustomAttachment(94, 9413) {

    var roomUid = 0L
    var expire = 0
    var nick = ""
    var avatar = ""

    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        data ?: return
        avatar = data.getString("avatar") ?: ""
        nick = data.getString("nick") ?: ""
        // Missing numeric keys keep their prior values, which start at 0, while missing text keys
        // become empty strings.
        roomUid = data.getLong("roomUid") ?: roomUid
        expire = data.getInteger("expire") ?: expire
    }

}
