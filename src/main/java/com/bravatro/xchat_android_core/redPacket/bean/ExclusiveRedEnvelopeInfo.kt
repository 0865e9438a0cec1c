/*
 * Holds one exclusive red envelope record; every field has a zero or empty default, so it can be
 * built with no arguments.
 */
package com.bravatro.xchat_android_core.redPacket.bean

data class ExclusiveRedEnvelopeInfo(
    var uid: Long = 0,
    var toUid: Long = 0,
    var text: String = "",
    var status: Int = 0,
    var amount: Int = 0,
    var sendNickName: String = "",
    var sendIcon: String = "",

    var redId: Long = 0,// 红包id
    var expireTime: Long = 0,
    var msgId: String = "",
)
