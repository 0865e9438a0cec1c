package com.bravatro.xchat_android_core.user.bean

import java.io.Serializable

/**
 * Describe: 学校名称
 */
data class SchoolDes(
        val code: Long,
        val name: String?
) : Serializable
