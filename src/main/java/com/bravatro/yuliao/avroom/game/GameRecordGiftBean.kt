/*
 * Gift entry that keeps price and count as strings, not as numbers.
 */
package com.bravatro.yuliao.avroom.game

data class GameRecordGiftBean(
    val giftName: String,
    val giftPrice: String,
    val giftNum: String,
    val giftIcon: String
)
