/*
 * Maps a relationship unbind payload onto a UserRelationshipUnBindMsg by serializing the fastjson
 * object and decoding the string with JsonUtil.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject
import com.tordarel.log.L
import com.tordarel.utils.JsonUtil
import com.bravatro.xchat_android_core.user.UserRelationshipUnBindMsg
import java.io.Serializable

class UnBindCpMsgAttachment : CustomAttachment(95, 954), Serializable {
    var mUserRelationshipUnBindMsg: UserRelationshipUnBindMsg? = null

    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        data ?: return
        // Mapping exceptions are logged and swallowed, so the field keeps its previous value,
        // which is null on a new object.
        try {
            mUserRelationshipUnBindMsg =
                JsonUtil.fromJson(data.toJSONString(), UserRelationshipUnBindMsg::class.java)
        } catch (e: Exception) {
            L.e("UnBindCpMsgAttachment", e)
        }
    }
}
