package com.bravatro.xchat_android_core.bean

/**
 *	礼物馆详情
 */
data class GiftExhibitionHallDetailsBean(
	val lackGiftNumber: Int,
	val number: Int,
	val list: List<GiftExhibitionHallDetailsListBean>?
)
