/*
 * One side of the latest intimate pair in a room: uid, nick, avatar and headwear; Serializable.
 */
package com.bravatro.xchat_android_core.user

import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo
import java.io.Serializable

data class LatestIntimateFriendItem(
    val uid: Long = 0,
    val nick: String?,
    val headPicUrl: String?,
    val userHeadwear: HeadWearInfo?
) : Serializable
