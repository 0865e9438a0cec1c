/*
 * Turns a relationship-line bind payload into a UserRelationshipLineBind after the base parse, so
 * callers read the result from one nullable field.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject
import com.tordarel.log.L
import com.tordarel.utils.JsonUtil
import com.bravatro.xchat_android_core.user.UserRelationshipLineBind
import java.io.Serializable

class UserRelationshipBindAttachment : CustomAttachment(95, 951), Serializable {
    var mUserRelationshipLineBind: UserRelationshipLineBind? = null

    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        data ?: return
        // If the JSON cannot be mapped onto the bean, the error is logged under this class's name
        // and the field keeps its earlier value, null at first.
        try {
            mUserRelationshipLineBind =
                JsonUtil.fromJson(data.toJSONString(), UserRelationshipLineBind::class.java)
        } catch (e: Exception) {
            L.e("UserRelationshipBindAttachment", e)
        }
    }
}
