/*
 * Wraps the list of GameGiftBean entries; equality and copy come from the data class.
 */
package com.bravatro.yuliao.avroom.game

data class GameResultBean(
    val list: List<GameGiftBean>
)
