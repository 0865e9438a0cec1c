/*
 * Reads an invite feedback reply's nick, avatar, uid and acceptance flag. The setters are private,
 * so only parseData writes them.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject
import java.io.Serializable

class WorkBenchBlindInviteFeedbackAttachment(second: Int) :
    CustomAttachment(94, second), Serializable {

    var nick = ""
        private set
    var avatar = ""
        private set
    var uid: Long = 0
        private set
    var isAccept = true
        private set

    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        data ?: return
        // Each missing key keeps the current value, so an absent isAccept stays true and an absent
        // uid stays 0.
        nick = data.getString("nick") ?: nick
        avatar = data.getString("avatar") ?: avatar
        uid = data.getLong("uid") ?: uid
        isAccept = data.getBoolean("isAccept") ?: isAccept
    }

}
