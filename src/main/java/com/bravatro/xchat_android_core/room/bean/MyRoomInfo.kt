/*
 * Immutable holder of a room's display fields and its tag name and id.
 */
package com.bravatro.xchat_android_core.room.bean

data class MyRoomInfo(
    val avatar: String,
    val title: String,
    val desc: String,
    val welcome: String,
    val tagName: String,
    val tagId: Int
)
