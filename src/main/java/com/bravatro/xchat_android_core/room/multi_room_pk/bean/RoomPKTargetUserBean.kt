/*
 * Immutable value of one user's identity and display fields, where headwearVo defaults to null so
 * callers may omit it.
 */
package com.bravatro.xchat_android_core.room.multi_room_pk.bean

import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo

data class RoomPKTargetUserBean(
    val uid: Long,
    val nick: String,
    val avatar: String,
    val gender: String,
    val erbanNo: String,
    val headwearVo: HeadWearInfo? = null,
    val state: Boolean
)
