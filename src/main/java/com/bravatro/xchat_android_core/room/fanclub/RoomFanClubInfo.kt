/*
 * Holds a user's fan club membership and the fan nameplate currently shown for an anchor. The
 * plate fields, anchorUid through levelIcon, can be copied into a map, cleared, or overwritten
 * from a RoomFanPlateInfo or from another instance. Each of these mutates this object and returns
 * it, so calls can be chained. Whether the user has joined and whether the plate is the first one
 * are computed from status, wearType and the current room rather than stored.
 */
package com.bravatro.xchat_android_core.room.fanclub

import com.bravatro.xchat_android_core.manager.AvRoomDataManager

import java.io.Serializable

class RoomFanClubInfo : Serializable {
    var uid: Long = 0
    var nickName: String? = null
    var avatar: String? = null
    /**
     * -1 means not joined, because isJoined treats any value above -1 as joined.
     */
    var status = -1

    var wear: Boolean = false
    var level: Int = 0
    var intimacy: Long = 0
    var nextLevelIntimacy: Long = 0
    var personNum: Int = 0

    /**
     * 当前等级亲密度
     */
    var currentLevelIntimacy: Long = 0

    /**
     * 入场展示信息
     */
    var enterRoomScreen: String? = null

    /**
     *  AnchorTeam
     */
    var anchorUid: Long = 0
    var anchorNickName: String? = null
    var anchorAvatar: String? = null
    var picUrl: String? = null
    var nameplateName: String? = null
    var levelIcon: String? = null

    /**
     * FansTeam
     */
    var fansHeartGiftId: Int = 0

    /**
     * FansTeam UnLock Gift
     */
    var unLockGiftIds: List<Int>? = null

    var isCreatePlate: Boolean = false

    var wearType: Int = 0

    /**
     * Adds the plate image, text and level icon to the given map, or to a new HashMap when null.
     * Existing entries under those keys are overwritten. The result is never null despite the
     * nullable type.
     */
    fun toMap(map: MutableMap<String, Any?>?): MutableMap<String, Any?>? =
        (map ?: HashMap<String, Any?>()).apply {
            put("name_plate_pic", picUrl)
            put("name_plate_textDesc", nameplateName)
            put("name_level_plate_pic", levelIcon)
        }

    /**
     * Clears only the anchor and plate fields. Membership data such as status, level and intimacy
     * stays.
     */
    fun cleanPlate(): RoomFanClubInfo {
        anchorUid = 0
        anchorNickName = ""
        anchorAvatar = ""
        picUrl = ""
        nameplateName = ""
        levelIcon = ""
        return this
    }

    /**
     * A wearType of 2 means auto wear, the same value RoomFanClubModel.wearFanPlate sends as type
     * when isAutoWear is true.
     */
    private val isAutoWear get() = wearType == 2

    /**
     * 用户是否加入粉丝团
     * Is the user join the fans
     */
    val isJoined get() = status > -1

    /**
     * True only for an auto-worn plate of a joined member whose anchor is the current room's uid.
     * That uid is read from AvRoomDataManager on every access.
     */
    val isFirstFanPlate get() = isAutoWear && isJoined && anchorUid == AvRoomDataManager.get().roomUid

    /**
     * A null plateInfo changes nothing. A plate that is not in use clears the plate fields instead
     * of copying them.
     */
    fun replacePlate(plateInfo: RoomFanPlateInfo?): RoomFanClubInfo {
        plateInfo?.let {
            if (plateInfo.used()) {
                anchorUid = plateInfo.anchorUid
                anchorNickName = plateInfo.anchorNickName
                anchorAvatar = plateInfo.anchorAvatar
                picUrl = plateInfo.picUrl
                nameplateName = plateInfo.nameplateName
                levelIcon = plateInfo.levelIcon
            } else cleanPlate()
        }
        return this
    }

    /**
     * Copies every field from the other instance, but copies the plate fields only when its wear
     * flag is true. When the flag is false, this object keeps its current plate even though its
     * own wear becomes false.
     */
    fun replaceDate(fanClubInfo: RoomFanClubInfo): RoomFanClubInfo {
        val wear = fanClubInfo.wear
        if (wear) {
            anchorAvatar = fanClubInfo.anchorAvatar
            anchorNickName = fanClubInfo.anchorNickName
            anchorUid = fanClubInfo.anchorUid
            picUrl = fanClubInfo.picUrl
            nameplateName = fanClubInfo.nameplateName
            levelIcon = fanClubInfo.levelIcon
        }
        uid = fanClubInfo.uid
        nickName = fanClubInfo.nickName
        avatar = fanClubInfo.avatar
        this.wear = wear
        level = fanClubInfo.level
        intimacy = fanClubInfo.intimacy
        nextLevelIntimacy = fanClubInfo.nextLevelIntimacy
        personNum = fanClubInfo.personNum
        currentLevelIntimacy = fanClubInfo.currentLevelIntimacy
        enterRoomScreen = fanClubInfo.enterRoomScreen
        status = fanClubInfo.status
        fansHeartGiftId = fanClubInfo.fansHeartGiftId
        unLockGiftIds = fanClubInfo.unLockGiftIds
        isCreatePlate = fanClubInfo.isCreatePlate
        wearType = fanClubInfo.wearType
        return this
    }
}
