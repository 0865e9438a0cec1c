/*
 * Holds one entry's data as an immutable value; every field has a default, so a no-argument
 * instance is valid.
 */
package com.bravatro.xchat_android_core.bean

/**
 * wheatPosition nests LRSUserInfo entries, defaults to empty, and is exposed as a read-only List.
 */
data class LRSGameHomeInfo(
    val uid: Long = 0L,
    val erbanNo: Long = 0L,
    val roomId: Long = 0L,
    val title: String = "",
    val avatar: String = "",
    val isStart: Boolean = false,
    val onlineNum: Int = 0,
    val isMemberFour: Int = 0,
    val realOnlineNum: Double = 0.0,
    val introduction: String = "",
    val wheatPosition: List<LRSUserInfo> = mutableListOf()
)
