/*
 * One record of gift red packets: a grab (who sent it, who got which gift and when, with the
 * grabber's level badges) or, in the send list, a packet sent (value, type, status, how many of
 * how many were grabbed, when). redPacketId names the packet, to look up its details.
 */
package com.bravatro.xchat_android_core.redPacket

import java.io.Serializable

class GiftRedPacketRecord(
    val sendNick: String? = null,
    val sendAvatar: String? = null,
    val receiveNick: String? = null,
    val receiveAvatar: String? = null,
    val gender: Int = 0,
    val giftName: String? = null,
    val giftPicUrl: String? = null,
    val giftNum: String? = null,
    val grabTime: Long = 0,
    val charmUrl: String? = null,
    val wealthUrl: String? = null,
    val toffUrl: String? = null,
    val namePlateUrl: String? = null,
    val price: String? = null,
    val type: Int = 0,
    val status: Int = 0,
    val receiveNum: Int = 0,
    val totalNum: Int = 0,
    val sendTime: Long = 0,
    val redPacketId: String? = null
) : Serializable
