/*
 * Reads the current dating type and whether an exclusive slot exists. isSingleMode is true only
 * when datingType is 1.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject

class WorkBenchExclusiveChangedAttachment : CustomAttachment(94, 9416) {

    var datingType: Int = 0
        private set
    var isHasExclusive: Boolean = false
        private set

    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        data ?: return
        // A missing key keeps the prior value, so a new object reports datingType 0 and
        // isHasExclusive false.
        datingType = data.getInteger("datingType") ?: datingType
        isHasExclusive = data.getBoolean("isHasExclusive") ?: isHasExclusive
    }

    // 当前是否为单身模式
    fun isSingleMode(): Boolean {
        return datingType == 1
    }

}
