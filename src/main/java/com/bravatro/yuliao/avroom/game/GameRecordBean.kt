/*
 * Immutable record that pairs a time string and a count with its gift entries.
 */
package com.bravatro.yuliao.avroom.game

data class GameRecordBean(
    val time: String,
    val num: Int,
    val list: List<GameRecordGiftBean>
)
