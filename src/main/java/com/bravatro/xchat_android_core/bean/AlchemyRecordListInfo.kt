/*
 * Holds one alchemy record as an immutable value: a gift's identity and price, alchemy and win
 * counts, the invested amount and gifts, and the user's details.
 */
package com.bravatro.xchat_android_core.bean

/**
 * As a data class, equality, hashCode and copy() cover all fourteen properties.
 */
data class AlchemyRecordListInfo(
    val giftId: Int,
    val giftName: String,
    val giftUrl: String,
    val giftPrice: Int,
    val alchemyNum: Int,
    val investAmount: Int,
    val investGifts: String,
    val winNum: Int,
    val uid: Long,
    val userAvatar: String,
    val userName: String,
    val mobileOdds: String,
    val winFlag: Int,
    val createTimeStr: String,
)
