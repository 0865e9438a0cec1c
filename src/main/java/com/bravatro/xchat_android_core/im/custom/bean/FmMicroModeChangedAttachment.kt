/*
 * Attachment carrying the microphone seat mode, read from the wheatPositionPattern key.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject

class FmMicroModeChangedAttachment : CustomAttachment(
    880,
    887
) {
    var type:Int = 1 //麦位模式，缺省为1

    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        data ?: return
        // A missing key resets type to 1, not to its previous value.
        type = data.getInteger("wheatPositionPattern")?.toInt()?:1
    }
}
