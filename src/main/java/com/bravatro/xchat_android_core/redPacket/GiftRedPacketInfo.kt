/*
 * Carries one gift red packet's sender, gift, timing, room and grab-record data, serializable so
 * it can be passed whole. Identity rests on redPacketId alone.
 */
package com.bravatro.xchat_android_core.redPacket

import android.text.TextUtils
import com.bravatro.xchat_android_core.room.bean.FullBannerInfo
import java.io.Serializable

class GiftRedPacketInfo(
    val redPacketId: String,
    val sendUid: String,
    val sendAvatar: String,
    val sendNick: String,
    /**
     * 过期时间
     */
    val expireTime: Long,
    val giftName: String,
    val giftPicUrl: String,
    val givenMsg: String,
    val type: Int,
    var status: Int,
    val giftPackageVo: GiftPackageVo? = null,
    val grabStartTime: Long,
    val giftTotalNum: Int,
    val giftNum: Int?,
    val roomUid: Long,
    val roomName: String,
    val recordList: List<GiftRedPacketRecord>? = null,
    val hasOpen: Boolean,
    val fullBannerPushMsg: FullBannerInfo?
    ) : Serializable {

    /**
     * Hashing only the id keeps it consistent with equals, even as status changes.
     */
    override fun hashCode(): Int {
        return redPacketId.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // Instances whose redPacketId is empty never compare equal, whatever their other fields.
        if (other !is GiftRedPacketInfo || TextUtils.isEmpty(redPacketId) || TextUtils.isEmpty(other.redPacketId))
            return false
        if (redPacketId.equals(other.redPacketId))
            return true
        return super.equals(other)
    }
}
