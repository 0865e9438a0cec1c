/*
 * Wraps a single roomUid value.
 */
package com.bravatro.xchat_android_core.bean

/**
 * roomUid has no default, so every construction must supply it.
 */
data class LRSMatchRoomInfo(
    val roomUid: Long
)
