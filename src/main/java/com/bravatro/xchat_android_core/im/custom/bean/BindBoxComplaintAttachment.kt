/*
 * Attachment that reads a nick and an integer type from its payload; both can be set only inside
 * the class.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject
import java.io.Serializable

class BindBoxComplaintAttachment : CustomAttachment(
    94,
    9411
), Serializable {

    var nick:String = ""
        private set
    var type:Int = 0
        private set

    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        data?:return
        // A missing key keeps the current value rather than clearing it, and the same holds for
        // type below.
        nick = data.getString("nick")?:nick
        type = data.getInteger("type")?.toInt()?:type
    }
}
