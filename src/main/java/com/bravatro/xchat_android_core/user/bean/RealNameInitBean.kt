package com.bravatro.xchat_android_core.user.bean

/**
 * Describe: 实名认证初始化信息
 */
data class RealNameInitBean(
        val faceId: String,
        val nonce: String,
        val nonceTicket: String,
        val orderNo: String,
        val signTicket: String
)
