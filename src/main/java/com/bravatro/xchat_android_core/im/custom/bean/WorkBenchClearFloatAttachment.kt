/*
 * Reads a float-clear notice's dating type and id. isSingleMode treats datingType 1 as single
 * mode.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject

class WorkBenchClearFloatAttachment : CustomAttachment(94, 9417) {

    var datingType: Int = 0
        private set
    var id = ""

    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        data ?: return
        datingType = data.getInteger("datingType") ?: datingType
        // The id is read as a string first. If that is absent, it is read as a number turned to
        // text, so 123 becomes "123". Otherwise it is empty.
        id = data.getString("id") ?: (data.getLong("id")?.toString() ?: "")
    }

    // 当前悬浮是否为单身模式
    val isSingleMode: Boolean
        get() = datingType == 1

}
