package com.bravatro.xchat_android_core.room.multi_room_pk.bean

import java.io.Serializable

/**
 * 网络请求 PK 排行榜， 排行榜相关数据
 * 单个 pk 详细信息
 */
class RankPkBean(
    var uid: Long = 0,

    /**赛季id*/
    var seasonId: Long = 0,

    /**赛季名称*/
    var seasonName: String?,

    /**创建时间*/
    var createTime: Long = 0,

    /**更新时间*/
    var updateTime: Long = 0,

    /**段位升降状态*/
    var levelUpDownstate: Int = 0,

    /**此次pk是否使用保护雷卡*/
    var isUseProtectCard: Boolean = false,

    /**PK经验值*/
    var pkExperience: Long = 0,

    /**排行榜原始数据*/
    var roomCrossPkOldRankDto: RankBaseBean?
) : RankBaseBean(), Serializable
