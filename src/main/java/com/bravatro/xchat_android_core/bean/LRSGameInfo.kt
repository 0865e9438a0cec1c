/*
 * Carries game state, with two nullable maps keyed by Int.
 */
package com.bravatro.xchat_android_core.bean

/**
 * No field has a default, so every value must be supplied.
 */
data class LRSGameInfo(
    val days: Int,
    val isDark: Boolean,
    val prepares: HashMap<Int, LRSMicPrepareInfo>?,
    val gameStatus:Int,
    val roles: HashMap<Int, LRSInfo>?
    )
