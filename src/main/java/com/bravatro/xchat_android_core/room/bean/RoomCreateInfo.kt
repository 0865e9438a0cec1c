/*
 * Holds room creation fields, and every one defaults to an empty string.
 */
package com.bravatro.xchat_android_core.room.bean

data class RoomCreateInfo(
        val title: String = "",
        val desc: String = "",
        val tagId: String = "",
        val avatar:String="",
        val welcomeRemark:String = "",//欢迎语
)
