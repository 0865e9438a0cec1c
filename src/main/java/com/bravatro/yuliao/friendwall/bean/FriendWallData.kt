/*
 * Holds a list of friend wall items and a total count, and the list defaults to empty.
 */
package com.bravatro.yuliao.friendwall.bean

import java.io.Serializable

data class FriendWallData(
    val list: ArrayList<FriendWallItem> = arrayListOf(),
    val total: Int
) : Serializable {
}
