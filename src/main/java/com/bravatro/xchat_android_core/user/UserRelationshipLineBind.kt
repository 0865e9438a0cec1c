/*
 * A room's prompt to bind (or upgrade) an intimate relation between two users, received as an IM
 * attachment: uidKey identifies the pair, type is the relation (1 friend, 2 CP), operType 1 binds
 * and 2 upgrades, userList holds the two users; Serializable.
 */
package com.bravatro.xchat_android_core.user

import java.io.Serializable
import java.util.ArrayList

data class UserRelationshipLineBind(
    val uidKey: String,
    val type: Int = 0,
    val operType: Int = 0,
    val userList: ArrayList<UserRelationshipLineBindUser>?
) : Serializable
