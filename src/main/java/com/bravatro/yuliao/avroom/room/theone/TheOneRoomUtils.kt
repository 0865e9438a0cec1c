/*
 * Reads and updates the shared per-room state held on AvRoomDataManager (lights, relink counts,
 * candy counts and the current room's flags) and broadcasts the current user's own changes. The
 * per-user maps on the config are keyed by the uid as a decimal string, so Long uids are turned
 * into strings before every lookup or write. Setters that take isNotify broadcast only when the
 * uid is the current user's. They do this through one of three sync methods, each of which builds
 * a TheOneSyncAttachment, sends it to the chat room and posts it as a local room event. The
 * position helpers map mic indexes to roles by fixed numeric ranges.
 */
package com.bravatro.yuliao.avroom.room.theone

import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.TheOneRoomConfig
import com.bravatro.xchat_android_core.im.custom.bean.TheOneSyncAttachment
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.manager.IMNetEaseManager
import com.bravatro.xchat_android_core.manager.hs.SparseArrayProxy
import com.bravatro.xchat_android_core.bean.RoomQueueInfo
import com.bravatro.xchat_android_core.room.bean.RoomInfo

object TheOneRoomUtils {

    fun getConfig(): TheOneRoomConfig? {
        return AvRoomDataManager.get().theOneRoomConfig
    }

    fun setConfig(config: TheOneRoomConfig?) {
        AvRoomDataManager.get().theOneRoomConfig = config
    }

    var config: TheOneRoomConfig?
        @JvmName("configOf") get() = getConfig()
        @JvmName("configTo") set(value) = setConfig(value)

    /**
     * True only when a current room exists and its canRelove flag is exactly 1; any other value,
     * or a missing room, gives false.
     */
    fun canRelinkLight(): Boolean {
        val roomInfo = AvRoomDataManager.get().mCurrentRoomInfo
        return roomInfo != null && roomInfo.canRelove == 1
    }

    fun hasRelinkLight(): Boolean {
        val roomInfo = AvRoomDataManager.get().mCurrentRoomInfo
        return roomInfo != null && roomInfo.hasRelove == 1
    }

    fun getRelinkCount(uid: String): Int {
        val config: TheOneRoomConfig? = getConfig()
        return if (config?.reloveCntMap != null) {
            // A uid with no entry counts as 0, and so does a null config or a null map.
            config.reloveCntMap[uid] ?: 0
        } else 0
    }

    fun isChooseLover(uid: Long): Boolean {
        val roomInfo: RoomInfo? = AvRoomDataManager.get().mCurrentRoomInfo
        // With no room or no chooseLover, loverUid falls back to 0L, so only uid 0 can match; even
        // a match yields false once hasRelinkLight is true.
        return (roomInfo?.chooseLover?.loverUid ?: 0L) == uid && !hasRelinkLight()
    }

    fun hasChooseLover(): Boolean {
        val roomInfo: RoomInfo? = AvRoomDataManager.get().mCurrentRoomInfo
        return (roomInfo?.chooseLover?.loverUid ?: 0L) > 0L
    }

    fun clearAllLinkAndLight() {
        getConfig()?.userLightStatus?.clear()
        getConfig()?.reloveCntMap?.clear()
    }

    fun clearAllLightBut(loverUid: String) {
        // The lover's value is read before clearing, since clear() would drop it; it is put back
        // only if an entry existed.
        val loverLight = getConfig()?.userLightStatus?.get(loverUid)
        getConfig()?.userLightStatus?.clear()
        if (loverLight != null) {
            getConfig()?.userLightStatus?.put(loverUid, loverLight)
        }
    }

    fun setRelinkCount(uid: Long, relinkCount: Int) {
        getConfig()?.reloveCntMap?.put("" + uid, relinkCount)
    }

    fun addRelinkCount() {
        val uid  = AuthModel.get().currentUid.toString()
        // Starts from the stored count, or 0 when the config, map or entry is missing; e.g. a
        // stored 2 becomes 3, and 3 is both stored and synced.
        var counts = getConfig()?.let {
            if (it.reloveCntMap != null && it.reloveCntMap[uid] != null) {
                it.reloveCntMap[uid]!!
            } else 0
        } ?: 0
        counts++
        getConfig()?.userLightStatus?.put(uid, 1)
        getConfig()?.reloveCntMap?.put(uid, counts)
        syncRelinkCount(counts)
    }

    fun hasLightOn(): Boolean {
        val mMicQueueMemberMap: SparseArrayProxy<RoomQueueInfo> = AvRoomDataManager.get().mMicQueueMemberMap
        for (i in 0 until mMicQueueMemberMap.size()) {
            val micPosition = mMicQueueMemberMap.keyAt(i)
            val queueInfo = mMicQueueMemberMap.valueAt(i)
            // Only positions 2 through 7 are checked, so a light stored for the host or for
            // position 8 never makes this true.
            if (isWaitGirl(micPosition)) {
                val account = queueInfo?.mChatRoomMember?.account
                if (isLightOn(account)) {
                    return true
                }
            }
        }
        return false
    }

    fun isLightOn(uid: String?): Boolean {
        return if (uid == null) {
            false
        } else getConfig()?.userLightStatus?.get(uid) == 1
    }

    fun setLight(uid: Long, isLightOn: Int, isNotify: Boolean) {
        getConfig()?.userLightStatus?.put("" + uid, isLightOn)
        // The value is always stored, but a broadcast happens only when requested and the uid is
        // the current user's, so other users' entries are never sent.
        if (isNotify && uid == AuthModel.get().currentUid) {
            syncLight(isLightOn)
        }
    }

    fun getMemberCandyNum(uid: Long?): Int {
        if (uid != null) {
            val candyNum = getConfig()?.sugarCntMap?.get("$uid")
            return candyNum ?: 0
        }
        return 0
    }

    fun setMemberCandyNum(uid: Long, num: Int, isNotify: Boolean) {
        getConfig()?.sugarCntMap?.put("" + uid, num)
        if (isNotify && uid == AuthModel.get().currentUid) {
            syncCandyNum(num)
        }
    }

    fun addMyCandyNum() {
        val uid  = AuthModel.get().currentUid.toString()
        var counts = getConfig()?.let {
            if (it.sugarCntMap != null && it.sugarCntMap[uid] != null) {
                it.sugarCntMap[uid]!!
            } else 0
        } ?: 0
        // Stores counts + 1 and then increments counts, so the synced number equals the stored
        // one; e.g. a stored 4 becomes 5 in both.
        getConfig()?.sugarCntMap?.put(uid, counts + 1)
        counts++
        syncCandyNum(counts)
    }

    fun cleanMemberCandyNum(uid: String) {
        getConfig()?.sugarCntMap?.remove(uid)
    }

    /**
     * 糖果
     */
    fun syncCandyNum(candyNum: Int) {
        val attachment = TheOneSyncAttachment(60001)
        attachment.senderUid = AuthModel.get().currentUid
        attachment.candyNum = candyNum
        val chatRoomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(
            "${AvRoomDataManager.get().roomId}", attachment
        )
        // The send is subscribed without handlers, and the same message goes to noticeRoomEvent
        // with 1001 straight away, without waiting for the send to complete.
        IMNetEaseManager.get().sendChatRoomMessage(chatRoomMessage, false).subscribe()
        IMNetEaseManager.get().noticeRoomEvent(chatRoomMessage, 1001)
    }

    /**
     * 亮灯
     */
    fun syncLight(isLightOn: Int) {
        val attachment = TheOneSyncAttachment(60002)
        attachment.senderUid = AuthModel.get().currentUid
        attachment.isLightOn = isLightOn
        val chatRoomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(
            "${AvRoomDataManager.get().roomId}", attachment
        )
        IMNetEaseManager.get().sendChatRoomMessage(chatRoomMessage, false).subscribe()
        IMNetEaseManager.get().noticeRoomEvent(chatRoomMessage, 1001)
    }

    /**
     * 同步重连次数
     */
    fun syncRelinkCount(relinkCount: Int) {
        val attachment = TheOneSyncAttachment(60003)
        attachment.senderUid = AuthModel.get().currentUid
        // A relink sync always carries isLightOn as 1 alongside the new count.
        attachment.isLightOn = 1
        attachment.relinkCount = relinkCount
        val chatRoomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(
            "${AvRoomDataManager.get().roomId}", attachment
        )
        IMNetEaseManager.get().sendChatRoomMessage(chatRoomMessage, false).subscribe()
        IMNetEaseManager.get().noticeRoomEvent(chatRoomMessage, 1001)
    }

    /**
     * 是否已开始
     */
    fun isStarted(): Boolean {
        val roomInfo: RoomInfo? = AvRoomDataManager.get().mCurrentRoomInfo
        // loveProcessState must be in the range 2 to 4; e.g. 4 counts as started, 5 does not, and
        // a missing room means not started.
        return if (roomInfo != null) {
            (2 <= roomInfo.loveProcessState
                    && roomInfo.loveProcessState < 5)
        } else false
    }

    /**
     * 是否是中间嘉宾位
     */
    fun isCenterGust(myPos: Int = AvRoomDataManager.get().getMicPosition(AuthModel.get().currentUid)) =
        myPos == 8

    /**
     * 是否是主持人
     */
    fun isHost(myPos: Int = AvRoomDataManager.get().getMicPosition(AuthModel.get().currentUid)) =
        myPos == 0

    /**
     * 是否是等待区女嘉宾
     */
    fun isWaitGirl(myPos: Int = AvRoomDataManager.get().getMicPosition(AuthModel.get().currentUid)) =
        (2 <= myPos && myPos < 8)

    /**
     * 是否是观众
     */
    fun isWatcher(myPos: Int = AvRoomDataManager.get().getMicPosition(AuthModel.get().currentUid)) =
        (myPos == Int.MIN_VALUE
                || myPos == -1
                || myPos == 1)
}
