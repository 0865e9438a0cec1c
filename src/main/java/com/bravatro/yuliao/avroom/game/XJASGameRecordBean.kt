/*
 * Immutable record entry with the same sixteen fields as XJASGameRankBean.
 */
package com.bravatro.yuliao.avroom.game

/**
 * It is a separate type, so one can't be passed where the other is expected without copying
 * fields.
 */
data class XJASGameRecordBean(
    val createTime: Long,
    val drawNum: Int,
    val drawPrice: Int,
    val drawTimeStr: String,
    val erbanNo: Int,
    val gameXjasInfoId: Int,
    val giftId: Int,
    val giftName: String,
    val giftPrice: Int,
    val giftUrl: String,
    val id: Int,
    val poolType: Int,
    val uid: Int,
    val userAvatar: String,
    val userName: String,
    val winNum: Int
)
