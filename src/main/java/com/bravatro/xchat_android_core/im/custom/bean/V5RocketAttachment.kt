/*
 * Reads a rocket notice's attachment URL, text, VIP level and uid directly from the payload keys.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject
import java.io.Serializable

class V5RocketAttachment : CustomAttachment(109, 1091), Serializable {
    var attachmentUrl:String? = null
    var content:String? = null
    var vipLevel:Int  = 0
    var uid:Long  = 0
    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        attachmentUrl = data?.getString("attachmentUrl")
        content = data?.getString("content")
        // With a null payload the ?. chain yields null and the elvis gives 0. fastjson's
        // getIntValue and getLongValue also give 0 for a missing key.
        vipLevel = data?.getIntValue("vipLevel")?:0
        uid = data?.getLongValue("uid")?:0

    }

}
