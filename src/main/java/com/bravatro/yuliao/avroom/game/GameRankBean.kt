/*
 * Immutable ranking entry that pairs a gift's icon, name, count and price with a player and a time
 * string.
 */
package com.bravatro.yuliao.avroom.game

data class GameRankBean(
    val id: Int,
    val giftIcon: String,
    val giftName: String,
    val giftNum: Int,
    val giftPrice: Int,
    val playerIcon: String,
    val playerId: Int,
    val playerName: String,
    val time: String
)
