/*
 * Posted on RxBus after a gift red packet was grabbed: which packet, its new status and whether
 * gifts are still left in it.
 */
package com.bravatro.xchat_android_core.im

data class GiftRedPacketEvent(val redPacketId: String?, val status: Int, val hasGift: Boolean)
