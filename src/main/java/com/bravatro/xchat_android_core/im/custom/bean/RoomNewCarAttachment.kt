/*
 * Turns an incoming payload into a RoomNewCarIn bean by mapping the whole JSON object with
 * fastjson after the base class parses it.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject
import com.bravatro.xchat_android_core.bean.RoomNewCarIn

class RoomNewCarAttachment : CustomAttachment(65, 651) {
    var roomNewCarIn: RoomNewCarIn? = null
    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        // A null payload leaves roomNewCarIn null, so readers must check it.
        data ?: return
        roomNewCarIn = data.toJavaObject(RoomNewCarIn::class.java)
    }
}
