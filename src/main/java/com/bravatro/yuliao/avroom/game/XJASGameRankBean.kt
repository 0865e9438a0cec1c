/*
 * Immutable rank-list entry pairing a user with a gift, draw and win counts, pool type and draw
 * times.
 */
package com.bravatro.yuliao.avroom.game

/**
 * As a data class, equality, hashing and copy cover all sixteen fields, none of them nullable.
 */
data class XJASGameRankBean(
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
