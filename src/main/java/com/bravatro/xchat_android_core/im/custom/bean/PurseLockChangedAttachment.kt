/*
 * Reads the purse lock state and the uid from a 67/671 message.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject

/**
 * 钱包锁状态变更自定义消息
 */
class PurseLockChangedAttachment : CustomAttachment(67, 671) {

    var purseLockState: Int = 0// 钱包锁的状态，0：关闭，1开启
    var uid: Long = 0

    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        data ?: return
        // The field is filled from the key purseState, not purseLockState; an absent key gives 0.
        purseLockState = data.getIntValue("purseState")
        uid = data.getLong("uid");
    }
}
