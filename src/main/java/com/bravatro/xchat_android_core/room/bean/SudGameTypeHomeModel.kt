/*
 * Holds a required top game and an optional bottom game; both are reassignable.
 */
package com.bravatro.xchat_android_core.room.bean

data class SudGameTypeHomeModel(var top: SudGameType, var bottom: SudGameType? = null)
