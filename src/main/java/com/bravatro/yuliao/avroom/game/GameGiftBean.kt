/*
 * One reward entry: icon, id, name, unit price, count, valuableType and multiple.
 */
package com.bravatro.yuliao.avroom.game

data class GameGiftBean(
    val rewardIcon: String,
    val rewardId: Int,
    val rewardName: String,
    val rewardPrice: Int,
    val num: Int,
    val valuableType: Int,
    val multiple: Int
)
