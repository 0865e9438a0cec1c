/*
 * Holds one user's entry, as nested in LRSGameHomeInfo.wheatPosition.
 */
package com.bravatro.xchat_android_core.bean

/**
 * Only uid, nick and avatar have defaults; the other five must be passed.
 */
data class LRSUserInfo(
    val uid: Long = 0L,
    val nick: String = "",
    val avatar: String = "",
    val isStart: Boolean,
    val position: Int,
    val gender: Int,
    val age: Int,
    val roomUid: Long
)
