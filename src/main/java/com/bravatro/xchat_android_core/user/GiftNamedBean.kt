/*
 * One gift naming shown on a user's page: the gift's id, name and icon, who named it (uid, nick
 * and avatar) and how many were sent; isSelect marks it while the owner picks namings to delete.
 * Serializable.
 */
package com.bravatro.xchat_android_core.user

import java.io.Serializable

data class GiftNamedBean(
    val giftId: Long = 0,
    val giftName: String?,
    val giftIcon: String?,
    val senderUid: Long = 0,
    val senderNick: String?,
    val senderAvatar: String?,
    val sendNum: Int = 0
) : Serializable {

    var isSelect: Boolean = false
}
