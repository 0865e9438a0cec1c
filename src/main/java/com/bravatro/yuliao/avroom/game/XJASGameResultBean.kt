/*
 * Immutable value holding one draw result's user, gift, price and count fields, with only
 * data-class generated behaviour.
 */
package com.bravatro.yuliao.avroom.game

/**
 * Generated equals, hashCode and copy cover all sixteen properties, so any differing field makes
 * results unequal.
 */
data class XJASGameResultBean(
    val drawNum: Int,
    val drawPrice: Int,
    val erbanNo: Int,
    val gameXjasInfoId: Int,
    val giftId: Int,
    val giftName: String,
    val giftPrice: Int,
    val giftUrl: String,
    val id: Int,
    val poolType: Int,
    val uid: Int,
    val userAvatar: String,
    val userName: String,
    val winNum: Int,
    val guaranteedCount: Int,
    val userDrawNum: Int
)
