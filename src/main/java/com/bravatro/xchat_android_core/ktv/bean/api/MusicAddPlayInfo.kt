/*
 * Serializable record of a song's file URL, format, size and expiry; expiry defaults to -1.
 */
package com.bravatro.xchat_android_core.ktv.bean.api

import java.io.Serializable

data class MusicAddPlayInfo(
    var songId: String?,
    var expires: Long = -1,
    var fileUrl: String?,
    var audioFormat: String?,
    var fileSize: Long = 0
) : Serializable {
}
