/*
 * A single friend wall entry. isLike and likeNum are var so a like action can update them in
 * place, and the nullable fields may be absent.
 */
package com.bravatro.yuliao.friendwall.bean

import java.io.Serializable

data class FriendWallItem(
    val id: Long,
    val age: Int,
    val avatar: String?,
    val background: String?,
    val gender: Int,
    var isLike: Boolean,
    val labelList: ArrayList<FriendWallLabel>?,
    var likeNum: Int,
    val nick: String?,
    val text: String?,
    val uid: Long,
    val status: Int
) : Serializable {
}
