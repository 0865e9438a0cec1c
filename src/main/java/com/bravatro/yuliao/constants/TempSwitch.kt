/*
 * Holds three compile-time boolean switches, each set to false.
 */
package com.bravatro.yuliao.constants

class TempSwitch {

    companion object {

        // 粉团
        const val FANS_GROUP = false

        const val FM_GIFT_TASK = false

        // FM排行榜 banner
        const val FM_LIST_RANK_BANNER = false
    }
}
