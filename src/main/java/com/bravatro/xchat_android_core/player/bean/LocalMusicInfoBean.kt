/*
 * Pairs a song id and music record with a chosen flag.
 */
package com.bravatro.xchat_android_core.player.bean

data class LocalMusicInfoBean(
    var zgSongId: String? = null,
    var localMusicInfo: LocalMusicInfo? = null,
    var chose: Boolean = false
)
