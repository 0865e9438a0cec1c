/*
 * One prize of a gift pack: picture, name, how many and the gold value of one.
 */
package com.bravatro.xchat_android_core.redPacket

import java.io.Serializable

class GiftRedPacketVoList(
    val prizeName: String = "",
    val prizeImgUrl: String = "",
    val num: Int = 0,
    val platformValue: Int = 0
) : Serializable
