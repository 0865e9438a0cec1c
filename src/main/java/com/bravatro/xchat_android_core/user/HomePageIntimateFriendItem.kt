/*
 * One intimate friend that can sit in the CP slot of a user's page: the relation id, the friend's
 * uid, nick, gender, avatar and headwear, and whether the pair is this year's CP; Serializable.
 */
package com.bravatro.xchat_android_core.user

import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo
import java.io.Serializable

data class HomePageIntimateFriendItem(
    val id: Long = 0,
    val uid: Long = 0,
    val nick: String?,
    val gender: Int = 0,
    val headPicUrl: String?,
    val userHeadwear: HeadWearInfo?,
    val ifAnnualCp: Boolean = false
) : Serializable
