/*
 * Maps a newest-intimate-friend payload onto a LatestIntimateFriend held in a nullable field.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject
import com.tordarel.log.L
import com.tordarel.utils.JsonUtil
import com.bravatro.xchat_android_core.user.LatestIntimateFriend
import java.io.Serializable

class UserRelationshipNewestAttachment : CustomAttachment(95, 952), Serializable {
    var mLatestIntimateFriend: LatestIntimateFriend? = null

    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        // A null payload stops after the base parse. A payload that fails to map is logged and
        // leaves the field unchanged, null on a new object.
        data ?: return
        try {
            mLatestIntimateFriend =
                JsonUtil.fromJson(data.toJSONString(), LatestIntimateFriend::class.java)
        } catch (e: Exception) {
            L.e("UserRelationshipNewestAttachment", e)
        }
    }
}
