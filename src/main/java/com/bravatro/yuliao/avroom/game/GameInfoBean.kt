/*
 * Game details: id, reward list, name, price, rule text and status.
 */
package com.bravatro.yuliao.avroom.game

data class GameInfoBean(
    val gameId: Int,
    val list: List<GameGiftBean>,
    val name: String,
    val price: Int,
    val rule: String,
    val status: Boolean
)
