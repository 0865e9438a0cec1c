/*
 * Immutable value holder that groups a player's numeric ids and states with room, game and profile
 * strings.
 */
package com.bravatro.xchat_android_core.room.bean

data class OnlinePlaymateModel(
    val erbanNo: Int,
    val uid: Int,
    val gender: Int,
    val online: Int,
    val roomUid: Long,
    val gameId: String,
    val nick: String,
    val avatar: String,
    val gameName: String,
)
