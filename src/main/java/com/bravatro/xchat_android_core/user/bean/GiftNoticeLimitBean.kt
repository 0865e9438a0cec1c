package com.bravatro.xchat_android_core.user.bean

import java.io.Serializable

/**
 * Describe: 房间礼物飘屏限制
 */
data class GiftNoticeLimitBean(
        val notifyLevelId: Int,//当前房间要求等级
        val isRechargeLimit: Boolean//是否限制充值
) : Serializable
