/*
 * Immutable holder of five nullable strings, any of which may be absent.
 */
package com.bravatro.xchat_android_core.room.bean

data class RoomRankBean(
    val actName: String?,
    val actUrl: String?,
    val expandedImg: String?,
    val expandedUrl: String?,
    val thumbImg: String?
)
