/*
 * The latest intimate pair bound in a room, shown when entering it: l and r are the two users,
 * either of which may be null; Serializable.
 */
package com.bravatro.xchat_android_core.user

import java.io.Serializable

data class LatestIntimateFriend(
    val l: LatestIntimateFriendItem?,
    val r: LatestIntimateFriendItem?
) : Serializable
