package com.bravatro.xchat_android_core.bean

/**
 * 炼金产出实体
 */

data class AlchemyNumberInfo(
    val num: Int,
    val minInvest: Int
)
