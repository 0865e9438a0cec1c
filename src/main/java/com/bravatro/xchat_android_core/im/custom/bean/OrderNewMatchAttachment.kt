/*
 * Reads waiting counts from a 93/932 message. againNum is looked up per user inside waitNumData
 * rather than read directly.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject
import com.bravatro.xchat_android_core.auth.AuthModel

/**
 * 主播等待主播数量
 */
class OrderNewMatchAttachment : CustomAttachment(
    93,
    932) {

    var gender = 0 // 用户性别 0:女 1:男
    var femaleWaitNum = 0                // gender == UNDEFINED_GENDER 女的候补数量
    var maleWaitNum = 0                 // gender == UNDEFINED_GENDER 男的候补数量

    var againNum = 0                    // 再次匹配的人数

    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        data ?: return
        gender = data.getIntValue("gender")
        femaleWaitNum = data.getIntValue("femaleWaitNum")
        maleWaitNum = data.getIntValue("maleWaitNum")
        val waitNumData = data.getJSONObject("waitNumData")
        // waitNumData is keyed by uid strings. With {"1001":3} and current uid 1001, againNum is
        // 3; with uid 1002 or no waitNumData, it is -1.
        val index = waitNumData?.getInteger(AuthModel.get().currentUid.toString()) // 再次邀请上麦的人数
        againNum = index ?: -1
    }
}
