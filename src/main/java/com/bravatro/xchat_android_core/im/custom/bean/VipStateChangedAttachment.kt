/*
 * Models a VIP open or expire notice. The constructor maps its second type code to a state
 * constant, and parseData maps the payload onto UserVipInfo. isOpen and isExpire compare that
 * state, and a mapping error leaves userVipInfo unchanged.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject
import com.bravatro.xchat_android_core.user.bean.UserVipInfo

class VipStateChangedAttachment(second: Int) : CustomAttachment(72, second) {

    var state = 0
    var userVipInfo: UserVipInfo? = null

    init {
        // This runs once at construction, so state reflects only the code passed in. For example,
        // 724 gives OPEN.
        state = getFromSecond(second)
    }

    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        data ?: return
        try {
            userVipInfo = data.toJavaObject(UserVipInfo::class.java)
        } catch (e: Exception) {
        }
    }

    fun isOpen() = state == OPEN
    fun isExpire() = state == EXPIRE

    private fun getFromSecond(second: Int): Int {
        // Any code other than 724 or 725 maps to UNKNOWN, which makes both isOpen and isExpire
        // false.
        return when (second) {
            724 -> OPEN
            725 -> EXPIRE
            else -> UNKNOWN
        }
    }

    companion object {
        const val UNKNOWN = 0
        const val OPEN = 1
        const val EXPIRE = 2
    }
}
