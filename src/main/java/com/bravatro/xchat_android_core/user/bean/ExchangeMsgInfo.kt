package com.bravatro.xchat_android_core.user.bean

import java.io.Serializable

/**
 * Describe: 绑定金币和钻石的配置
 */
data class ExchangeMsgInfo(
        val bindAlipay: Boolean,
        val bindPaymentPwd: Boolean,
        val boundPhone: Boolean,
        val diamondNum: Double,
        val goldNum: Double,
        val isSendGoldWhite: Boolean,
        val phone: String,
        val securityMode: Int,
        val uid: Long
) : Serializable
