/*
 * Custom attachment built with 94 and 945 that reads nick, avatar and a Long uid from JSON.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject

class WorkBenchOnlineAttachment : CustomAttachment(94, 945) {
    var nick = ""
    var avatar = ""
    var uid = 0L
    
    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        if (data == null) {
            return
        }
        nick = data.getString("nick") ?: ""
        avatar = data.getString("avatar") ?: ""
        // getLong returns null for an absent key, so uid falls back to 0.
        uid = data.getLong("uid") ?: 0
    }
}
