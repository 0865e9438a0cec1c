/*
 * Decodes the whole payload into a UserRocketInfo with Gson by first turning the fastjson object
 * back into a JSON string.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject
import com.tordarel.utils.JsonUtil
import com.bravatro.xchat_android_core.room.bean.UserRocketInfo

class RoomRocketLaunchAttachment : CustomAttachment(76, 765) {

    var rocketInfo: UserRocketInfo? = null

    override fun parseData(data: JSONObject?) {
        // With a null payload rocketInfo stays at its prior value, null on a new object.
        data ?: return
        rocketInfo = JsonUtil.gson.fromJson(data.toJSONString(), UserRocketInfo::class.java)
    }

}
