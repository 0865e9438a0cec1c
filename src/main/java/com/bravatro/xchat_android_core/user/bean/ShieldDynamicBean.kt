package com.bravatro.xchat_android_core.user.bean

import java.io.Serializable

/**
 * Describe: 屏蔽的人的动态
 */
data class ShieldDynamicBean(
        val avatar: String,
        val erbanNo: Int,
        val nick: String,
        val uid: Int
) : Serializable
