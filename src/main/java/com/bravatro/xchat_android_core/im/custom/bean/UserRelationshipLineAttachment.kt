/*
 * Maps a relationship-line payload onto a UserRelationshipLine, passing it through a JSON string
 * so the shared JsonUtil mapper does the binding.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject
import com.tordarel.log.L
import com.tordarel.utils.JsonUtil
import com.bravatro.xchat_android_core.user.UserRelationshipLine
import java.io.Serializable

class UserRelationshipLineAttachment : CustomAttachment(95, 953), Serializable {
    var mUserRelationshipLine: UserRelationshipLine? = null

    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        data ?: return
        // Mapping failures are caught and logged, not rethrown, so a bad payload leaves
        // mUserRelationshipLine as it was.
        try {
            mUserRelationshipLine =
                JsonUtil.fromJson(data.toJSONString(), UserRelationshipLine::class.java)
        } catch (e: Exception) {
            L.e("UserRelationshipLineAttachment", e)
        }
    }
}
