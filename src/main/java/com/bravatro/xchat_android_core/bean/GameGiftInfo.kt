/*
 * Mutable gift description with name, id, price, count and icon; it implements Serializable, so
 * instances can be written through Java serialization.
 */
package com.bravatro.xchat_android_core.bean

import java.io.Serializable

data class GameGiftInfo(
    var giftName: String,
    var giftId: Long,
    var giftPrice: Long,
    var giftNum: Long,
    var giftIcon: String
) : Serializable
