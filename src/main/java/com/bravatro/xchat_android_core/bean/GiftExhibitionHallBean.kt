package com.bravatro.xchat_android_core.bean

/**
 *	礼物馆列表
 */
data class GiftExhibitionHallBean(
	val activityBeginTime: String,
	val activityEndTime: String,
	val details: List<GiftExhibitionHallListBean>,
	val id: Int,
	val lightenDetails: List<GiftExhibitionHallListBean>,
	val lightenNumber: Int,
	val noLightenDetails: List<GiftExhibitionHallListBean>,
	val noLightenNumber: Int,
	val periods: Int,
	val sumGiftNumber: Int,
	val viewingUserName: String,
	val viewingUserUid: Long
)
