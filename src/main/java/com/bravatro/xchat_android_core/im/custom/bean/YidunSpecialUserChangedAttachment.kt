/*
 * Custom attachment built with 88 and 881 exposing yidunSpecialUser, which stays null until a
 * non-null payload supplies it and is set only by parsing.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject

class YidunSpecialUserChangedAttachment : CustomAttachment(88, 881){
    var yidunSpecialUser: String? = null
        private set

    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        if (data == null) {
            return
        }
        yidunSpecialUser = data.getString("yidunSpecialUser")
    }
}
