/*
 * The rules of gift red packets, as one long picture.
 */
package com.bravatro.xchat_android_core.redPacket

class GiftRedPacketRule(
    val ruleUrl: String? = null
)
