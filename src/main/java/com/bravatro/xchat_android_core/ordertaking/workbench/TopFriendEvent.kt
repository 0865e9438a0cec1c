package com.bravatro.xchat_android_core.ordertaking.workbench

/** 用于通知好友列表，置顶某个好友
 */
data class TopFriendEvent(
    val uid: Long = 0L
)
