/*
 * Maps a zero-based rank index to rank artwork and labels. Indices 0 to 2 get dedicated drawables.
 * Every other index gets null, or a plain number as its label.
 */
package com.galvavia.adapter

import com.bravatro.yuliao.R

object TopUtil {
    @JvmStatic
    fun getBorderRes(index: Int): Int? {
        return when (index) {
            0 -> R.drawable.bg_room_rank_top_1
            1 -> R.drawable.bg_room_rank_top_2
            2 -> R.drawable.bg_room_rank_top_3
            else -> null
        }
    }

    @JvmStatic
    fun getTopNum(index: Int): Int? {
        return when (index) {
            0 -> R.drawable.ic_room_rank_1
            1 -> R.drawable.ic_room_rank_2
            2 -> R.drawable.ic_room_rank_3
            else -> null
        }
    }

    @JvmStatic
    fun getTopText(index: Int): String {
        // The top three show artwork instead of text, so their label is empty. Other indices show
        // the one-based rank, so index 3 gives "4".
        return if (index == 0 || index == 1 || index == 2) "" else "${index + 1}"
    }

    @JvmStatic
    fun getRankBg(index: Int): Int? {
        return when (index) {
            0 -> R.drawable.ic_bg_order_match_rank_1
            1 -> R.drawable.ic_bg_order_match_rank_2
            2 -> R.drawable.ic_bg_order_match_rank_3
            else -> null
        }
    }
}
