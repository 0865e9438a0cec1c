/*
 * Immutable notification value bundling mod, position and state with one RoomPKTargetUserBean.
 */
package com.bravatro.xchat_android_core.room.multi_room_pk.bean

data class RoomPKTargetMicUpdateNotifyBean(
    val mod: Int,
    val position: Int,
    val user:RoomPKTargetUserBean,
    val state: Boolean
)
