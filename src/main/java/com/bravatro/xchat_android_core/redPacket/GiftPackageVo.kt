/*
 * A gift pack that can be sent as a gift red packet: its id, its value in gold and the prizes in
 * it.
 */
package com.bravatro.xchat_android_core.redPacket

import java.io.Serializable

class GiftPackageVo(
    val id: String = "",
    val platformValue: String = "",
    val giftPackPrizeVO: List<GiftRedPacketVoList>? = null
) : Serializable
