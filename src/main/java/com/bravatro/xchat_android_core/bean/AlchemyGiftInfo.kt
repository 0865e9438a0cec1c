package com.bravatro.xchat_android_core.bean

/**
 * 炼金礼物实体
 */

data class AlchemyGiftInfo(
    val id: Int,
    val giftId: Int,
    val giftName: String,
    val giftUrl: String,
    val giftPrice: Int,
    val giftNum: Int,
    val numList: List<AlchemyNumberInfo>
)
