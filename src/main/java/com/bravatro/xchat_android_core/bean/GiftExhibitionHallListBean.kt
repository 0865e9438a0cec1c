package com.bravatro.xchat_android_core.bean

import com.bravatro.xchat_android_core.user.bean.UserInfo

/**
 *	礼物馆礼物详情
 */
data class GiftExhibitionHallListBean(
	val currentNumber: Int,
	val giftId: Int,
	val superiorId: Int,
	val giftName: String,
	val giftPrice: String,
	val giftPavilionId: Int,
	val id: Int,
	val lighten: Boolean,
	val number: Int,
	val picUrl: String,
	val seqNo: Int,
	val starLevel: Int,
	val user: UserInfo?,
	// 礼包ID
	val giftPackId: Int?,
	// 礼包名称
	val giftPackName: String?,
	// 礼包图片
	val giftPackUrl: String?,
	// 备注
	val remark: String?
)
