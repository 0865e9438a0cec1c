/*
 * Serializable uid, nickname and avatar of a bound user; the nickname and avatar may be null.
 */
package com.bravatro.xchat_android_core.user

import java.io.Serializable

data class UserRelationshipLineBindUser(
        val uid: Long,
        val nick: String?,
        val avatar: String?
) : Serializable
