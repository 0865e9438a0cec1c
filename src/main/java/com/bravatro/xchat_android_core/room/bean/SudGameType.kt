/*
 * Describes one game entry as an immutable Parcelable, where only gameId and gameName are required
 * and every other field defaults to null.
 */
package com.bravatro.xchat_android_core.room.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SudGameType(
    val gameId: String,
    val gameName: String,
    val gameChannel: String? = null,
    val gameIcon: String? = null,
    val tagIcon: String? = null,
    val url: String? = null,
    val type: Int? = null,
    val platform: Int? = null,
    val appKey: String? = null,
    val status: Int? = null,
    val remark: String? = null,
    val createTime: Long? = null,
    val gameDetailsIcon: String? = null,
    val gameDescription: String? = null,
) : Parcelable
