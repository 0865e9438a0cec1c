package com.bravatro.xchat_android_core.bean

/**
 *	礼物馆送礼记录
 */
data class GiftExhibitionHallDetailsListBean(
	val sendUid: Long,
	val nick: String,
	val avatar: String,
	val time: String,
	val giftNumber: Int
)
