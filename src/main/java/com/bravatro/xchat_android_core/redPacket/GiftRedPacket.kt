/*
 * The gift packs a user can send as a gift red packet, and the type and status codes that gift
 * red packets carry (type: room or whole server; status: waiting, all grabbed, expired).
 */
package com.bravatro.xchat_android_core.redPacket

import java.io.Serializable

class GiftRedPacket(
    val giftPackageVoList: List<GiftPackageVo>? = null
) : Serializable {

    companion object {
        /** 房间红包 */
        val TYPE_ROOM = 1
        /** 全服红包 */
        val TYPE_ALL = 2

        /** 待领取 */
        val TYPE_ONGOING = 0
        /** 已领完 */
        val TYPE_COMPLE = 1
        /** 已过期 */
        val TYPE_OVERDUE = 2
    }
}
