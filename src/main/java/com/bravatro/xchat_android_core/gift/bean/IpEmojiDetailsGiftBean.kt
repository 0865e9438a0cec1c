/*
 * Pairs a drawing user and a target user with a gift, its price and odds; every field has a
 * default, so it can be built with no arguments.
 */
package com.bravatro.xchat_android_core.gift.bean

data class IpEmojiDetailsGiftBean(
    val drawTimeStr: String = "",
    var drawNum: Int = 0,
    val erbanNo: Int = 0, //用户ERBAN号
    val gameTrickPoolId: Int = 0,
    val giftId: Int = 0,
    val giftName: String = "",
    val giftPrice: Int = 0,
    var giftUrl: String = "",
    val id: Int = 0,
    val odds: Double = 0.0,
    val poolType: Int = 0,
    var targetName: String = "",
    val targetUid: Int = 0,
    val targetUrl: String = "",
    var trickNum: Double = 0.0,
    val uid: Int = 0,
    var userName: String = ""
)
