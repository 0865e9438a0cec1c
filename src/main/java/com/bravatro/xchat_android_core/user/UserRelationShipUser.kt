/*
 * Serializable summary of one user on either side of a relationship entry.
 */
package com.bravatro.xchat_android_core.user

import java.io.Serializable

data class UserRelationShipUser(
        val gender: Int,
        val headPicUrl: String?,
        val name: String?,
        val uid: Long
) : Serializable
