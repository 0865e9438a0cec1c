/*
 * A read-only label attached to a friend wall item. It is Serializable so that an item carrying
 * labels can be serialized too.
 */
package com.bravatro.yuliao.friendwall.bean

import java.io.Serializable

data class FriendWallLabel(
    val id: Long,
    val createTime: Long,
    val name: String?,
    val parentId: Int,
    val seqNo: Long,
    val status: Int,
    val type: Int,
    val url: String?
) : Serializable {
}
